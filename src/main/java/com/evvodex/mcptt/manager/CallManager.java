/*
 * Lazily created shared holder for the main activity, its view binding and the current call's
 * ServiceData, used to recolor the main title bar from any thread.
 */
package com.evvodex.mcptt.manager;

import android.app.Activity;

import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ptalk30.databinding.ActivityMainBinding;

public class CallManager {


    private Activity mActivity = null;
    private ActivityMainBinding mBinding = null;


    private ServiceData mServiceData = null;

    private static CallManager mInstance = null;

    public static CallManager getInstance() {
        if(mInstance == null) {
            mInstance = new CallManager();
        }
        return mInstance;
    }

    private CallManager() {


    }

    public void setMainActivity(Activity activity) {
        this.mActivity = activity;
        // Only a MainActivity supplies a binding; any other activity keeps the binding from an
        // earlier call.
        if(activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            this.mBinding = mainActivity.mBinding;
        }

    }

    public ServiceData getCallData() {
        return mServiceData;
    }

    public void setCallData(ServiceData data) {
        this.mServiceData = data;
    }

    public void setTitleColor(int resColor) {
        // Does nothing until setMainActivity has given both an activity and a binding;
        // runOnUiThread lets callers on other threads change the view.
        if(mActivity != null && mBinding != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBinding.mainTitleBar.setBackgroundColor(mActivity.getResources().getColor(resColor));
                }
            });
        }
    }


}
