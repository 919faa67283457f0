/*
 * Alert dialog fragment whose three texts are string resources, read by id from its arguments, or
 * the fail-alert strings when there are none. Cancel always dismisses. Confirm runs an optional
 * View.OnClickListener, which receives the clicked button rather than the fragment. onCreateDialog
 * creates the binding that onActivityCreated then fills.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentPopUpDialogBinding;

public class PopUpDialogFragment extends DialogFragment {
    private static final String TAG = PopUpDialogFragment.class.getSimpleName();

    private PopUpDialogViewModel mViewModel;
    private FragmentPopUpDialogBinding mBinding;
    private MainActivity activity;
    /**
     * When this is null, the confirm button gets no handler from this class.
     */
    private View.OnClickListener confirmListener;

    public static PopUpDialogFragment newInstance(View.OnClickListener confirmListener){
        return new PopUpDialogFragment(confirmListener);
    }

    /**
     * Used by the fragment manager when it re-creates the dialog; no confirm listener is set.
     */
    public PopUpDialogFragment() {
    }

    public PopUpDialogFragment(View.OnClickListener confirmListener) {
        if(confirmListener != null){
            this.confirmListener = confirmListener;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated: dialog");
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(PopUpDialogViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mBinding.cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        if(confirmListener != null){
            // The listener is attached as given, so the dialog is not dismissed unless the
            // listener does it.
            mBinding.confirmButton.setOnClickListener(confirmListener);
        }

        // Non-empty arguments must hold all three keys as string resource ids. A missing key reads
        // as 0 through getInt, and getString(0) throws Resources.NotFoundException.
        if (getArguments() != null && !getArguments().isEmpty()) {
            mViewModel.setTitle(getString(getArguments().getInt("title")));
            mViewModel.setClaimText(getString(getArguments().getInt("claimText")));
            mViewModel.setAskingText(getString(getArguments().getInt("askingText")));
        }else {
            mViewModel.setTitle(getString(R.string.alert_fail_title));
            mViewModel.setClaimText(getString(R.string.alert_fail_message));
            mViewModel.setAskingText(getString(R.string.alert_fail_ask_realert));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Log.d(TAG, "onAttach: dialog");
        super.onAttach(context);
        // Requires a MainActivity host, whose system service provides the inflater below.
        activity = (MainActivity) context;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog: dialog");
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root can be given to the builder as the dialog's whole
        // view.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_pop_up_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(mBinding.getRoot());

        return builder.create();
    }
}
