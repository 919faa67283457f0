/*
 * Round-trip tests for the callback manager singleton. Command JSON is built with
 * generateCommandData and read back with parseCommandData, then checked field by field. Service
 * JSON from generateServiceData is decoded with a plain Gson into ServiceData.
 */
package com.evvodex.mcptt.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvodex.mcptt.data.CommandData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.google.gson.Gson;
import com.lansatec.p929.sdk.state.RegistrationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON that carries commands from the pages to the service and events back. */
@RunWith(RobolectricTestRunner.class)
public class CallbackManagerTest {

    private final IpgP929_CallbackManager manager = IpgP929_CallbackManager.getInstance();

    @Test
    public void loginCommandRoundTrip() {
        // The first two strings become ip and port and the first boolean becomes https. With seven
        // arguments bootCompleted is left false.
        CommandData login = manager.parseCommandData(manager.generateCommandData(
                IpgP929_Command.CMD_START_LOGIN, "127.0.0.1", "9090", true, false, "alice", "alice1234"));
        assertEquals("127.0.0.1", login.ip);
        assertEquals("9090", login.port);
        assertTrue(login.https);
        assertEquals("alice", login.id);
        assertEquals("alice1234", login.password);
        assertFalse(login.bootCompleted);
        // An eighth, trailing true is the only change from the call above, and it turns
        // bootCompleted on.
        assertTrue(manager.parseCommandData(manager.generateCommandData(
                IpgP929_Command.CMD_START_LOGIN, "h", "1", false, false, "a", "b", true)).bootCompleted);
        // Malformed JSON gives null instead of throwing, so callers must check for null.
        assertNull(manager.parseCommandData("{not json"));
    }

    @Test
    public void registrationEventRoundTrip() {
        String json = manager.generateServiceData(IpgP929_CallbackManager.CB_STATE_REGISTRATE,
                RegistrationState.RegistrationOk, "ok");
        // A plain Gson decodes the result, so the generated field names must match ServiceData's
        // fields.
        ServiceData data = new Gson().fromJson(json, ServiceData.class);
        // The state is written as the enum's getValue() number, not as its name.
        assertEquals(RegistrationState.RegistrationOk.getValue(), data.state);
        // Callback type 999 produces null instead of JSON.
        assertNull(manager.generateServiceData(999, "below the callback range"));
    }
}
