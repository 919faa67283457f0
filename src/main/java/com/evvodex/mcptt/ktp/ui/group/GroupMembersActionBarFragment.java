/*
 * Inflates an action bar bound to the activity-scoped MainActivityViewModel and routes its OK and
 * save buttons to a single CBListener callback. setCBListener uses mBinding, so it must be called
 * only after onCreateView has run.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evvodex.mcptt.commons.CBListener;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainActivityViewModel;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupMembersActionBarBinding;

public class GroupMembersActionBarFragment extends Fragment {
    private static final String TAG = "GroupMembersActionBarFragment";

    private FragmentGroupMembersActionBarBinding mBinding;
    private MainActivityViewModel mViewModel;

    private MainActivity mainActivity;

    private CBListener cbListener;

    public static GroupMembersActionBarFragment newInstance() {
        return new GroupMembersActionBarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_members_action_bar, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Obtained from the activity, so this bar shares the same ViewModel instance as
        // MainActivity and any other fragment using that provider.
        mViewModel = new ViewModelProvider(getActivity()).get(MainActivityViewModel.class);
        mBinding.setMViewModel(mViewModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) context;
    }

    /**
     * Both buttons invoke the same callBack. Passing null stores null but leaves any earlier click
     * listeners in place.
     */
    public void setCBListener(CBListener cbListener){
        this.cbListener = cbListener;
        if(cbListener != null){
            mBinding.okButton.setOnClickListener(v -> cbListener.callBack());
            mBinding.saveButton.setOnClickListener(v -> cbListener.callBack());
        }
    }
}
