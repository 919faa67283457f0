/*
 * Plain dialog that shows a single delete entry. A click on it is passed to the listener as the
 * clicked view's id, and the dialog stays open.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvodex.mcptt.ptalk30.R;

public class CustomMessagePopUpMenuDialog extends Dialog implements
        View.OnClickListener {

    private TextView tvDelete;
    public CustomMessageViewDialogListener customMessageViewDialogListener;

    public CustomMessagePopUpMenuDialog(Context context) {
        super(context);

    }

    public interface CustomMessageViewDialogListener {
        public void onClickMenu(int id);
    }

    /**
     * Must be called before the entry is clicked, because onClick calls the listener without a
     * null check.
     */
    public void setDialogListener(CustomMessageViewDialogListener customMessageViewDialogListener) {
        this.customMessageViewDialogListener = customMessageViewDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_message_popup_menu_dialog);

        // Works only after the setContentView call above; before it, findViewById returns null.
        tvDelete = (TextView) findViewById(R.id.dialog_delete_button);
        tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        customMessageViewDialogListener.onClickMenu(v.getId());
    }

}
