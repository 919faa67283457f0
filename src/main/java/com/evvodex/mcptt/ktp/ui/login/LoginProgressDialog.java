/*
 * Builds the login wait dialog entirely in code: a horizontal LinearLayout holds a spinner and the
 * login message, under a wait title. The padding is 16 density-independent pixels, converted to
 * pixels once in onCreate, so the gaps scale with the screen.
 */
package com.evvodex.mcptt.ktp.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Spinner shown by LoginFragment while a login is in flight; LoginFragment dismisses it when the
 * registration or CSC login ends. No layout exists for it, so the view is built here.
 */
public class LoginProgressDialog extends Dialog {

    public LoginProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // This converts 16 dp to pixels and truncates the result: at density 2.0 it is 32 px, and
        // at 1.5 it is 24 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));

        TextView message = new TextView(context);
        message.setText(R.string.msg_logining);
        message.setPadding(pad, 0, 0, 0);
        root.addView(message);

        setTitle(R.string.msg_logining_wait);
        setContentView(root);
    }
}
