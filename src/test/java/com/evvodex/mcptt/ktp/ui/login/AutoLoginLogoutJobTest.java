/*
 * Checks in one run that ticking auto-login before a login makes each later launch go straight to
 * the dialer. It also checks that the running service's foreground notice shows the owner. Logout
 * from the settings tab must then clear the auto-login flag, end the service and its foreground
 * state, and bring back the login page. The order matters: the auto-login box is clicked before
 * typeLogin so the flag is set when the login goes through, and the service is read before the
 * logout because getInstance is null afterwards.
 */
package com.evvodex.mcptt.ktp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.ktp.ui.dialer.DialerFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.service.IpgP929_Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.AppLauncher;

/** Auto-login on the next start; logout from Settings; the foreground service while logged in. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginLogoutJobTest {

    @Test
    public void autoLoginOnTheNextStartsUntilLogoutFromSettings() {
        MainActivity main = (MainActivity) AppLauncher.launch();
        // The box is clicked on the login page this launch shows, before the credentials are
        // typed.
        main.getCurrentFragment().getView().findViewById(R.id.auto_login).performClick();
        LoginJobTest.typeLogin(main, "bob", "bob1234");
        AppLauncher.idle(5);
        // Two relaunches show that the auto-login holds on every later start, not only on the
        // first one after the login.
        for (int start = 0; start < 2; start++) {
            main = (MainActivity) AppLauncher.launch();
            AppLauncher.idle(5);
            assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        }
        // the foreground service shows who is logged in, until the logout stops it
        IpgP929_Service service = IpgP929_Service.getInstance();
        assertEquals(SettingValuesManager.getInstance().getOwner(),
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText());
        main.findViewById(R.id.pager_menu_container).findViewWithTag("5").performClick();
        AppLauncher.idle(1);
        main.getCurrentFragment().getView().findViewById(R.id.setting_logout).performClick();
        // Confirms the logout dialog; without the positive button the activity stays on the
        // settings page and the asserts below fail.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.idle(2);
        assertTrue(main.getCurrentFragment() instanceof LoginFragment);
        assertFalse(SettingValuesManager.getInstance().getBoolean("AUTO_LOGIN"));
        assertFalse(main.isLogedIn);
        assertNull(IpgP929_Service.getInstance());
        assertTrue(shadowOf(service).isForegroundStopped());
        // A fresh launch after the logout must stop at the login page, and another user can still
        // log in on the plain path.
        AppLauncher.launch();
        AppLauncher.idle(5);
        assertTrue(MainActivity.getMActivity().getCurrentFragment() instanceof LoginFragment);
        assertTrue(LoginJobTest.login("alice", "alice1234").getCurrentFragment() instanceof DialerFragment);
    }
}
