/*
 * Drives the server settings page and the certification step with its SMS code. serverSettings
 * opens the page by typing its id into the login form, fills in the address, port and
 * certification box, and saves. await lets real time pass while it advances the main looper,
 * because CertServer answers on threads of its own. The saved values outlive a test, so
 * restoreServerSettings puts port 9090 and no certification back after each one, and the
 * auto-login test clears its own flag.
 */
package com.evvodex.mcptt.ktp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.ktp.ui.dialer.DialerFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.evvodex.mcptt.ptalk30.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.AppLauncher;
import standin.CertServer;

/** The server settings page (id "*9*9") and the integrated certification with the SMS code (page 125). */
@RunWith(RobolectricTestRunner.class)
public class ServerAndCertJobTest {

    /** Opens the server settings page from the login page, lets it edit, and saves. */
    public static MainActivity serverSettings(String cscPort, boolean cert) {
        MainActivity main = (MainActivity) AppLauncher.launch();
        ((EditText) main.findViewById(R.id.user_id)).setText("*9*9");
        // Typing the id alone switches the page; no login click is needed, and one idle is enough,
        // as the next line checks.
        AppLauncher.idle(1);
        assertTrue(main.getCurrentFragment() instanceof ServerChangeFragment);
        View page = main.getCurrentFragment().getView();
        ((EditText) page.findViewById(R.id.csc_server_text)).setText("127.0.0.1");
        ((EditText) page.findViewById(R.id.csc_port_text)).setText(cscPort);
        ((CheckBox) page.findViewById(R.id.ktpcert_checkbox)).setChecked(cert);
        // Saving returns to the login page, as the first test asserts, so callers can go on with
        // typeLogin.
        page.findViewById(R.id.chg_button).performClick();
        AppLauncher.idle(1);
        return main;
    }

    /** Runs the app while the certification service answers on its own threads. */
    public static void await(int tenths) {
        // Each pass sleeps 100 ms of real time, then moves the looper clock by the same 100 ms;
        // for example, await(30) gives about three seconds of both, for answers from other threads
        // and for main-looper timers.
        for (int i = 0; i < tenths; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Rethrown unchecked so the test stops at once instead of going on with less time
                // than it asked for.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The saved settings outlive a run (the app's settings singleton): put them back through the page. */
    @After
    public void restoreServerSettings() {
        // Runs after every test, including a failing one, and launches a fresh activity to reach
        // the page.
        serverSettings("9090", false);
    }

    @Test
    public void theServerSettingsAreSavedAndUsedByTheNextLogin() {
        // The page accepts 9091, but the login fails there, which shows that the saved port is
        // really the one used.
        MainActivity main = serverSettings("9091", false);
        assertTrue(main.getCurrentFragment() instanceof LoginFragment);
        assertEquals("9091", SettingValuesManager.getInstance().getCscPort());
        LoginJobTest.typeLogin(main, "alice", "alice1234");
        AppLauncher.idle(5);
        // Read by reflection from the core to prove that the saved port reached the login attempt
        // and not only the settings store.
        assertEquals(9091, (int) ReflectionHelpers.getField(main.getCore(), "mCscPort"));
        assertTrue(main.getCurrentFragment() instanceof LoginFragment); // no CSC server at that port
        assertEquals(main.getString(R.string.login_failure_message), ShadowToast.getTextOfLatestToast());

        // Going back to 9090 through the same page shows that the failed login left nothing behind
        // that blocks the next one.
        main = serverSettings("9090", false);
        LoginJobTest.typeLogin(main, "alice", "alice1234");
        AppLauncher.idle(5);
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        assertEquals("127.0.0.1", main.getCore().getCscAddress());
    }

    @Test
    public void theResentSmsCodeSignsInAndTheNextStartLogsInByItself() {
        // Certification is on, and auto-login is ticked before the login so that the flag is
        // stored with carol's sign-in.
        MainActivity main = serverSettings("9090", true);
        main.getCurrentFragment().getView().findViewById(R.id.auto_login).performClick();
        LoginJobTest.typeLogin(main, "carol", "carol1234");
        await(30);
        assertTrue(main.getCurrentFragment() instanceof VerificationFragment);
        // After the wait, no dialog may still be showing over the verification page.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        EditText code = main.getCurrentFragment().getView().findViewById(R.id.verification_num_text);
        // The hint is read twice, 1.5 s apart; a non-empty hint that has changed shows that it
        // updates while the page waits.
        String left = code.getHint().toString();
        await(15);
        // The message carries both hints, so a failure shows what was seen.
        assertTrue(left + " " + code.getHint(), !left.isEmpty() && !left.contentEquals(code.getHint()));

        // "Did not receive the code?": the first code no longer counts
        String first = CertServer.lastSms();
        main.findViewById(R.id.resend).performClick();
        await(30);
        code.setText(first);
        main.findViewById(R.id.confirm_button).performClick();
        // The first code must be refused with a toast, and the page must not move on.
        assertEquals(main.getString(R.string.toast_check_input_certmsg), ShadowToast.getTextOfLatestToast());
        assertTrue(main.getCurrentFragment() instanceof VerificationFragment);

        code.setText(CertServer.lastSms());
        main.findViewById(R.id.confirm_button).performClick();
        await(30);
        // The await covers the certification answer, and the idle then covers the steps that
        // follow on the main looper.
        AppLauncher.idle(3);
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_title_bar).getVisibility());
        // The registration state shows that the sign-in went through to registration, not only to
        // a page change.
        assertEquals(RegistrationState.RegistrationOk, IpgP929_CallManager.getInstance().getRegistrationState());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // the next start logs carol in by itself (the other tests log alice and bob in on the plain path)
        main = (MainActivity) AppLauncher.launch();
        // No credentials are typed after this launch; reaching the dialer comes from the stored
        // auto-login alone.
        await(30);
        AppLauncher.idle(3);
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        assertEquals("0102000003", SettingValuesManager.getInstance().getOwner());
        SettingValuesManager.getInstance().put("AUTO_LOGIN", false); // the next test starts at the login page
    }

    @Test
    public void whenTheCertificationServiceIsDownTheLoginGoesOnWithoutIt() {
        MainActivity main = serverSettings("9090", true);
        // Stopped only after the settings are saved, so that only the login meets the service
        // being down.
        CertServer.stop();
        LoginJobTest.typeLogin(main, "bob", "bob1234");
        // About 13 s, so the login has time to give up on the certification service and go on
        // without it.
        await(130);
        AppLauncher.idle(3);
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
    }
}
