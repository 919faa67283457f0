package com.lansatec.p929.sdk.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lansatec.p929.sdk.interfaces.IpgP929Listener;
import com.lansatec.p929.sdk.state.CommonState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.type.TransportType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CSC login and SIP registration through the SDK, against the stand-in core and its data file. */
@RunWith(RobolectricTestRunner.class)
public class CscLoginTest {
    private final List<Object[]> events = new ArrayList<>();
    private final IpgP929Impl core = new IpgP929Impl(RuntimeEnvironment.getApplication());
    private final IpgP929Listener listener = (IpgP929Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {IpgP929Listener.class}, (p, m, a) -> {
                if (m.getDeclaringClass() == IpgP929Listener.class) events.add(new Object[] {m.getName(), a});
                return m.getReturnType() == boolean.class ? false : null;
            });

    @After
    public void tearDown() {
        core.destroyP929Core();
    }

    /** Runs the 20 ms iterate ticks on the main looper until the listener got the callback (with that first argument). */
    private Object[] await(String callback, Object first) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            for (Object[] e : events) {
                Object[] a = (Object[]) e[1];
                if (e[0].equals(callback) && (first == null || a[0] == first)) return a;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + callback + " in " + events.size() + " callbacks");
    }

    private void login(String id, String password) {
        assertEquals(CommonState.CommonOK, core.createP929Core(listener));
        core.setCscAddress("127.0.0.1", 9090);
        core.startCsc(id, password, false);
    }

    @Test
    public void loginOfAKnownUserBringsProfileAndRegistration() throws Exception {
        login("alice", "alice1234");
        assertEquals(CscAuthState.CscSuccess, await("onCscLogin", null)[1]);
        assertEquals("0102000001", core.getUserProfile().getMcpttUserID_uri_entry().replace("tel:+", ""));

        assertEquals(CommonState.CommonOK, core.startClientIpg(0, TransportType.TransportUdp));
        await("onRegistrationState", RegistrationState.RegistrationOk);
        assertEquals("0102000001", core.getMyPttID());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        login("alice", "wrong");
        Object[] a = await("onCscLogin", null);
        assertEquals(CscAuthState.CscAuthRequestFail, a[1]);
        assertTrue(((String) a[2]).contains("password"));
        assertFalse(core.getUserProfile() != null);
    }
}
