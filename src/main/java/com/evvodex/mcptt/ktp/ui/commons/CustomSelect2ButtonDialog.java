/*
 * Builds its whole view in code in onCreate and sends both button clicks through one onClick. The
 * listener is optional: with none set, either button still closes the dialog. title and option are
 * fixed when the dialog is constructed and shown as they were given.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvodex.mcptt.ptalk30.R;

/**
 * Dialog with a title, a question and two choices. The positive choice is the first button, the
 * negative the second; either notifies the listener and then closes. No layout exists for it, so
 * the view is built here.
 */
public class CustomSelect2ButtonDialog extends Dialog implements View.OnClickListener {

    private String title, option;
    private Button positiveButton, negativeButton;
    /**
     * Public and may be null; it is read only at click time, so it can be set before or after
     * show.
     */
    public CustomDialogListener customDialogListener;

    public CustomSelect2ButtonDialog(Context context, String title, String option) {
        super(context);
        this.title = title;
        this.option = option;
    }

    public interface CustomDialogListener {
        void onPositiveClicked();
        void onNegativeClicked();
    }

    public void setDialogListener(CustomDialogListener customDialogListener) {
        this.customDialogListener = customDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16dp in pixels: on a density 2.0 screen pad is 32, and the cast drops any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        // The unit is sp, the default for TextView.setTextSize(float).
        tvTitle.setTextSize(18);
        root.addView(tvTitle);

        TextView tvOption = new TextView(context);
        tvOption.setText(option);
        // Vertical padding only, separating the question from the title and from the buttons.
        tvOption.setPadding(0, pad, 0, pad);
        root.addView(tvOption);

        LinearLayout buttons = new LinearLayout(context);
        // The row keeps LinearLayout's default horizontal orientation; END pushes the buttons to
        // its trailing edge.
        buttons.setGravity(Gravity.END);
        positiveButton = new Button(context);
        positiveButton.setText(R.string.dialog_confirm);
        positiveButton.setOnClickListener(this);
        negativeButton = new Button(context);
        negativeButton.setText(R.string.dialog_cancel);
        negativeButton.setOnClickListener(this);
        // Added in this order, so positive comes before negative in the row.
        buttons.addView(positiveButton);
        buttons.addView(negativeButton);
        root.addView(buttons);

        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity; a click on any other view wired here calls no
        // listener but still dismisses.
        if (customDialogListener != null) {
            if (v == positiveButton) {
                customDialogListener.onPositiveClicked();
            } else if (v == negativeButton) {
                customDialogListener.onNegativeClicked();
            }
        }
        // Runs after the listener, so the callback still sees the dialog showing and does not need
        // to dismiss it.
        dismiss();
    }
}
