/*
 * Fragment that inflates fragment_amb and gets its AmbViewModel once the host activity exists.
 */
package com.evvodex.mcptt.ktp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.evvodex.mcptt.ptalk30.R;

public class AmbFragment extends Fragment {

    private AmbViewModel mViewModel;

    public static AmbFragment newInstance() {
        return new AmbFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_amb, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(AmbViewModel.class);
    }

}
