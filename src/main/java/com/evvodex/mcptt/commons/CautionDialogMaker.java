/*
 * Shows a caution alert on the main activity: it first sends the release command through the
 * activity, then builds and shows a dialog with the given title and message and one neutral
 * confirm button wired to the caller's listener.
 */
package com.evvodex.mcptt.commons;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Command;

public class CautionDialogMaker {
    private final static String TAG = CautionDialogMaker.class.getSimpleName();

    public static void showCaution(MainActivity mainActivity, String title, String message, DialogInterface.OnClickListener onClickListener){

        // Sent on the calling thread before the dialog is queued, so the command goes out even if
        // the dialog is never displayed.
        mainActivity.sendCommand(IpgP929_Command.CMD_RELEASE_P929, null);

        // Dialog creation must happen on the UI thread, so callers on any thread can use this
        // method.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog pop = new AlertDialog.Builder(mainActivity).create();
                pop.setTitle(title);
                pop.setMessage(message);
                pop.setButton(AlertDialog.BUTTON_NEUTRAL, mainActivity.getResources().getString(R.string.dialog_confirm), onClickListener);
                pop.show();
            }
        });
    }

}
