/*
 * Shows the six-button bottom tab bar, keeps the highlighted button in step with the present page
 * held by the activity-scoped MainActivityViewModel, and switches pages when a button is tapped. A
 * tap passes the button's tag to changeViewByButton, which updates the present page and asks
 * MainFragmentChanger to swap the content. Two LiveData observers redraw the icons, one when the
 * page changes and one when the message notification flag changes, which swaps the message button
 * to its badge variant.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentModuleMenuTab2Binding;
import com.evvodex.mcptt.utils.NotifyUtils;

public class PagerMenuFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "PagerMenuFragment";
    private MainActivity mMainActivity;
    private FragmentModuleMenuTab2Binding mBinding;
    private MainActivityViewModel mViewModel;
    private LiveData<Integer> mPresentPage;
    private MainFragmentChanger mMainFragmentChanger;

    /**
     * Equals MainFragmentChanger.MESSAGEVIEW and is compared with the present page to pick the
     * focused or basic message icon.
     */
    private final int MESSAGE_MENU = 4;   /* 메세지 메뉴 Index */

    public static PagerMenuFragment newInstance() {
        return new PagerMenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_module_menu_tab2, container, false);
        mMainFragmentChanger = MainFragmentChanger.getInstance();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d("__CALL_", "PagerMenuFragment : onActivityCreated");
        // Scoped to the activity, so this fragment gets the same view model instance as anything
        // else in the activity that requests this class.
        mViewModel = new ViewModelProvider(getActivity()).get(MainActivityViewModel.class);
        mBinding.setMViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mPresentPage = mViewModel.getPresentPage();
        ((ImageButton)mBinding.tabs.findViewWithTag(mPresentPage.getValue().toString()))
                .setImageResource(mMainFragmentChanger.getFocusedIcon(mPresentPage.getValue()));
        mBinding.dialerTabButton.setOnClickListener(this);
        mBinding.groupTabButton.setOnClickListener(this);
        mBinding.contactsTabButton.setOnClickListener(this);
        mBinding.historyTabButton.setOnClickListener(this);
        mBinding.messageTabButton.setOnClickListener(PagerMenuFragment.this);
        mBinding.settingTabButton.setOnClickListener(this);
        // LiveData also delivers the current value once the view lifecycle starts, so the icons
        // are redrawn right after setup. Every button is reset to its basic icon before the
        // present one is focused, and the badge variant is applied last so it overrides the plain
        // message icon.
        mViewModel.getPresentPage().observe(getViewLifecycleOwner(), integer -> {
            Log.d(TAG,": getPresentPage: " + integer);
            ((ImageButton)mBinding.tabs.findViewWithTag("0")).setImageResource(mMainFragmentChanger.getBasicIcon(0));
            ((ImageButton)mBinding.tabs.findViewWithTag("1")).setImageResource(mMainFragmentChanger.getBasicIcon(1));
            ((ImageButton)mBinding.tabs.findViewWithTag("2")).setImageResource(mMainFragmentChanger.getBasicIcon(2));
            ((ImageButton)mBinding.tabs.findViewWithTag("3")).setImageResource(mMainFragmentChanger.getBasicIcon(3));
            ((ImageButton)mBinding.tabs.findViewWithTag("4")).setImageResource(mMainFragmentChanger.getBasicIcon(4));
            ((ImageButton)mBinding.tabs.findViewWithTag("5")).setImageResource(mMainFragmentChanger.getBasicIcon(5));
            ((ImageButton)mBinding.tabs.findViewWithTag(""+integer)).setImageResource(mMainFragmentChanger.getFocusedIcon(integer));
            if (Boolean.TRUE.equals(mViewModel.getMessageNotify().getValue()))
                mBinding.messageTabButton.setImageResource(integer == MESSAGE_MENU ? R.drawable.btn_menu_5_focused_n : R.drawable.btn_menu_5_basic_n);
        });

        mViewModel.getMessageNotify().observe(getViewLifecycleOwner(), b -> {
            Log.d(TAG,": getMessageNotify: " + b);
            // Unboxes the present page, so it must not be null when the flag changes.
            if (mViewModel.getPresentPage().getValue() == MESSAGE_MENU) {
                mBinding.messageTabButton.setImageResource(b ? R.drawable.btn_menu_5_focused_n : R.drawable.btn_menu_5_focused);
            }
            else
                mBinding.messageTabButton.setImageResource(b ? R.drawable.btn_menu_5_basic_n : R.drawable.btn_menu_5_basic);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity; any other host makes this cast throw ClassCastException.
        mMainActivity = (MainActivity) context;
    }


    public void messageNewBadge() {
    }

    /**
     * tag is a tab index as text, "0" to "5"; Integer.parseInt throws NumberFormatException on
     * anything else. The old button is reset to its basic icon before the present page is changed,
     * then the new one is focused.
     */
    public void changeViewByButton(String tag) {
        Log.d(TAG, "PagerMenuFragment : changeViewByButton : TAG : " + tag);
        ((ImageButton) mBinding.tabs.findViewWithTag(mPresentPage.getValue().toString()))
                .setImageResource(mMainFragmentChanger.getBasicIcon(mPresentPage.getValue()));

        mViewModel.setPresentPage(Integer.parseInt(tag));
        ((ImageButton) mBinding.tabs.findViewWithTag(mPresentPage.getValue().toString()))
                .setImageResource(mMainFragmentChanger.getFocusedIcon(mPresentPage.getValue()));

        mMainFragmentChanger.setPageChange(mMainActivity, mPresentPage.getValue());
        AppShare.clearBackPressScreen();
        AppShare.setCurrentScreenNumber(Integer.parseInt(tag));
        if (!tag.equals("5"))
            mMainActivity.setCustomBackPressedListener(null);
        // A pending quick-call number is consumed once: the notification icon is set back to the
        // logged-in status and the number is cleared, so the next tap skips this block.
        // getAlertQuickCallNumber() must not return null here.
        if (!AppShare.getAlertQuickCallNumber().isEmpty()) {
            NotifyUtils.notifyIconOnly(AppShare.getContext(), NotifyUtils.NOTIFICATION_STATUS_LOGINED);
            AppShare.setAlertQuickCallNumber("");
            mMainActivity.setPttStatus(5, false);
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag is the page index, as for the six tab buttons registered in
        // onActivityCreated.
        changeViewByButton(v.getTag().toString());
    }
}
