/*
 * Launches the app through AppLauncher, types credentials into the login page, and checks which
 * page the activity lands on and what the login stores in settings. login is also how CallJobTest
 * and GroupJobTest reach the dialer as a given user. It idles afterwards so the login's work
 * through the service finishes before the caller goes on.
 */
package com.evvodex.mcptt.ktp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.ktp.ui.dialer.DialerFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppLauncher;
import standin.CoreData;

/** The start and the login job, from the manifest's launcher through the service to the core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Each call launches a fresh activity, so earlier screens are left behind. It returns the
     * activity even when the login fails, and callers check the page, as the refusal tests do.
     */
    public static MainActivity login(String id, String password) {
        MainActivity main = (MainActivity) AppLauncher.launch();
        typeLogin(main, id, password);
        AppLauncher.idle(5);
        return main;
    }

    /** Types the id and password into the login page on show and presses the login button. */
    public static void typeLogin(MainActivity main, String id, String password) {
        // Types and clicks without idling, so the outcome shows only after the caller runs
        // AppLauncher.idle.
        View page = main.getCurrentFragment().getView();
        ((EditText) page.findViewById(R.id.user_id)).setText(id);
        ((EditText) page.findViewById(R.id.password)).setText(password);
        page.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void startShowsTheLoginPage() {
        assertTrue(AppLauncher.launch() instanceof MainActivity);
        assertTrue(MainActivity.getMActivity().getCurrentFragment() instanceof LoginFragment);
    }

    @Test
    public void aUserOfTheDataReachesTheMainTabs() {
        MainActivity main = login("alice", "alice1234");
        assertTrue(main.getCurrentFragment() instanceof DialerFragment);
        assertTrue(main.isLogedIn);
        // the profile's MCPTT user id and alias are kept apart
        SettingValuesManager svm = SettingValuesManager.getInstance();
        // The user id URI is tel:+ followed by the user's ptt number from CoreData, while the
        // alias takes the user's name, so the two entries come from different fields.
        assertEquals("tel:+" + CoreData.get().userById("alice").ptt, svm.getString(SettingValuesManager.MCPTT_USER_ID_URI_ENTRY));
        assertEquals(CoreData.get().userById("alice").name, svm.getString(SettingValuesManager.USER_ALIAS_URI_ENTRY));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        MainActivity main = login("alice", "wrong");
        assertTrue(main.getCurrentFragment() instanceof LoginFragment);
        assertEquals(main.getString(R.string.login_failure_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyPasswordIsRefused() {
        // An empty password gets its own toast, separate from the wrong-password message, so the
        // empty field is handled as its own case.
        MainActivity main = login("alice", "");
        assertTrue(main.getCurrentFragment() instanceof LoginFragment);
        assertEquals(main.getString(R.string.login_enter_password_please), ShadowToast.getTextOfLatestToast());
    }
}
