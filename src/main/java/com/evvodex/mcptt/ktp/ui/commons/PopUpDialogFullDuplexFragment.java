/*
 * Confirm/cancel dialog fragment on the fragment_fullduplex_pop_up_dialog layout. The title, claim
 * text and asking text come from newInstance and reach the views through a PopUpDialogViewModel.
 * Setup is split across the lifecycle: onAttach stores the MainActivity, onCreateDialog inflates
 * the binding and wraps it in an AlertDialog, and onActivityCreated binds the data and wires the
 * clicks. The confirm and cancel callbacks receive this fragment.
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
import com.evvodex.mcptt.ptalk30.databinding.FragmentFullduplexPopUpDialogBinding;

public class PopUpDialogFullDuplexFragment extends DialogFragment {
    private static final String TAG = PopUpDialogFullDuplexFragment.class.getSimpleName();

    private PopUpDialogViewModel mViewModel;
    private FragmentFullduplexPopUpDialogBinding mBinding;
    private MainActivity activity;
    private CBListenerWithObj confirmListener;
    private CBListenerWithObj cancelListener;
    private String title;
    private String clameText;
    /**
     * Constructor-only state with no arguments bundle written, so a fragment re-created with the
     * no-argument constructor shows null texts and has no callbacks.
     */
    private String askingText;

    public static PopUpDialogFullDuplexFragment newInstance(String title, String clameText, String askingText, CBListenerWithObj confirmListener, CBListenerWithObj cancelListener){
        return new PopUpDialogFullDuplexFragment(title, clameText, askingText, confirmListener, cancelListener);
    }

    public PopUpDialogFullDuplexFragment() {
    }

    public PopUpDialogFullDuplexFragment(String title, String clameText, String askingText, CBListenerWithObj confirmListener, CBListenerWithObj cancelListener) {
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

        // Kept only if no cancel callback is supplied; the block below replaces it otherwise.
        mBinding.cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        if(confirmListener != null){
            mBinding.confirmButton.setOnClickListener(v -> {
                // Dismissal is left to the callback; this class does not close the dialog on
                // confirm.
                confirmListener.callBack(this);
            });
        }

        if(cancelListener !=null){
            mBinding.cancelButton.setOnClickListener(v -> {
                cancelListener.callBack(this);
            });
        }


        // Applied after the binding and lifecycle owner are set, so observers render these values.
        mViewModel.setTitle(title);
        mViewModel.setAskingText(askingText);
        mViewModel.setClaimText(clameText);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Log.d(TAG, "onAttach: dialog");
        super.onAttach(context);
        // Fails with ClassCastException for any host other than MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog: dialog");
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated root is not attached anywhere because the parent is null, and it becomes
        // the AlertDialog's content.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_fullduplex_pop_up_dialog, null, true);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(mBinding.getRoot());

        return builder.create();
    }
}
