/*
 * Builds toasts so that only the latest one from this method stays active, cancelling its
 * predecessor.
 */
package com.evvodex.mcptt.utils;

import android.content.Context;
import android.widget.Toast;

public class IpgP929_Toast {
    private static Toast lastToast;

    public static Toast customToast(final Context context, final CharSequence msg, final int duration) {
        Toast toast = android.widget.Toast.makeText(context, "", duration);
        toast.setText(msg);
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        // The toast is not shown here; the caller must call show().
        return toast;
    }
}
