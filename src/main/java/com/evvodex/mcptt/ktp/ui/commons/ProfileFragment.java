/*
 * Shows one PTT peer's profile and lets the user call, message, edit or delete that peer. The peer
 * comes from one of three sources: an address-book index, a number from call history, or a group
 * member's MemberInfo. onAttach stores the host MainActivity before onCreateView inflates the
 * binding. onActivityCreated then creates the ProfileViewModel, sets the bottom buttons, and picks
 * a display branch by which constructor field is non-null. Each branch fills the layout, stores
 * the number in mPttNumber and writes it into shared CallShare/AppShare state for the child PTT
 * button fragment. onTryPTTCall and onTryPTTMessage later turn mPttNumber into destinations for
 * the call manager, and back presses pop the AppShare screen stack to choose the next page.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentProfileBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * Registers itself with MainActivity as the back-press handler and receives SDK callbacks through
 * its base class. Of those callbacks, only floor control state, pre-established disconnect and
 * user profile do any work here.
 */
public class ProfileFragment extends IpgP929_BaseFragment implements MainActivity.CustomBackPressedListener {
    private static final String TAG = "ProfileFragment";

    /**
     * Created in onActivityCreated, so it is null until then; buttonEnableCheck ends in
     * syncCallOption, which writes into it.
     */
    private ProfileViewModel mViewModel;
    /**
     * Inflated in onCreateView and read by every display branch, observer and click handler.
     */
    private FragmentProfileBinding mBinding;
    /**
     * Assigned in onAttach by a direct cast of the context, so the hosting activity must be a
     * MainActivity.
     */
    private MainActivity mMainActivity;

    /**
     * Set only when the attaching context implements OnFragmentInteractionListener; the message
     * button calls it.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Set only by the Long constructor. Its being non-null selects the address-book branch in
     * onActivityCreated, loadPrivateNumber and customBackPressed.
     */
    Long mContactIdx;
    /**
     * Read only in the last branch of onActivityCreated, when both mContactIdx and mMemberInfo are
     * null.
     */
    private String numFromHistory;    // 통화기록에서 넘어온 번호
    /**
     * Its URI supplies the peer number once the first four characters are cut off.
     */
    private MemberInfo mMemberInfo; // 그룹통화 목록에서 선택될 때
    /**
     * Starts empty and is overwritten by whichever display branch runs. The delete check, the edit
     * buttons, onTryPTTCall and onTryPTTMessage all read it afterwards.
     */
    private String mPttNumber = "";

    // 주소록 데이터 베이스 객체
    PTTDataBase mDatabase = Application.getInstance().getDataBase();
    /**
     * Owner lookups in this class go through both getString("mOwner") and getOwner() on this
     * instance.
     */
    SettingValuesManager settingValuesManager = SettingValuesManager.getInstance();
    /**
     * Holds the address-book row found by index, or, in the member and history branches, the row
     * matching the PTT number, which may be null.
     */
    private Contact mContact;
    /**
     * Loaded only in the address-book branch when AppShare.getProfile() is "corp".
     */
    private Corp mCorp;
    private String mOwner;
    /**
     * Static, so whichever newInstance call wrote it last sets the value that every instance sees.
     */
    private static boolean mIsFromGroup = false; // 그룹통화 목록에서 선택될 때

    /**
     * Address-book entry point. The index is later looked up in the contact table or the corp
     * table, depending on AppShare.getProfile().
     */
    public ProfileFragment(Long idx) {
        mMemberInfo = null;
        mContactIdx = idx;
        mOwner = settingValuesManager.getString("mOwner");
    }

    // 통화기록에서 넘어올 때
    public ProfileFragment(String number) {
        // Both mMemberInfo and mContactIdx stay null, so onActivityCreated falls through to the
        // call-history branch.
        mMemberInfo = null;
        mContactIdx = null;
        mOwner = settingValuesManager.getString("mOwner");
        this.numFromHistory = number;
    }

    // 그룹통화 목록에서 선택될 때
    public ProfileFragment(MemberInfo memberInfo) {
        // mContactIdx stays null, so the non-null member info selects the group-member branch.
        this.mMemberInfo = memberInfo;
        mContactIdx = null;
        mOwner = settingValuesManager.getString("mOwner");
    }

    // 그룹통화 목록 상세 보기
    public static ProfileFragment newInstance(MemberInfo info) {
        // The static flag is written after construction and stays shared by all instances until
        // the next newInstance call.
        ProfileFragment fragment = new ProfileFragment(info);
        mIsFromGroup = true;
        return fragment;
    }

    public static ProfileFragment newInstance(Long idx) {
        ProfileFragment fragment = new ProfileFragment(idx);
        mIsFromGroup = false;
        return fragment;
    }

