/*
 * Confirm/cancel dialog fragment that shows a title, claim text and asking text through data
 * binding on a PopUpDialogViewModel. It keeps a static registry so that every open instance can be
 * dismissed at once. The lifecycle runs in order: onAttach stores the MainActivity, onCreateDialog
 * inflates the binding, and onActivityCreated binds the view model and wires the buttons, so
 * mBinding is set before it is used. Both callbacks receive this fragment and decide for
 * themselves whether to dismiss it.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.CBListenerWithObj;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupPopupDialogBinding;

import java.util.Vector;

public class GroupPopUpDialogFragment extends DialogFragment {
    private static final String TAG = GroupPopUpDialogFragment.class.getSimpleName();

    private PopUpDialogViewModel mViewModel;
    private FragmentGroupPopupDialogBinding mBinding;
    private MainActivity activity;
    private CBListenerWithObj confirmListener;
    private CBListenerWithObj cancelListener;
    /**
     * The texts and callbacks live only in fields, not in fragment arguments, so an instance
     * re-created through the no-argument constructor has all of them null.
     */
    private String title;
    private String clameText;
    private String askingText;

    public static GroupPopUpDialogFragment newInstance(String title, String clameText, String askingText, CBListenerWithObj confirmListener, CBListenerWithObj cancelListener){
        GroupPopUpDialogFragment fragment = new GroupPopUpDialogFragment(title, clameText, askingText, confirmListener, cancelListener);
        // Every instance made through newInstance is added to dialogs and removed again when it
        // is destroyed.
        dialogs.add(fragment);
        return fragment;
    }

    public GroupPopUpDialogFragment() {
    }

    public GroupPopUpDialogFragment(String title, String clameText, String askingText, CBListenerWithObj confirmListener, CBListenerWithObj cancelListener) {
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

    /**
     * A Vector, so adds and removes are synchronized. Instances built directly through a
     * constructor never enter it.
     */
    private static Vector<GroupPopUpDialogFragment> dialogs = new Vector<>();

    /**
     * Dismisses every instance created through newInstance that has not yet been destroyed.
     */
    public static void closeDialogs(){
        for(GroupPopUpDialogFragment dialogFragment : dialogs){
            dialogFragment.dismiss();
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
            mBinding.confirmButton.setOnClickListener(v -> {
                confirmListener.callBack(this);
            });
        }

        if(cancelListener !=null){
            // Replaces the dismiss handler set above, so a supplied cancel callback takes over
            // fully and must dismiss the dialog itself if that is wanted.
            mBinding.cancelButton.setOnClickListener(v -> {
                cancelListener.callBack(this);
            });
        }


        // Set after setLifecycleOwner, so the bound views observe these LiveData values; null
        // texts are stored as null.
        mViewModel.setTitle(title);
        mViewModel.setAskingText(askingText);
        mViewModel.setClaimText(clameText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialogs.remove(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Log.d(TAG, "onAttach: dialog");
        super.onAttach(context);
        // Throws ClassCastException if the host is not MainActivity. onCreateDialog relies on this
        // field.
        activity = (MainActivity) context;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog: dialog");
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the attach flag has no effect, so the root comes back unattached and
        // is handed to the AlertDialog builder.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_popup_dialog, null, true);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(mBinding.getRoot());

        return builder.create();
    }
}
