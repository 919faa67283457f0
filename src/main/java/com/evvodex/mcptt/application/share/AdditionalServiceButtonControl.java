package com.evvodex.mcptt.application.share;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;

/**
 * Static helpers that swap each extra-service button icon between its enabled and disabled
 * drawables. The class keeps no per-button state, so callers must pass the current enable flag
 * every time.
 */
public class AdditionalServiceButtonControl {

    static final String TAG = "AdditionalServiceButtonControl";
    private static SettingValuesManager svm = SettingValuesManager.getInstance();

    /**
     * The layout call runs before the icon change. The boolean alone picks the basic or the
     * disabled drawable.
     */
    public static void videoButtonEnable(LinearLayout layout, ImageView imView, boolean isEnable) {

        // TODO 추후 테스트 해보고 layout enable 처리 결정 하자.
        linearLayoutEnable(layout, isEnable);
        if(isEnable == true){
            imView.setImageResource(R.drawable.btn_option_1_basic);
        }//비디오 버튼 사용 가능할 경우
        else{
            imView.setImageResource(R.drawable.btn_option_1_disabled);
        }//비디오 버튼 사용 불가능할 경우
    }
    /**
     * Sets whatever drawable id the caller passes, with no permission check, unlike the
     * full-duplex overload below.
     */
    public static void videoButtonEnable(ImageView imView, int option) {
        imView.setImageResource(option);
    }

    public static void fullDuplexButtonEnable(LinearLayout layout, ImageView imView, boolean isEnable) {

        linearLayoutEnable(layout, isEnable);
        if(isEnable == true){
            imView.setImageResource(R.drawable.btn_option_2_basic);
        }//풀 듀플렉스 버튼 사용 가능할 경우
        else{
            imView.setImageResource(R.drawable.btn_option_2_disabled);
        }//풀 듀플렉스 버튼 사용 불가능할 경우
    }

    /**
     * The server permission overrides the caller here. When full duplex is not allowed, the
     * disabled drawable is shown whatever option id is passed in.
     */
    public static void fullDuplexButtonEnable(ImageView imView, int option) {

        if(ServerPermissionShare.isFullDuplexCallEnable()){
            imView.setImageResource(option);
        }//풀 듀플렉스 버튼 사용 가능할 경우
        else{
            imView.setImageResource(R.drawable.btn_option_2_disabled);
        }//풀 듀플렉스 버튼 사용 불가능할 경우
    }

    public static void emergencyButtonEnable(LinearLayout layout, ImageView imView, boolean isEnable) {

        linearLayoutEnable(layout, isEnable);
        if(isEnable == true){
            imView.setImageResource(R.drawable.btn_option_4_basic);
        }//긴급 버튼 사용 가능할 경우
        else{
            imView.setImageResource(R.drawable.btn_option_4_disabled);
        }//긴급 버튼 사용 불가능할 경우
    }

    public static void alertButtonEnable(LinearLayout layout, ImageView imView, boolean isEnable) {
        Log.d(TAG, ": alertButtonEnable: " + isEnable);
        linearLayoutEnable(layout, isEnable);
        if(isEnable == true){
            imView.setImageResource(R.drawable.btn_option_3_basic);
        }//알림 버튼 사용 가능할 경우
        else{
            imView.setImageResource(R.drawable.btn_option_3_disabled);
        }//알림 버튼 사용 불가능할 경우
    }

    public static void messageButtonEnable(LinearLayout layout, ImageView imView, boolean isEnable) {

        linearLayoutEnable(layout, isEnable);
        if(isEnable == true){
            imView.setImageResource(R.drawable.btn_option_7_basic);
        }//메시지 버튼 사용 가능할 경우
        else{
            imView.setImageResource(R.drawable.btn_option_7_disabled);
        }//메시지 버튼 사용 불가능할 경우
    }

    /**
     * When enabled, the icon also shows the call manager's current one-touch state: focused if it
     * is active, basic otherwise. A disabled button shows the disabled drawable regardless of that
     * state.
     */
    public static void oneTouchButtonEnable(LinearLayout layout, ImageView imView, boolean isEnable){
        linearLayoutEnable(layout, isEnable);
        if(isEnable == true){
            if(IpgP929_CallManager.getInstance().isOneTouchState()){
                imView.setImageResource(R.drawable.btn_option_5_focused);
            }
            else{
                imView.setImageResource(R.drawable.btn_option_5_basic);
            }
        }//원터치 버튼 사용 가능할 경우
        else{
            imView.setImageResource(R.drawable.btn_option_5_disabled);
        }//원터치 버튼 사용 불가능할 경우
    }

    private static void linearLayoutEnable(LinearLayout layout, boolean isEnable) {
        // TODO 추후 테스트 해보고 layout enable 처리 결정 하자.
    }

}//class AdditionalServiceButtonControl