    // 통화기록에서 넘어올 때
    public static Fragment newInstance(String number) {
        // Leaves mIsFromGroup at whatever value an earlier newInstance call wrote.
        ProfileFragment fragment = new ProfileFragment(number);
        return fragment;
    }


    /**
     * Returns null if called before onActivityCreated has run.
     */
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Routes MainActivity's back presses to customBackPressed. mMainActivity is already set
        // here because onAttach runs before onCreateView.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Marks the pending call as private before any branch runs; each branch sets it again
        // together with the call number.
        CallShare.setPrivateCall(true);

        // Scoped to this fragment, and it must exist before buttonEnableCheck, whose final
        // syncCallOption call writes into it.
        mViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        mBinding.setViewModel(mViewModel);

        // Lets the layout's data-binding expressions observe the view model's LiveData with this
        // fragment's lifecycle.
        mBinding.setLifecycleOwner(this);

        buttonEnableCheck();

        Log.d(TAG, ": mContactIdx    : " + mContactIdx);
        Log.d(TAG, ": mMemberInfo    : " + mMemberInfo);
        Log.d(TAG, ": numFromHistory : " + numFromHistory);

        // Address-book entry: the row is loaded by index, and editing returns to the same index.
        if (mContactIdx != null) { // 주소록에서 인덱스가 넘어온 경우
            // Records the index and clears member info so the edit page knows its source. It then
            // pushes 22 onto the back-press stack, so a later back press from the edit page
            // returns here, and opens page 21 with the index.
            mBinding.buttonEdit.setOnClickListener(v -> {
                AppShare.setContactIndex(mContactIdx);// 편집에서 저장했을 때 돌아올 위치를 정한다.
                AppShare.setMemberInfo(null);
                AppShare.pushBackPressScreen(22);
                // 편집 화면으로 이동
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 21, mContactIdx);
            });

            // The same index is read from the contact table or the corp table by the shared
            // profile string. Any other value leaves both null, so displayContactInfo returns at
            // once.
            if (AppShare.getProfile().equals("contact")) {
                // 인덱스로 연락처 조회
                mContact = mDatabase.contactDao().findContactById(settingValuesManager.getString("mOwner"), mContactIdx);
            } else if (AppShare.getProfile().equals("corp")) {
                mCorp = mDatabase.corpDao().findCorpById(settingValuesManager.getString("mOwner"), mContactIdx);
            }
            displayContactInfo();

