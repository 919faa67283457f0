/*
 * Confirm/cancel dialog fragment built on the fragment_pop_up_dialog layout. Its three texts and
 * two callbacks are passed to newInstance and shown through a PopUpDialogViewModel. onCreateDialog
 * inflates the binding into an AlertDialog before onActivityCreated binds the view model and
 * attaches the click handlers. Each callback is given this fragment so it can dismiss or inspect
 * it.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.CBListenerWithObj;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentPopUpDialogBinding;

public class PopUpDialog2Fragment extends DialogFragment {
    private static final String TAG = PopUpDialog2Fragment.class.getSimpleName();

    private PopUpDialogViewModel mViewModel;
    private FragmentPopUpDialogBinding mBinding;
    private MainActivity activity;
    private CBListenerWithObj confirmListener;
    private CBListenerWithObj cancelListener;
    private String title;
    private String clameText;
    /**
     * Held only in fields, not in arguments, so after re-creation through the no-argument
     * constructor the texts and callbacks are null.
     */
    private String askingText;

    public static PopUpDialog2Fragment newInstance(String title, String clameText, String askingText, CBListenerWithObj confirmListener, CBListenerWithObj cancelListener){
        return new PopUpDialog2Fragment( title, clameText, askingText, confirmListener, cancelListener);
    }

    public PopUpDialog2Fragment() {
    }

    public PopUpDialog2Fragment(String title, String clameText, String askingText, CBListenerWithObj confirmListener, CBListenerWithObj cancelListener) {
        if(confirmListener != null){
            this.confirmListener = confirmListener;
        }
        if(cancelListener != null){
            this.cancelListener = cancelListener;
        }
        this.title = title;
        this.clameText = clameText;
        this.askingText = askingText;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated: dialog");
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(PopUpDialogViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Default cancel action; it is kept only when no cancel callback was supplied.
        mBinding.cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        if(confirmListener != null){
            mBinding.confirmButton.setOnClickListener(v -> {
                // The dialog stays open unless the callback dismisses it.
                confirmListener.callBack(this);
            });
        }

        if(cancelListener !=null){
            mBinding.cancelButton.setOnClickListener(v -> {
                cancelListener.callBack(this);
            });
        }


        // Pushed after the lifecycle owner is set, so the data-bound views refresh from these
        // values.
        mViewModel.setTitle(title);
        mViewModel.setAskingText(askingText);
        mViewModel.setClaimText(clameText);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Log.d(TAG, "onAttach: dialog");
        super.onAttach(context);
        // The cast requires a MainActivity host. The stored activity supplies the inflater and the
        // builder context in onCreateDialog.
        activity = (MainActivity) context;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog: dialog");
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent makes the attach flag irrelevant, and the inflated root becomes the
        // dialog's view.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_pop_up_dialog, null, true);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(mBinding.getRoot());

        return builder.create();
    }
}
