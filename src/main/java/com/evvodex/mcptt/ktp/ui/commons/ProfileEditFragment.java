/*
 * Shows a form for creating or editing an address-book contact, then saves it to the local
 * database. When the fragment's activity is created, the form is filled in one of three ways. If
 * AppShare's profile type is "contact", it loads the Contact for mProfileIdx and the owner; if the
 * type is "corp", it loads the Corp instead; with no index, it uses the number left in AppShare's
 * address-book number. On save, the PTT number is normalized through NumberMakerImpl and checked
 * for duplicates for the owner; then a new Contact is inserted, or the loaded one is updated along
 * with its number in the udg group info table. Tapping the picture starts a pick, then a crop,
 * both handled in onActivityResult, and the cropped JPEG is written into the app files directory
 * under mProfileFileName. Back presses go through customBackPressed, which pops AppShare's screen
 * stack.
 */
package com.evvodex.mcptt.ktp.ui.commons;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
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
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.dao.ContactDao;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentProfileEditBinding;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ProfileEditFragment extends IpgP929_BaseFragment implements View.OnClickListener, MainActivity.CustomBackPressedListener {

    /**
     * Request codes that onActivityResult uses to tell the gallery pick result apart from the crop
     * result.
     */
    public final int READ_REQUEST_CODE_IMAGE = 20000;
    public final int RESULT_CROP = 20001;
    private static final String TAG = "ProfileEditFragment";
    /**
     * Row index of the record to edit; null means the form is filled from AppShare's address-book
     * number instead.
     */
    private Long mProfileIdx;
    /**
     * Name of the picture file inside the app files directory; stays empty until a picture is
     * loaded or picked, and is saved as the contact's image path.
     */
    private String mProfileFileName = "";
    /**
     * Number the record had when the form was loaded; the update path compares the new number to
     * it to allow keeping an unchanged number and to rewrite group info entries.
     */
    private String mPttNumber = "";
    /**
     * Set only on the "corp" path; mContact stays null there, so saving adds a new Contact rather
     * than changing the Corp.
     */
    private Corp mCorp;

    private FragmentProfileEditBinding mBinding;
    private ProfileEditViewModel mViewModel;
    private MainActivity mMainActivity;
    private PTTDataBase mDatabase;
    private ContactDao mContactDao;
    private Contact mContact;
    private SettingValuesManager svm;
    private String imgPath;

    public ProfileEditFragment(Long profileIdx) {
        mProfileIdx = profileIdx;
    }

    /**
     * Passes the given value straight through as the profile index.
     */
    public static ProfileEditFragment newInstance(Long groupId) {
        ProfileEditFragment fragment = new ProfileEditFragment(groupId);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // svm and mDatabase are set here because onActivityCreated reads them when it fills the
        // form.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit, container, false);
        svm = SettingValuesManager.getInstance();
        mDatabase = Application.getInstance().getDataBase();
        // mMainActivity is already set by onAttach, which runs before this method, so the activity
        // can route back presses to customBackPressed.
        mMainActivity.setCustomBackPressedListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and holds no state; it is only handed to the
        // binding.
        mViewModel = new ViewModelProvider(this).get(ProfileEditViewModel.class);
        mContactDao = Application.getInstance().getDataBase().contactDao();

        mBinding.setMViewModel(mViewModel);
        // Lets the binding observe LiveData with this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        mBinding.buttonSave.setOnClickListener(this);

        Log.d(TAG, ": mProfileIdx  : " + mProfileIdx);
        Log.d(TAG, ": profile index: " + AppShare.getProfile());

        // Chooses the source of the form data: a stored record by index when one was given,
        // otherwise the address-book number.
        if (mProfileIdx != null) {
            if(AppShare.getProfile().equals("contact")) {
                // The lookup is keyed by the owner id saved in settings plus the index, so a
                // record of another owner is not found and the form stays blank.
                mContact = mDatabase.contactDao().findContactById(svm.getString("mOwner"), mProfileIdx);
                if (mContact != null) {
                    mBinding.textName.setText(mContact.getName());
                    mBinding.profilePttNumText.setText(mContact.getNumPtt());
                    mBinding.profileInnerNumText.setText(mContact.getNumExtention());
                    mBinding.profileDivisionText.setText(mContact.getDepartment());
                    mBinding.profilePositionText.setText(mContact.getPosition());
                    mBinding.profileLineNumText.setText(mContact.getNumLine());
                    mBinding.profileCellNumText.setText(mContact.getNumCell());
                    mBinding.profileEmailText.setText(mContact.getEmail());
                    mPttNumber = mContact.getNumPtt();
                    // The name field gets focus and the soft keyboard is forced open; onStop and
                    // onPreEstablishedConnect hide it again.
                    mBinding.textName.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    // The stored image path is a bare file name resolved against the app files
                    // directory; an empty or null path keeps the default picture.
                    if (mContact.getImgPath() != null && !mContact.getImgPath().isEmpty()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(new File(mMainActivity.getFilesDir() + "/" + mContact.getImgPath()).toString());
                        mBinding.profile.setImageBitmap(bitmap);
                        mProfileFileName = mContact.getImgPath();
                    }
                }
            } else if (AppShare.getProfile().equals("corp")) {
                mCorp = mDatabase.corpDao().findCorpById(svm.getString("mOwner"), mProfileIdx);
                if (mCorp != null) {
                    mBinding.textName.setText(mCorp.getName());
                    mBinding.profilePttNumText.setText(mCorp.getPttId());
                    mBinding.profileInnerNumText.setText(mCorp.getFmcNo());
                    mBinding.profileDivisionText.setText(mCorp.getText());
                    mBinding.profilePositionText.setText(mCorp.getPosition());
                    mBinding.profileLineNumText.setText(mCorp.getPhone());
                    mBinding.profileCellNumText.setText(mCorp.getCellPhone());
                    mBinding.profileEmailText.setText(mCorp.getEmail());
                    mPttNumber = mCorp.getPttId();
                    mBinding.textName.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        } else {
            String pttNumber = AppShare.getAddressBookNumber();
            approveProfileData(pttNumber);
        }
        mBinding.profile.setOnClickListener(view -> selectProfilePicture());
    }

    /**
     * Fills the form from a PTT number. The number is first cleared from AppShare so it is used
     * only once, and mPttNumber keeps it for the back navigation and the update check.
     */
    private void approveProfileData(String pttNumber) {
        mPttNumber = pttNumber;
        AppShare.setAddressBookNumber("");
        // A null or empty number leaves every field blank, giving an empty form for a new contact.
        if (pttNumber != null && !pttNumber.isEmpty()) {
            Log.d(TAG, ": pttNumber: " + pttNumber);
            mContact = mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), pttNumber);
            if (mContact != null) {
                if (mContact.getImgPath() != null && !mContact.getImgPath().isEmpty()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(new File(mMainActivity.getFilesDir() + "/" + mContact.getImgPath()).toString());
                    mBinding.profile.setImageBitmap(bitmap);
                    mProfileFileName = mContact.getImgPath();
                }
            }
            // The name comes from DbShare even when no Contact matches, so a number without a
            // saved contact still shows a name if one is known.
            String Name = DbShare.getName(pttNumber);
            mBinding.textName.setText(Name);
            mBinding.textName.requestFocus();
            InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            // Shows the raw number first; if a Contact matches, its stored number replaces it
            // below.
            mBinding.profilePttNumText.setText(pttNumber);

            if (mContact != null) {
                mBinding.profilePttNumText.setText(mContact.getNumPtt());
                mBinding.profileInnerNumText.setText(mContact.getNumExtention());
                mBinding.profileDivisionText.setText(mContact.getDepartment());
                mBinding.profilePositionText.setText(mContact.getPosition());
                mBinding.profileLineNumText.setText(mContact.getNumLine());
                mBinding.profileCellNumText.setText(mContact.getNumCell());
                mBinding.profileEmailText.setText(mContact.getEmail());
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is MainActivity; later methods use mMainActivity for system
        // services, files and navigation.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard that was forced open when the form was loaded, so it does not stay up
        // after the fragment leaves the screen.
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.textName.getWindowToken(), 0);
    }

    @Override
    public void customBackPressed() {
        // Pops the screen to return to. Screen 22 gets an argument, tried in this order: the
        // stored MemberInfo, then the stored contact index, then this form's original number. Any
        // other screen is opened with no argument.
        int prevScreen = AppShare.popBackPressScreen();
        if (prevScreen == 22) {
            Long backBundle = AppShare.getContactIndex();
            MemberInfo memberInfo = AppShare.getMemberInfo();
            if (memberInfo != null) {
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 22, memberInfo);
            } else if (backBundle != null) {
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 22, backBundle);
            } else {
                MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 22, mPttNumber);
            }
            // Both shared values are cleared after use so a later return to screen 22 does not
            // reuse stale data.
            AppShare.setContactIndex(null);
            AppShare.setMemberInfo(null);
        } else {
            MainFragmentChanger.getInstance().setPageChange(mMainActivity, prevScreen);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_save) {
            // A null mContact means nothing was loaded from the contact table, so the save inserts
            // a new row; otherwise the loaded contact is updated.
            if (mContact == null) {
                String VmUserId = svm.getString("mOwner");
                String name = mBinding.textName.getText().toString();
                String pttNum = null;
                String innerNum = null;
                String division = null;
                String position = null;
                String lineNum = null;
                String cellNum = null;
                String email = null;


                // Empty optional fields are stored as null rather than an empty string.
                if (!mBinding.profilePttNumText.getText().toString().isEmpty())
                    pttNum = mBinding.profilePttNumText.getText().toString();
                if (!mBinding.profileInnerNumText.getText().toString().isEmpty())
                    innerNum = mBinding.profileInnerNumText.getText().toString();
                if (!mBinding.profileDivisionText.getText().toString().isEmpty())
                    division = mBinding.profileDivisionText.getText().toString();
                if (!mBinding.profilePositionText.getText().toString().isEmpty())
                    position = mBinding.profilePositionText.getText().toString();
                if (!mBinding.profileLineNumText.getText().toString().isEmpty())
                    lineNum = mBinding.profileLineNumText.getText().toString();
                if (!mBinding.profileCellNumText.getText().toString().isEmpty())
                    cellNum = mBinding.profileCellNumText.getText().toString();
                if (!mBinding.profileEmailText.getText().toString().isEmpty())
                    email = mBinding.profileEmailText.getText().toString();

                // The PTT number is the one required field checked before normalization.
                if (pttNum == null) {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_input_number), Toast.LENGTH_SHORT).show();
                    return;
                }

                // inputNumToPrivate returns null for input it cannot convert, and the save stops
                // with an error toast.
                String number = NumberMakerImpl.getInstance().inputNumToPrivate(pttNum);
                Log.d(TAG, ": number : " + ((number != null) ? number : "num is null"));
                if (number == null) {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_input_accurately_number), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Asterisks are removed after normalization; for example, a result of "*1234" is
                // stored as "1234".
                if (number.contains("*"))
                    number = number.replace("*", "");

                // The picture file name goes in as the image path; it is empty when no picture was
                // chosen.
                Contact contact = new Contact(VmUserId, name, number, innerNum, lineNum, cellNum, null, division, position, false, false, mProfileFileName, false, null, null, email);

                if (!chkInput(contact))
                    return;

                // The duplicate check uses the normalized number for the same owner, so two inputs
                // that normalize alike count as the same number.
                if (mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), number) != null) {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_already_number), Toast.LENGTH_SHORT).show();
                } else {
                    mContactDao.insertContact(contact);
                    mMainActivity.showToast("연락처가 추가되었습니다.");
                    // Goes back after the insert, posted to the UI thread.
                    getActivity().runOnUiThread(() -> getActivity().onBackPressed());
                }

            } else {
                // Form values are copied into mContact before validation, so an early return below
                // leaves the in-memory contact changed but not saved.
                mContact.setName(mBinding.textName.getText().toString());

                mContact.setNumPtt(mBinding.profilePttNumText.getText().toString());
                mContact.setNumExtention(mBinding.profileInnerNumText.getText().toString());
                mContact.setDepartment(mBinding.profileDivisionText.getText().toString());
                mContact.setPosition(mBinding.profilePositionText.getText().toString());
                mContact.setNumLine(mBinding.profileLineNumText.getText().toString());
                mContact.setNumCell(mBinding.profileCellNumText.getText().toString());
                mContact.setEmail(mBinding.profileEmailText.getText().toString());
                mContact.setImgPath(mProfileFileName);

                String VmUserId = svm.getString("mOwner");
                String pttNum = null;
                if (!mBinding.profilePttNumText.getText().toString().isEmpty())
                    pttNum = mBinding.profilePttNumText.getText().toString();

                if (pttNum == null) {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_input_number), Toast.LENGTH_SHORT).show();
                    return;
                }

                String number = NumberMakerImpl.getInstance().inputNumToPrivate(pttNum);
                Log.d(TAG, ": number : " + ((number != null) ? number : "num is null"));
                if (number == null) {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_input_accurately_number), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (number.contains("*"))
                    number = number.replace("*", "");


                // chkInput sees the raw typed number here; the normalized number is set only just
                // before the update.
                if (!chkInput(mContact))
                    return;



                // A matching number is rejected only if it differs from the original. Example:
                // loading 1001 and saving 1001 finds the contact itself, but mPttNumber equals
                // number, so the update goes ahead.
                if (mDatabase.contactDao().findContactByPttNumber(svm.getOwner(), number) != null && !mPttNumber.equals(number)) {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_already_number), Toast.LENGTH_SHORT).show();
                } else {
                    mContact.setNumPtt(number);
                    mDatabase.contactDao().updateContact(mContact);
                    // Changes the old number mPttNumber to the new one in the owner's group info
                    // rows, so group membership follows the renumbered contact.
                    mDatabase.udgGroupInfoDao().updatePttNumber(VmUserId, number, mPttNumber);

                    mMainActivity.showToast("연락처가 수정되었습니다.");
                    getActivity().onBackPressed();
                }
            }
        }
    }

    /**
     * Returns true only when both the name and the PTT number are non-null and non-empty;
     * otherwise it shows a toast for the first missing field.
     */
    private boolean chkInput(Contact contact) {
        if (contact.getName() == null || contact.getName().isEmpty()) {
            IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_input_name), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (contact.getNumPtt() == null || contact.getNumPtt().isEmpty()) {
            IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_input_number), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Opens a chooser for an image pick limited to JPEG and PNG; the result comes back to
     * onActivityResult with READ_REQUEST_CODE_IMAGE.
     */
    public void selectProfilePicture() {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        String[] mimeTypes = new String[]{"image/jpeg", "image/png"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(Intent.createChooser(intent, getString(R.string.message_select_picture)), READ_REQUEST_CODE_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "ProfileEditFragment: onActivityResult: requestCode : " + requestCode + "  resultCode : " + resultCode + "  == " + Activity.RESULT_OK);
        String mSelectedFilePath = new String();

        // Crop result. The cropper returns the bitmap in the "data" extra because performCrop asks
        // for return-data.
        if (requestCode == RESULT_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap cropimg = extras.getParcelable("data");
                    Log.d(TAG, ": W : " + cropimg.getWidth());
                    Log.d(TAG, ": H : " + cropimg.getHeight());

                    mBinding.profile.setImageBitmap(cropimg);
                    mBinding.profile.setScaleType(ImageView.ScaleType.FIT_XY);

                    File fileImg = new File(mMainActivity.getFilesDir() + "/" + mProfileFileName);
                    ByteArrayOutputStream bytearroutstr = new ByteArrayOutputStream();
                    // Encodes the crop as JPEG at quality 100 into memory before any file is
                    // opened.
                    cropimg.compress(Bitmap.CompressFormat.JPEG, 100, bytearroutstr);

                    try {
                        // The target must resolve directly inside the app files directory. A name
                        // that leads anywhere else throws, and the catch below skips the write,
                        // while the picture still shows on screen.
                        File parentDir = fileImg.getCanonicalFile().getParentFile();
                        if (parentDir == null || !parentDir.equals(mMainActivity.getFilesDir().getCanonicalFile())) {
                            throw new IOException("Invalid profile file name");
                        }
                        OutputStream outputStream = new FileOutputStream(fileImg);
                        bytearroutstr.writeTo(outputStream);
                        outputStream.close();
                        bytearroutstr.close();
                    } catch (IOException e) {
                    }
                } else {
                    IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_use_galery), Toast.LENGTH_SHORT).show();
                }
            }

        } else if (requestCode == READ_REQUEST_CODE_IMAGE) {
            // Pick result. The crop activity is started first and the file name is set right
            // after; the crop result arrives later, so mProfileFileName is already set when the
            // bitmap is written.
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                Uri uri = data.getData();
                performCrop(uri);
                mProfileFileName = getFileName(uri);
            }
        }
    }

    /**
     * Asks a crop activity for a square 280 x 280 crop of the picked image; if no activity handles
     * the action, a toast says cropping is not supported and the picture stays unchanged.
     */
    private void performCrop(Uri imageuri) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(imageuri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 280);
            intent.putExtra("outputY", 280);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, RESULT_CROP);

        } catch (ActivityNotFoundException e) {
            IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_not_support_cutting), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gets a bare file name for a URI. For content URIs it reads the display name column;
     * otherwise, or if that gives nothing, it uses the URI path. It then keeps the text after the
     * last '/', so "/storage/pics/me.png" gives "me.png".
     */
    public String getFileName(Uri uri) {
        String result = null;

        if (uri.getScheme().equals("content")) {
            Cursor cursor = mMainActivity.getContentResolver().query(uri, null, null, null, null);

            try {
                if (cursor != null && cursor.moveToFirst())
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));

            } finally {
                // The cursor is closed in finally so it is released even if reading the column
                // throws.
                if (cursor != null)
                    cursor.close();
            }
        }

        if (result == null) {
            result = uri.getPath();
        }

        int cut = result.lastIndexOf('/');
        if (cut != -1)
            result = result.substring(cut + 1);

        return result;
    }


    /**
     * Copies the content at srcUri into dstFile in 4096-byte chunks. The loop stops when read
     * returns 0 or -1, and both streams are closed in finally blocks.
     */
    public void MyCopyFile(Context context, Uri srcUri, File dstFile) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
        try {
            dstFile.createNewFile();
            OutputStream outputStream = new FileOutputStream(dstFile);
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, len);
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * The overrides from here on are required by the base fragment. Apart from hiding the keyboard
     * on a pre-established connect and the two try methods returning false, they do nothing here.
     */
    @Override
    public void init(String... args) {

    }

    @Override
    public void release(String... args) {

    }

    @Override
    public void onServiceConfig(ServiceConfig config) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {

    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onCscLogin(CscAuthState authState, String message) {

    }

    @Override
    public void onGetUdgMember(ServiceData data) {

    }

    @Override
    public void onGetUdgNumber(ServiceData data) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData data) {

    }

    @Override
    public void onGetSTTGroups(ServiceData data ){

    }

    @Override
    public void onGetPresence(ServiceData data) {

    }
    @Override
    public void onGetWatcheeList(ServiceData data) {

    }
    @Override
    public void onGetWatcheeInfo(ServiceData data) {

    }
    @Override
    public void onGetAffillation(ServiceData data) {

    }
    @Override
    public void onUpdateAffillation(ServiceData data) {

    }
    @Override
    public void onGetRoomId(ServiceData data) {

    }
    @Override
    public void onGetChatHistory(ServiceData data) {

    }
    @Override
    public void onDownloadFile(ServiceData data) {

    }

    @Override
    public void onRegistrationState(RegistrationState state, String message) {

    }

    @Override
    public void onUploadFileStatus(int status) {

    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String message, ServiceData data) {

    }

    @Override
    public void onMessageReceived(ChatData data) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData data, ChatState state) {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String message) {

    }

    @Override
    public boolean onTryPTTCall() {
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int currentState) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int ptt, boolean e2e, String url, String group, String userId, String userName) {

    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int message) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError state) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String las) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int size, int pos) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int ptt, boolean userId, String e2e, String url, String userName, String participants) {
        // Hides the soft keyboard when a pre-established session connects, so it does not cover
        // the screen during the session.
        InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.textName.getWindowToken(), 0);
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int ptt, String url, boolean e2e) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData data) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {}

    @Override
    public void onGetGroupList(ServiceData data) {}
    @Override
    public void onGetOrganizationMemberInfo(ServiceData data) {}

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data) {}

    @Override

    public void onGetOrganizationMembers(ServiceData data) {}

    @Override
    public void onGetOrganization(String data) {}
    @Override
    public void onGetOrganizationNode(ServiceData data) {}
    @Override
    public void onGetOrganizationRoot(ServiceData data) {}
    @Override
    public void onGetOrganizationNodeChild(ServiceData data) {}
    @Override
    public void onUpdateDeviceInfo(ServiceData data) {}
}
