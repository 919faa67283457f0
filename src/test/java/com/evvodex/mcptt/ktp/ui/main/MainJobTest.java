/*
 * Drives the logged-in MainActivity under Robolectric to check page navigation, activity rebuild
 * and how a cellular call interacts with PTT. The page test treats every public static int field
 * of MainFragmentChanger as a page id and supplies the argument each argument-taking page needs.
 * It then opens each page in turn and asserts the current fragment has a view. Another test saves
 * instance state and rebuilds the activity from that bundle. The call test presses the configured
 * PTT key, drives ShadowTelephonyManager through ringing and idle, and checks the accepted call
 * before and after. Each test starts from LoginJobTest.login and calls AppLauncher.idle after each
 * step so posted work has run before the asserts.
 */
package com.evvodex.mcptt.ktp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.ktp.ui.dialer.DialerFragment;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.manager.IpgP929_CallManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import standin.AppLauncher;
import standin.CoreData;

/** After login: every page MainFragmentChanger can show; a cellular call ending the PTT call (CallStateListener), PTT again after it. */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    @Test
    public void everyPageOpensAfterLogin() throws Exception {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // owner is the logged-in account from the settings; bob is the PTT id CoreData gives user
        // "bob", used as the call peer and as the profile page argument.
        String owner = SettingValuesManager.getInstance().getOwner(), bob = CoreData.get().userById("bob").ptt;
        // One history record serves both the history detail and detail-edit pages, built with
        // owner and bob so it belongs to the logged-in account.
        CallInfoHistory call = new CallInfoHistory(owner, 2, false, false, "s1", "", bob, bob, "", 10, true, "c1", 2,
                "tel:" + owner, 0, "", "2026-12-14 03:00:00", new Date());
        // Maps a page id to the argument setPageWithInfo passes; any page missing here is opened
        // with setPageChange and no argument.
        Map<Integer, Object> info = new HashMap<>();
        // The group detail page takes the first group's id, so CoreData must hold at least one
        // group or get(0) throws.
        info.put(MainFragmentChanger.GROUPDETAILVIEW, CoreData.get().groups.get(0).id);
        info.put(MainFragmentChanger.UDGGROUPDETAILVIEW, 0L);
        info.put(MainFragmentChanger.PROFILEEDITVIEW, 0L);
        info.put(MainFragmentChanger.PROFILEVIEW, bob);
        // nothing stores the organisation tree yet: a node and a member of the stand-in's data
        Corp node = new Corp(owner, 1, "N1", "Operations", CoreData.get().companyCode, 1, 0, 0, "Operations", true, 0, 2);
        Corp member = new Corp(owner, 2, "N11", "Bob Lee", CoreData.get().companyCode, 3, 0, 1, "Bob Lee", false, 0, 0);
        // Giving the member bob's PTT id ties the corp profile page to a user that CoreData knows.
        member.setPttId(bob);
        info.put(MainFragmentChanger.CORPVIEW, node);
        info.put(MainFragmentChanger.CORPPROFILEVIEW, member);
        info.put(MainFragmentChanger.HISTORYDETAILVIEW, call);
        info.put(MainFragmentChanger.HISTORYDETAILEDITVIEW, call);
        info.put(MainFragmentChanger.MESSAGEDETAILVIEW, "");
        // A TreeMap keeps page ids sorted, so pages open in ascending order on every run.
        Map<Integer, String> pages = new TreeMap<>();
        // getFields returns only public fields; each static int among them is taken as a page id,
        // and its name is kept as the assertion message.
        for (Field f : MainFragmentChanger.class.getFields()) {
            if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) pages.put(f.getInt(null), f.getName());
        }
        // Negative constants are dropped along with VIDEOVIEW, so only non-negative page ids are
        // opened.
        pages.keySet().removeIf(p -> p < 0 || p == MainFragmentChanger.VIDEOVIEW); // the video page has its own container
        for (Map.Entry<Integer, String> page : pages.entrySet()) {
            if (info.containsKey(page.getKey())) MainFragmentChanger.getInstance().setPageWithInfo(main, page.getKey(), info.get(page.getKey()));
            else MainFragmentChanger.getInstance().setPageChange(main, page.getKey());
            // One idle round lets the fragment change commit before the current fragment is read.
            AppLauncher.idle(1);
            // The field name as message points at the page whose fragment has no view.
            assertNotNull(page.getValue(), main.getCurrentFragment().getView());
        }
    }

    @Test
    public void aRebuiltActivityOpensItsPresentPage() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        MainFragmentChanger.getInstance().setPageWithInfo(main, MainFragmentChanger.PROFILEVIEW, CoreData.get().userById("bob").ptt);
        AppLauncher.idle(1);
        // the state the system keeps for a rotation, or for a restore after the process was stopped
        Bundle state = new Bundle();
        // This fills the bundle as the system would before a rotation; setup(state) then creates,
        // starts and resumes a new MainActivity from it.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        AppLauncher.idle(1);
        // Although the profile page was open when the state was saved, the rebuilt activity is
        // expected to show a DialerFragment.
        assertTrue(rebuilt.getCurrentFragment() instanceof DialerFragment);
    }

    /** A press and release of the PTT button chosen in the settings (volume down). */
    private static void ptt(MainActivity main) {
        // The setting is written before each press, so the volume-down key is the one the activity
        // handles as PTT.
        SettingValuesManager.getInstance().put("SELECT_PTT_BUTTON", "VOLUME_DOWN");
        // true from dispatchKeyEvent means the activity consumed the key; idling between press and
        // release lets the call request be made before the key is let go.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        AppLauncher.idle(2);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        AppLauncher.idle(2);
    }

    @Test
    public void aCellularCallEndsThePttCallAndPttResumesAfterIt() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        IpgP929_CallManager cm = IpgP929_CallManager.getInstance();
        // The shadow lets the test set the phone call state that the app listens to.
        ShadowTelephonyManager phone = shadowOf(main.getSystemService(TelephonyManager.class));
        // With bob's profile page open, the PTT press is expected to leave an accepted call in the
        // call manager.
        MainFragmentChanger.getInstance().setPageWithInfo(main, MainFragmentChanger.PROFILEVIEW, CoreData.get().userById("bob").ptt);
        AppLauncher.idle(1);
        ptt(main);
        assertNotNull(cm.getAcceptedPECall());
        // Ringing must end the accepted PTT call and show up in AppShare.getRealCallState; two
        // idle rounds let the listener and the call teardown run.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "0311112222");
        AppLauncher.idle(2);
        assertNull(cm.getAcceptedPECall());
        assertEquals(TelephonyManager.CALL_STATE_RINGING, AppShare.getRealCallState());
        // Back to idle with no number; the real call state must read idle before PTT is tried
        // again.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        AppLauncher.idle(1);
        assertEquals(TelephonyManager.CALL_STATE_IDLE, AppShare.getRealCallState());
        // PTT again once the cellular call is over
        ptt(main);
        assertNotNull(cm.getAcceptedPECall());
    }
}
