/*
 * Shows a data-bound, action-bar-style header whose layout reads the activity-wide
 * MainActivityViewModel. The calls have to come in the lifecycle order: onAttach stores the host
 * activity, onCreateView inflates the binding, and onActivityCreated gets the view model through
 * that activity and hands it to the binding. Because the provider is scoped to the activity, the
 * header sees the same view model instance as every other component that asks the same activity
 * for it.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleActionBarLikeBinding;

public class ActionBarLikeFragment extends Fragment {

    private static final String TAG = "ActionBarLikeFragment";

    private FragmentModuleActionBarLikeBinding mBinding;
    private MainActivityViewModel mViewModel;
    private MainActivity activity;

    private LiveData<String> title;


    public static ActionBarLikeFragment newInstance() {
        return new ActionBarLikeFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_module_action_bar_like, container, false);

        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs activity to be set already, which onAttach guarantees because it runs before this
        // callback.
        mViewModel = new ViewModelProvider(activity).get(MainActivityViewModel.class);

        mBinding.setMViewModel(mViewModel);
        // Without a lifecycle owner, LiveData expressions in the layout are read once and then
        // never refresh.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Throws ClassCastException if the fragment is hosted by anything other than MainActivity.
        activity = (MainActivity) context;
        super.onAttach(context);
    }
}
