/*
 * Plain dialog that shows a title and message given at construction. When the confirm button is
 * tapped, it calls the listener and then dismisses itself. Its views exist only after onCreate,
 * which runs when the dialog is first shown, so getTvMessage returns null before that.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evvodex.mcptt.ptalk30.R;

public class CustomMessageViewDialog extends Dialog implements
        android.view.View.OnClickListener {

    private String title, message;
    private Context context;
    private TextView tvMessage;
    private ImageButton positiveButton, negativeButton;
    public CustomMessageViewDialogListener customMessageViewDialogListener;

    public CustomMessageViewDialog(Context context, String title, String message) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
    }


    public interface CustomMessageViewDialogListener{
        public void onPositiveClicked();
    }

    /**
     * Must be set before the confirm button is tapped, because onClick calls the listener without
     * a null check.
     */
    public void setDialogListener(CustomMessageViewDialogListener customMessageViewDialogListener){
        this.customMessageViewDialogListener = customMessageViewDialogListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_message_view_dialog);

        TextView tv = (TextView) findViewById(R.id.dialog_title);
        tv.setText(title);

        tvMessage = (TextView) findViewById(R.id.dialog_message);
        tvMessage.setText(message);

        positiveButton = (ImageButton) findViewById(R.id.confirm_button);
        positiveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                customMessageViewDialogListener.onPositiveClicked();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Lets callers change the message text after the dialog is shown; returns null until onCreate
     * runs.
     */
    public TextView getTvMessage(){
        return tvMessage;
    }
}