            // Only personal contacts can be deleted; for corp entries the delete button is hidden.
            if (AppShare.getProfile().equals("contact")) {
                // 삭제 버튼
                mBinding.buttonDelete.setOnClickListener(view -> {
                    // Name and number are read back from the views, so the dialog text matches
                    // what displayContactInfo showed.
                    final String name = mBinding.textName.getText().toString();
                    String number = mBinding.profilePttNumText.getText().toString();
                    Log.d(TAG, ": delete: pttNumber: " + number);
                    Log.d(TAG, ": delete: mPttNumber: " + mPttNumber);
                    String owner = settingValuesManager.getOwner();

                    // 그룹에 속한 번호는 삭제할 수 없다.
                    if (mDatabase.udgGroupInfoDao().findUdgPttNumByNum(owner, mPttNumber) != null) {
                        AppShare.toast(R.string.contact_action_cannot_delete_addr_info_why_group);
                        return;
                    }

                    // 주소록 삭제 확인 다이얼로그
                    AlertDialog dialog = new AlertDialog.Builder(mMainActivity).create();
                    dialog.setTitle(getString(R.string.dialog_address_delete_title));
                    // The message is the displayed name followed directly by the localized
                    // question, with no separator added.
                    dialog.setMessage(name + getString(R.string.dialog_address_delete_ask));
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The row is removed by index under the current owner.
                            // customBackPressed then pops the screen stack so the user leaves the
                            // deleted profile.
                            String owner = settingValuesManager.getOwner();
                            mDatabase.contactDao().deleteByIdx(owner, mContactIdx);
                            AppShare.toast(R.string.contact_action_delete_addr);
                            dialog.dismiss();
                            customBackPressed();
                        }
                    });
                    dialog.show();

                });
            } else {
                mBinding.buttonDelete.setVisibility(View.GONE);
            }
        } else {
            // Group-member entry: no index exists, so the number is taken from the member URI and
            // the contact row is optional.
            if (mMemberInfo != null) {
                mBinding.buttonDelete.setVisibility(View.GONE);

                NumberMaker numberMaker = NumberMakerImpl.getInstance();
                // substring(4) drops exactly the first four characters, so "sip:1012345678"
                // becomes "1012345678".
                String ownerPttNumber = mMemberInfo.getUri().substring(4); // URI 앞의 sip: 을 잘라낸다.
                mMemberInfo.getDisplay_name();
                mPttNumber = ownerPttNumber;

                // Unlike the address-book edit, no index is passed. The edit page receives the
                // number and the member info through AppShare instead, and the contact index is
                // cleared.
                mBinding.buttonEdit.setOnClickListener(v -> {
                    AppShare.setAddressBookNumber(mPttNumber);
                    AppShare.setContactIndex(null);
                    AppShare.setMemberInfo(mMemberInfo);
                    AppShare.pushBackPressScreen(22);
                    MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 21, null);
                });

                // Primes the shared call target with the full number, not the shortened one.
                CallShare.setPrivateCall(true);
                CallShare.setCallNumber(ownerPttNumber);

                // db 에 있으면 연락처 정보를 사용한다.
                Contact contact = mDatabase.contactDao().findContactByPttNumber(settingValuesManager.getOwner(), ownerPttNumber);
                mContact = contact;

                // 사진 설정하기
                if (contact != null && contact.getImgPath() != null && !contact.getImgPath().isEmpty()) {
                    // Image paths are stored relative to the app's private files directory.
                    // decodeFile returns null if the file cannot be decoded, and that null is
                    // passed to the image view.
                    File imgFile = new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath());
                    String filePath = imgFile.toString();
                    Bitmap bitmapContact = BitmapFactory.decodeFile(filePath);
                    mBinding.profile.setImageBitmap(bitmapContact);
                }


                // The name comes from DbShare by number, so a member without a contact row still
                // gets whatever DbShare resolves. The number label shows the short form.
                String profileNumberShort = DbShare.getName(ownerPttNumber);
                String pttNumberShort = numberMaker.makeShortNumber(mPttNumber);

                mBinding.textName.setText(profileNumberShort);
                mBinding.profilePttNumText.setText(pttNumberShort);

                // The detail fields are filled only when a contact row matched; otherwise they
                // keep their layout defaults.
                if (contact != null) {
                    mBinding.profileFmcIdText.setText(contact.getNumExtention());
                    mBinding.profileDivisionText.setText(contact.getDepartment());
                    mBinding.profilePositionText.setText(contact.getPosition());
                    mBinding.profilePhoneText.setText(contact.getNumLine());
                    mBinding.profileMobileText.setText(contact.getNumCell());
                    mBinding.profileEmailText.setText(contact.getEmail());
                }

                // The shared display state gets the short form, while CallShare keeps the full
                // number.
                AppShare.setDisplayPhoneState(pttNumberShort);

                // 사설 전화번호 길이 10글자, 설정이 "true" 면 동작 하도록 한다.
                if (mPttNumber != null && mPttNumber.length() == 10 && SettingValuesManager.getInstance().getString("allow_private_call").equals("true")) {
                    AppShare.setCallState(1);
                    // The PTT button fragment must be hosted in R.id.ptt_button_container of this
                    // fragment's child manager for this cast and call to reach it.
                    PTTButtonFragment fragment = ((PTTButtonFragment) this.getChildFragmentManager().findFragmentById(R.id.ptt_button_container));
                    fragment.onPttButtonSetBackgroundColor();
                }
            } else {
                // 통화기록에서 넘어온 경우
                mBinding.buttonDelete.setVisibility(View.GONE);

                NumberMaker numberMaker = NumberMakerImpl.getInstance();
                String ownerPttNumber = numFromHistory;
                mPttNumber = ownerPttNumber;
                // The edit page gets only the number; both the contact index and the member info
                // are cleared.
                mBinding.buttonEdit.setOnClickListener(v -> {
                    AppShare.setAddressBookNumber(mPttNumber);
                    AppShare.setContactIndex(null);
                    AppShare.setMemberInfo(null);
                    AppShare.pushBackPressScreen(22);
                    MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 21, null);
                });

                CallShare.setPrivateCall(true);
                CallShare.setCallNumber(ownerPttNumber);

                // db 에 있으면 연락처 정보를 사용한다.
                Contact contact = mDatabase.contactDao().findContactByPttNumber(settingValuesManager.getOwner(), ownerPttNumber);
                mContact = contact;

                // 사진 설정하기
                if (contact != null && contact.getImgPath() != null && !contact.getImgPath().isEmpty()) {
                    File imgFile = new File(mMainActivity.getFilesDir() + "/" + contact.getImgPath());
                    String filePath = imgFile.toString();
                    Bitmap bitmapContact = BitmapFactory.decodeFile(filePath);
                    mBinding.profile.setImageBitmap(bitmapContact);
                }

                String profileNumberShort = DbShare.getName(ownerPttNumber);
                // Unlike the member branch, the label shows the full number, and the short form
                // goes only to AppShare's display state.
                String pttNumberShort = numberMaker.makeShortNumber(ownerPttNumber);

                mBinding.textName.setText(profileNumberShort);
                mBinding.profilePttNumText.setText(mPttNumber);

                if (contact != null) {
                    mBinding.profileFmcIdText.setText(contact.getNumExtention());
                    mBinding.profileDivisionText.setText(contact.getDepartment());
                    mBinding.profilePositionText.setText(contact.getPosition());
                    mBinding.profilePhoneText.setText(contact.getNumLine());
                    mBinding.profileMobileText.setText(contact.getNumCell());
                    mBinding.profileEmailText.setText(contact.getEmail());
                }

                AppShare.setDisplayPhoneState(pttNumberShort);

                // 사설 전화번호 길이 10글자, 설정이 "true" 면 동작 하도록 한다.
                if (mPttNumber != null && mPttNumber.length() == 10 && SettingValuesManager.getInstance().getString("allow_private_call").equals("true")) {
                    AppShare.setCallState(1);
                    PTTButtonFragment fragment = ((PTTButtonFragment) this.getChildFragmentManager().findFragmentById(R.id.ptt_button_container));
                    fragment.onPttButtonSetBackgroundColor();
                }
            }
        }


        // Each option observer repaints its icon only when the server permits the option and
        // isHangOn is false. The icon follows the CallShare flag, not the emitted value.
        mViewModel.getVideoEnable().observe(getViewLifecycleOwner(), enable -> {
            boolean isHangOn = mCallManager.isHangOn();
            if (ServerPermissionShare.isPrivateVideoCallEnable() && !isHangOn) {
                mMainActivity.runOnUiThread(() -> {
                    if (CallShare.isVideoOn())
                        mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_option_1_focused);
                    else
                        mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_option_1_basic);
                });
            }
        });
        // Unlike the other observers, this one writes the emitted value into CallShare before
        // repainting. The icon therefore mirrors the view model value whenever the option is
        // permitted and isHangOn is false.
        mViewModel.getFullDuplexEnable().observe(getViewLifecycleOwner(), enable -> {
            boolean isHangOn = mCallManager.isHangOn();
            if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangOn) {
                CallShare.setFullDuplexCall(enable);
                mMainActivity.runOnUiThread(() -> {
                    if (CallShare.isFullDuplexCall())
                        mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_option_2_focused);
                    else
                        mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_option_2_basic);
                });
            }
        });
        // Repaints from CallShare.isAlertCall() under the same permission and hang-on rule as the
        // video observer.
        mViewModel.getAlertEnable().observe(getViewLifecycleOwner(), enable -> {
            Log.d(TAG, "ALERT BUTTON: " + enable);
            boolean isHangOn = mCallManager.isHangOn();
            if (ServerPermissionShare.isPrivateAlertCallEnable() && !isHangOn) {
                mMainActivity.runOnUiThread(() -> {
                    if (CallShare.isAlertCall())
                        mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_option_3_focused);
                    else
                        mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_option_3_basic);
                });
            }
        });
        // Gated on CallShare.isFragmentPageEquals() instead of the hang-on state, and repainted
        // from the call manager's emergency flag.
        mViewModel.getEmergencyEnable().observe(getViewLifecycleOwner(), enable -> {
            if (ServerPermissionShare.isEmergencyCallEnable() && CallShare.isFragmentPageEquals()) {
                mMainActivity.runOnUiThread(() -> {
                    if (mCallManager.isEmergencyState())
                        mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_option_4_focused);
                    else
                        mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_option_4_basic);
                });
            }
        });
        mViewModel.getSttEnable().observe(getViewLifecycleOwner(), enable -> {
            if (ServerPermissionShare.isSTTEnable() && CallShare.isFragmentPageEquals()) {

            }
        });
        // Follows the same gate as emergency and repaints from the call manager's one-touch flag.
        mViewModel.getOneTouchEnable().observe(getViewLifecycleOwner(), enable -> {
            if (ServerPermissionShare.isOneTouchEnable() && CallShare.isFragmentPageEquals()) {
                mMainActivity.runOnUiThread(() -> {
                    if (IpgP929_CallManager.getInstance().isOneTouchState())
                        mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_option_5_focused);
                    else
                        mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_option_5_basic);
                });
            }
        });
        // When messaging is not permitted, no click listener is attached, and buttonEnableCheck
        // has already disabled the button.
        if (ServerPermissionShare.isInstantMessageEnable()) {
            // 메시지 버튼
            mBinding.messageTabButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onMessageButton();
                }
            });
        }

        // FMC 앱 실행 버튼
        mBinding.profileFmcIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManager pm = mMainActivity.getPackageManager();
                if (isPackageInstalled("com.lansatec.ktp.fmc", pm)) {
                    Intent intiPhone = mMainActivity.getPackageManager().getLaunchIntentForPackage("com.lansatec.ktp.fmc");
                    startActivity(intiPhone);
                } else {
                    AppShare.toast(R.string.contact_action_cannot_call_why_not_installed);
                }
            }
        });

        // 유선 전화번호 버튼
        mBinding.profilePhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly and needs the CALL_PHONE permission. The
                // dialed number is whatever text the view currently holds.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mBinding.profilePhoneText.getText().toString()));
                startActivity(intent);
            }
        });

        // 무선 연락처 버튼
        mBinding.profileMobileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the landline button, but the number comes from the mobile field.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mBinding.profileMobileText.getText().toString()));
                startActivity(intent);
            }
        });

    }

    /**
     * 주소록 또는 기업 연락처 정보를 화면에 표시한다.
     */
    private void displayContactInfo() {
        // Returns without touching the views or the call state when neither lookup found a row.
        if (mContact == null && mCorp == null)
            return;

        NumberMaker numberMaker = NumberMakerImpl.getInstance();

        String numberShort = "";

        // The profile string picks the entity. mPttNumber and the short form come from the same
        // field, so the call target and the displayed state agree.
        if (AppShare.getProfile().equals("contact")) {
            numberShort = numberMaker.makeShortNumber(mContact.getNumPtt());
            mPttNumber = mContact.getNumPtt();
            // 사진 설정하기
            if (mContact != null && mContact.getImgPath() != null && !mContact.getImgPath().isEmpty()) {
                File imgFile = new File(mMainActivity.getFilesDir() + "/" + mContact.getImgPath());
                String filePath = imgFile.toString();
                Bitmap bitmapContact = BitmapFactory.decodeFile(filePath);
                mBinding.profile.setImageBitmap(bitmapContact);
            }
            mBinding.textName.setText(mContact.getName());
            mBinding.profilePttNumText.setText(mPttNumber);
            mBinding.profileFmcIdText.setText(mContact.getNumExtention());
            mBinding.profileDivisionText.setText(mContact.getDepartment());
            mBinding.profilePositionText.setText(mContact.getPosition());
            mBinding.profilePhoneText.setText(mContact.getNumLine());
            mBinding.profileMobileText.setText(mContact.getNumCell());
            mBinding.profileEmailText.setText(mContact.getEmail());
        } else if (AppShare.getProfile().equals("corp")) {

            // Corp rows map their own columns onto the same views: the PTT id, the FMC number, and
            // the text column as the division.
            numberShort = numberMaker.makeShortNumber(mCorp.getPttId());
            mPttNumber = mCorp.getPttId();

            mBinding.textName.setText(mCorp.getName());
            mBinding.profilePttNumText.setText(mPttNumber);
            mBinding.profileFmcIdText.setText(mCorp.getFmcNo());
            mBinding.profileDivisionText.setText(mCorp.getText());
            mBinding.profilePositionText.setText(mCorp.getPosition());
            mBinding.profilePhoneText.setText(mCorp.getPhone());
            mBinding.profileMobileText.setText(mCorp.getCellPhone());
            mBinding.profileEmailText.setText(mCorp.getEmail());
        }

        // The full number becomes the private call target for the child PTT button.
        CallShare.setPrivateCall(true);
        CallShare.setCallNumber(mPttNumber);

        // Unlike loadPrivateNumber, this stores the shortened number as the display state.
        AppShare.setDisplayPhoneState(numberShort);

        // 사설 전화번호 길이 10글자, 설정이 "true" 면 동작 하도록 한다.
        if (mPttNumber != null && mPttNumber.length() == 10 && settingValuesManager.getString("allow_private_call").equals("true")) {
            AppShare.setCallState(1);
            PTTButtonFragment fragment = ((PTTButtonFragment) this.getChildFragmentManager().findFragmentById(R.id.ptt_button_container));
            fragment.onPttButtonSetBackgroundColor();
        }
    }

    /**
     * Returns false only when getPackageInfo throws NameNotFoundException; any successful lookup
     * counts as installed.
     */
    private boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * 서버 권한과 통화 상태에 따라 하단 버튼들을 활성/비활성 한다.
     */
    public void buttonEnableCheck() {
        // Read once and applied to every option below.
        boolean isHangOn = mCallManager.isHangOn();

        // Video, full duplex and alert are enabled only when permitted by the server and isHangOn
        // is false.
        if (ServerPermissionShare.isPrivateVideoCallEnable() && !isHangOn) {
            mBinding.videoTabButton.setEnabled(true);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_basic);
        } else {
            mBinding.videoTabButton.setEnabled(false);
            mBinding.videoTabButtonIc.setImageResource(R.drawable.btn_bmenu_1_disabled);
        }
        if (ServerPermissionShare.isFullDuplexCallEnable() && !isHangOn) {
            mBinding.fullduplexTabButton.setEnabled(true);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_basic);
        } else {
            mBinding.fullduplexTabButton.setEnabled(false);
            mBinding.fullduplexTabButtonIc.setImageResource(R.drawable.btn_bmenu_2_disabled);
        }

        if (ServerPermissionShare.isPrivateAlertCallEnable() && !isHangOn) {
            mBinding.alertTabButton.setEnabled(true);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_basic);
        } else {
            mBinding.alertTabButton.setEnabled(false);
            mBinding.alertTabButtonIc.setImageResource(R.drawable.btn_bmenu_5_disabled);
        }

        // Emergency may stay enabled while isHangOn is true if isFragmentPageEquals() holds. For
        // example, permitted, hung on and on the matching page gives enabled.
        if (ServerPermissionShare.isEmergencyCallEnable() && (!isHangOn || CallShare.isFragmentPageEquals())) {
            mBinding.emergencyTabButton.setEnabled(true);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_basic);
        } else {
            mBinding.emergencyTabButton.setEnabled(false);
            mBinding.emergencyTabButtonIc.setImageResource(R.drawable.btn_bmenu_3_disabled);
        }

        // The STT button is disabled regardless of permission or call state.
        mBinding.sttTabButton.setEnabled(false);
        mBinding.sttTabButtonIc.setImageResource(R.drawable.btn_bmenu_7_disabled);

        // Messaging depends only on the server permission, not on the call state.
        if (ServerPermissionShare.isInstantMessageEnable()) {
            mBinding.messageTabButton.setEnabled(true);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_basic);
        } else {
            mBinding.messageTabButton.setEnabled(false);
            mBinding.messageTabButtonIc.setImageResource(R.drawable.btn_bmenu_4_disabled);
        }

        // One-touch uses the same rule as emergency.
        if (ServerPermissionShare.isOneTouchEnable() && (!isHangOn || CallShare.isFragmentPageEquals())) {
            mBinding.onetouchTabButton.setEnabled(true);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_basic);
        } else {
            mBinding.onetouchTabButton.setEnabled(false);
            mBinding.onetouchTabButtonIc.setImageResource(R.drawable.btn_bmenu_8_disabled);
        }

        // Pushes the current option flags into the view model, which fires the observers that
        // repaint the option icons.
        syncCallOption();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "#####profilefragment onresume : ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Stored before onCreateView, which registers the back-press listener on it.
        mMainActivity = (MainActivity) context;

        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * @param enable
     */
    public void enableButton(boolean enable) {
        // Always re-evaluates the buttons first. Only a true argument additionally marks the call
        // as private; false changes nothing else.
        buttonEnableCheck();
        Log.d(TAG, ": enableButton: " + enable);

        if (enable) {
            CallShare.setPrivateCall(true);
        }
    }

    @Override
    public void customBackPressed() {
        Log.d(TAG, ": customBackPressed: mContactIdx: " + mContactIdx);

        // Pops exactly one screen per back press, whichever branch runs.
        int popPage = AppShare.popBackPressScreen();

        // Profiles opened from a group view need the stored group number to rebuild that page.
        if (mContactIdx == null) { // 주소록이 아닌 곳에서 프로파일이 온 경우
            // 그룹 정보 화면으로 돌아갈 때는 그룹 번호를 넘기고 해제한다.
            if (popPage == 11) {
                // Page 11 receives the saved group number, which is then cleared so a later visit
                // does not reuse it.
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 11, settingValuesManager.getGroupNumber());
                settingValuesManager.setGroupNumber(null);
            } else {
                MainFragmentChanger.getInstance().setPageChange(mMainActivity, popPage);
            }
        } else { // 주소록으로부터 온 경우
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, popPage);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Private number 재 설정
     */
    private void loadPrivateNumber() {
        // Re-reads the row by index and restores the call target after a pre-established
        // connection ends; the member and history entries are left untouched.
        if (mContactIdx != null) { // 주소록에서 인덱스가 넘어온 경우
            boolean isCorp = AppShare.getProfile().equals("corp");
            if (isCorp) mCorp = mDatabase.corpDao().findCorpById(settingValuesManager.getString("mOwner"), mContactIdx);
            else mContact = mDatabase.contactDao().findContactById(settingValuesManager.getString("mOwner"), mContactIdx);
            // Only the entity matching the profile string is checked for null before its number is
            // used.
            if (isCorp ? mCorp != null : mContact != null) {
                String privateNumber = isCorp ? mCorp.getPttId() : mContact.getNumPtt();

                CallShare.setPrivateCall(true);
                CallShare.setCallNumber(privateNumber);

                // Unlike displayContactInfo, the display state here gets the full number, not the
                // short form.
                AppShare.setDisplayPhoneState(privateNumber);
                // 사설 전화번호 길이 10글자, 설정이 "true" 면 동작 하도록 한다.
                if (privateNumber != null && privateNumber.length() == 10 && SettingValuesManager.getInstance().getString("allow_private_call").equals("true")) {
                    // Recolors the PTT button under the same 10-character and setting rule used by
                    // the display branches.
                    CallShare.setPrivateCall(true);
                    AppShare.setCallState(1);
                    PTTButtonFragment fragment = ((PTTButtonFragment) this.getChildFragmentManager().findFragmentById(R.id.ptt_button_container));
                    fragment.onPttButtonSetBackgroundColor();
                }
            }
        }
    }

    /**
     * Picks the string by the flag; for example, isCall true shows callid, and false shows
     * messageid.
     */
    private void toast(boolean isCall, @StringRes int callid, @StringRes int messageid) {
        int id = (isCall == true ? callid : messageid);
        String message = getContext().getString(id);
        Toast toast = IpgP929_Toast.customToast(getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Shows the given string as a short custom toast.
     */
    private void toast(boolean isDown, @StringRes int id) {
        String message = getContext().getString(id);
        Toast toast = IpgP929_Toast.customToast(getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void init(String... args) {

    }

    @Override
    public void release(String... args) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int status, boolean isConference, String pin, String type, String domain, String msg) {

    }

    @Override
    public void onCallState(IpgP929Call call, CallState callstate, String reason, ServiceData svc) {

    }

    @Override
    public void onRegistrationState(RegistrationState registrationState, String msg) {

    }

    @Override
    public void onMessageReceived(ChatData data) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData data, ChatState chatState) {

    }

    @Override
    public void onDownloadFile(ServiceData svc) {

    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState floorControlState, int numPart) {
        // Forwards floor control changes to the child PTT button fragment, which must be an
        // IpgP929_BaseFragment in R.id.ptt_button_container.
        IpgP929_BaseFragment pttFragment = (IpgP929_BaseFragment) getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
        pttFragment.onFloorControlState(call, floorControlState, numPart);
    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError floorControlError) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call mpttCall, String displayName) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call mpttCall, String displayName) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int status) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int status, boolean isConference, String pin, String type, String domain, String msg) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int reason, String domain, boolean isConference) {
        // Restores the private call target for address-book profiles once the connection is torn
        // down.
        loadPrivateNumber();
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call mpttCall, int pos, int queueSize) {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String msg) {

    }

    @Override
    public void onGetPresence(ServiceData svc) {

    }

    @Override
    public void onGetRoomId(ServiceData svc) {

    }

    @Override
    public void onGetGroupList(ServiceData svc) {

    }

    @Override
    public void onGetAffillation(ServiceData svc) {

    }

    @Override
    public void onUpdateAffillation(ServiceData svc) {

    }

    @Override
    public void onGetOrganization(String org) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData svc) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData svc) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData svc) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData svc) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData svc) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData svc) {

    }

    @Override
    public void onUploadFileStatus(int svc) {

    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String msg) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData svc) {

    }

    @Override
    public void onGetSTTGroups(ServiceData svc) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData svc) {

    }

    @Override

    public void onGetUserAppSetting(ServiceData svc) {

    }

    @Override
    public void onGetChatHistory(ServiceData svc) {

    }

    @Override
    public void onServiceConfig(ServiceConfig svc) {

    }

    @Override
    public void onGetWatcheeList(ServiceData svc) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData svc) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData svc) {

    }

    @Override
    public void onGetUdgMember(ServiceData svc) {

    }

    @Override
    public void onGetUdgNumber(ServiceData svc) {

    }

    @Override
    public void onUserProfile(UserProfile profile) {
        // Server permissions may have changed with the new profile, so the bottom buttons are
        // re-evaluated.
        buttonEnableCheck();
    }

    @Override
    public void onGroupProfile(GroupProfile profile) {
    }

    @Override
    public boolean onTryPTTMessage() {
        // Builds message destinations from mPttNumber through createDialNumberInfo, with neither
        // the alert nor the audio option.
        ArrayList<String> numbers = new ArrayList<>();
        String numStr = mPttNumber;

        // With no target number, returns false and sets nothing.
        if (numStr == null)
            return false;

        // A result of -1 means the number could not be resolved, and no message info is set.
        int outgoingCallFlag = createDialNumberInfo(numStr, numbers, false, false);
        if (outgoingCallFlag == -1)
            return false;

        // Passes the classified flag and destinations to the call manager; the two null arguments
        // are left unset.
        mCallManager.setOutgoingMessageInfo(outgoingCallFlag, null, null, numbers);
        return true;
    }

    /**
     * Classifies telNum as UDG, group or private, appends the resolved numbers to destinations and
     * returns a flag, or -1 on failure. A UDG number of two or fewer characters returns 0 and adds
     * nothing. For example, a private number that normalizes to 10 characters, with both options
     * false, returns 1 and adds that one target.
     */
    private int createDialNumberInfo(String telNum, ArrayList<String> destinations, boolean isAlert, boolean isAudio) {
        int outgoingCallFlag = 0;
        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        // The UDG test runs first, so a number accepted by both isUdg and isGroup is treated as
        // UDG.
        if (numberMaker.isUdg(telNum)) {
            if (telNum.length() > 2) {
                ArrayList<String> num_list = numberMaker.makeNumsArrayListForUdg(telNum);
                // An empty or null member list rejects the number with -1.
                if (num_list == null || num_list.size() < 1)
                    return -1;

                if (isAlert || isAudio) {
                    outgoingCallFlag = 19;
                } else {
                    outgoingCallFlag = 15;
                }

                destinations.addAll(num_list);
            }
        } else if (numberMaker.isGroup(telNum)) {
            // GROUP NUMBER
            if (telNum.length() <= 1) {
                Log.d(TAG, "DialerFragment : number : GRP : only #");
                return -1;
            }
            // Strips the first character before normalizing. For example, "#123" passes "123" to
            // inputNumToGroup, and with both options false the flag is 11.
            String groupNum = numberMaker.inputNumToGroup(telNum.substring(1)); // 앞의 # 제거

            if (isAlert) {
                outgoingCallFlag = 4;
            } else if (isAudio) {
                outgoingCallFlag = 2;
            } else {
                outgoingCallFlag = 11;
            }

            destinations.add(groupNum);
            Log.d(TAG, "# GROUP NUMBER : " + telNum);
        } else {
            // Any number that is neither UDG nor group is normalized as a private number.
            String target = numberMaker.inputNumToPrivate(telNum);

            // Private targets must normalize to exactly 10 characters; anything else returns -1.
            if (target == null || target.length() != 10)
                return -1;

            if (isAlert) {
                outgoingCallFlag = 2;
            } else if (isAudio) {
                outgoingCallFlag = 10;
            } else {
                outgoingCallFlag = 1;
            }

            destinations.add(target);
        }
        return outgoingCallFlag;
    }

    @Override
    public boolean onTryPTTCall() {
        Log.d(TAG, "onTryPTTCall()");
        ArrayList<String> numbers = new ArrayList<>();

        if (mPttNumber != null) {
            numbers.add(mPttNumber);
        }

        if (numbers.size() == 0) {
            return false;
        }

        // The option states are read at the moment of the press from CallShare and the call
        // manager, not from the view model.
        boolean callvideo = CallShare.isVideoCall();
        boolean isScreen = CallShare.isVideoShareCall();
        boolean isOneTouch = IpgP929_CallManager.getInstance().isOneTouchState() ? true : false;
        boolean isEmergency = IpgP929_CallManager.getInstance().isEmergencyState() ? true : false;
        boolean isAlertCall = CallShare.isAlertCall();

        final IpgP929_CallManager callMgr = IpgP929_CallManager.getInstance();
        // Hands the options and the single destination to the call manager with the fixed value 2.
        callMgr.setOutgoingCallInfo(callvideo, isScreen, isOneTouch, isEmergency, isAlertCall, 2, numbers);
        return true;
    }

    // 현재 통화 옵션 상태를 뷰모델에 반영한다.
    public void syncCallOption() {
        // Each setter feeds a LiveData observed in onActivityCreated, which repaints that option's
        // icon under its gating rule.
        mViewModel.setVideoEnable(CallShare.isVideoOn());
        mViewModel.setFullDuplexEnable(CallShare.isFullDuplexCall());
        mViewModel.setEmergencyEnable(IpgP929_CallManager.getInstance().isEmergencyState());
        mViewModel.setAlertEnable(CallShare.isAlertCall());
        mViewModel.setSttEnable(CallShare.isSTT());
        mViewModel.setOneTouchEnable(IpgP929_CallManager.getInstance().isOneTouchState());
    }

}
