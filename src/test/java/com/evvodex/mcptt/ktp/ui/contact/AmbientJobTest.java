/*
 * Drives an ambient listening request through the real screens. It logs in, opens the watchee list
 * page, picks the first watchee and accepts the dialog. It then checks the session type of the
 * accepted call, and that a call end raised by StandinCore clears the title bar's mark.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.mcptt.ktp.ui.commons.CustomSelect2ButtonDialog;
import com.evvodex.mcptt.ktp.ui.login.LoginJobTest;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AppLauncher;
import standin.StandinCore;

/** Ambient listening of a watchee from the watchee list, from the start to the core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AmbientJobTest {

    @Test
    public void ambientListeningOfAWatcheeGoesOutAsAnAmbientSession() {
        MainActivity main = LoginJobTest.login("alice", "alice1234");
        // Page code 25 is opened directly through MainFragmentChanger; its view holds the ambient
        // list used below.
        MainFragmentChanger.getInstance().setPageChange(main, 25);
        AppLauncher.idle(2);
        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.ambient_recyclerview);
        // A RecyclerView creates no child views until it is measured and laid out, so it gets a
        // 480x800 area before getChildAt is used.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount()); // bob, carol, dave
        // Clicking the first row opens a CustomSelect2ButtonDialog, whose positive action is then
        // called directly through its listener.
        list.getChildAt(0).findViewById(R.id.contact_item_container).performClick();
        ((CustomSelect2ButtonDialog) ShadowDialog.getLatestDialog()).customDialogListener.onPositiveClicked();
        AppLauncher.idle(2);
        assertEquals(0xF1, IpgP929_CallManager.getInstance().getAcceptedPECall().sessionType); // call type 12 comes back as the ambient session
        // The far end ends the call as a core event, not through a user action.
        StandinCore.raiseCallEnd();
        AppLauncher.idle(2);
        assertEquals(View.GONE, main.findViewById(R.id.is_ambient).getVisibility()); // the title bar's ambient mark goes off with the session
    }
}
