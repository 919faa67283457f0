/*
 * Renders a settings screen from a list of SettingsItem rows, picking a row layout from each
 * item's integer type and binding its widgets to values kept in SettingValuesManager. Binding
 * reads the stored value (or the item's default), sets the widget, and then attaches listeners
 * that write user changes back under the item's preference name. Some toggles and time limits also
 * record their previous value with the CSC data manager and push a freshly built UserSetting to
 * the core through updateAppSettings. Navigation and bottom-bar visibility go out through
 * OnSettingsItemClick, and display text for child rows comes from GetValueNameCallback. That
 * callback must be set before rows that need it are bound.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.model.UserSetting;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.NumberMaker;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.PTTButtonFragment;
import com.evvodex.mcptt.manager.IpgP929_AppSettingManager;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.media.IpgP929_Video_Recorder;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.service.IpgP929_Service;
import com.evvodex.mcptt.utils.FileUtils;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NumberUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 설정 어댑터
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> {
    private static final String TAG = "SettingsAdapter";

    /**
     * Receives navigation requests (the next state of a child row) and requests to show or hide
     * the bottom logout and file-manager buttons.
     */
    private OnSettingsItemClick mCallback;
    /**
     * Rows in display order; each element's getItemType picks the layout in onCreateViewHolder and
     * the branch in onBindViewHolder. It is replaced wholesale by setSettingItemList.
     */
    private ArrayList<SettingsItem> mSettingItemList;
    private MainActivity mainActivity;
    /**
     * Delete mode for file-manager rows: when true their check boxes are shown. It is reset to
     * false when the back row is tapped.
     */
    private boolean mIsFileManagerDelete = false;
    /**
     * Context-bound settings instance used only for the AUTO_LOGIN key; every other read and write
     * goes through svm, which comes from the no-argument getInstance.
     */
    private SettingValuesManager mSettingValuesManager = null;
    /**
     * Application database, used here only to clear the corporate directory table before an
     * organization sync.
     */
    private PTTDataBase mDatabase;

    /**
     * Resolves a stored preference into display text. It is called without a null check when
     * HAS_CHILD and LEFT_CHECK_BOX_HAS_CHILD rows are bound, so setGetNameCallback must run before
     * such rows appear.
     */
    private GetValueNameCallback getValueNameCallback;

    /**
     * Reports whether file-manager rows are currently in delete mode.
     */
    public boolean ismIsFileManagerDelete() {
        return mIsFileManagerDelete;
    }

    /**
     * Changes delete mode without refreshing; visible rows only pick up the new check box
     * visibility on their next bind, so callers refresh the adapter themselves.
     */
    public void setmIsFileManagerDelete(boolean mIsFileManagerDelete) {
        this.mIsFileManagerDelete = mIsFileManagerDelete;
    }

    /**
     * View-type codes returned by SettingsItem.getItemType. Every code an item can return must
     * have a layout case in onCreateViewHolder, or the holder is built with a null view. Codes 71
     * to 73 reuse the code-7 layout but are pinned to quick-PTT slots 1 to 3.
     */
    public static final int SETTINGS_ITEM_TITLE = 0;
    public static final int SETTINGS_ITEM_TITLE_BACK = 1;
    public static final int SETTINGS_ITEM_HAS_CHILD = 2;
    public static final int SETTINGS_ITEM_SWITCH = 3;
    public static final int SETTINGS_ITEM_CHECK_BOX = 4;
    public static final int SETTINGS_ITEM_LEFT_CHECK_BOX = 5;
    public static final int SETTINGS_ITEM_LEFT_CHECK_BOX_HAS_CHILD = 6;
    public static final int SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX = 7;
    public static final int SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX71 = 71;
    public static final int SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX72 = 72;
    public static final int SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX73 = 73;
    public static final int SETTINGS_ITEM_EDIT_TEXT = 8;
    public static final int SETTINGS_ITEM_TEXT_CENTER = 9;
    public static final int SETTINGS_ITEM_RADIO_BUTTON = 10;
    public static final int SETTINGS_ITEM_RED_BUTTON = 11;
    public static final int SETTINGS_ITEM_PROGRESS_BAR = 12;
    public static final int SETTINGS_ITEM_CHOICE_BUTTON = 13;
    public static final int SETTINGS_ITEM_ONLY_TITLE = 14;
    public static final int SETTINGS_ITEM_OK_BUTTON = 15;
    public static final int SETTINGS_ITEM_FILE_MANAGER = 16;
    public static final int SETTINGS_ITEM_HAS_SUBCHILD = 17;
    public static final int SETTINGS_ITEM_EDIT_TEXT_RIGHT_CKECK_BOX = 18;
    public static final int SETTINGS_ITEM_WEBPAGE = 19;
    public static final int SETTINGS_ITEM_EDIT_TEXT2 = 20;

    // 화면 설정 state
    public static final String TOGGLE = "toggle";
    /**
     * State keys compared with an item's state or next state. USAGE_STORAGE, ALARM_CHOICE, STT and
     * DELETE_FILE pick special binding branches in this adapter.
     */
    public static final String ALARM_CHOICE = "alarmChoice";
    public static final String EFFECT_SOUND = "effectSound";
    public static final String CALL_PRIORITY = "callPriority";
    public static final String QUICK_PTT = "quickPTT";
    public static final String RECENTLY_PTT = "recentlyPTT";
    public static final String PTT_BUTTON_SETTINGS = "PTTButtonSettings";
    public static final String ALARM_REPEAT = "alarmRepeat";
    public static final String GET_MY_ADDRESS = "getMyAddress";
    public static final String SOUNDS = "sounds";
    public static final String SOUND_VOLUME = "soundVolume";
    public static final String RECEIVE_SCREEN_CHANGE = "receiveScreenChange";
    public static final String EXTRA_SERVICES = "extraServices";
    public static final String SETTINGS = "settings";
    public static final String STT = "STT";
    public static final String VIDEO_PTT = "videoPTT";
    public static final String VIDEO_MODE = "videoMode";
    public static final String CAMERA_CHOICE = "cameraChoice";
    public static final String VIDEO_QUALITY = "videoQuality";
    public static final String DELETE_FILE = "deleteFile";
    public static final String USAGE_STORAGE = "usageStorage";
    /**
     * Holds the seek bar most recently bound for the VOLUME_NOTI row.
     */
    private SeekBar mNotiVolumeSeekBar;
    /**
     * Any message triggers a full rebind. The check-box listener posts here with a 10 ms delay so
     * the refresh happens after the current check-change callback returns, not inside it.
     */
    private Handler mVideoQualtityHandler  = new Handler(){
        public void handleMessage(Message msg){
            SettingsAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * Shared call-manager singleton; it supplies the core used by getCore and receives the
     * one-touch PTT state.
     */
    protected IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();
    /**
     * Shared CSC data manager that collects previous values through setRequestAppSettingInfo
     * before a settings push.
     */
    protected IpgP929_CscDataManager mCscManager = IpgP929_CscDataManager.getInstance();

    /**
     * Field initializers run before this body, so svm is still null while the watcher fields are
     * created. This is harmless because the watchers only read svm when text changes after
     * construction.
     */
    public SettingsAdapter(MainActivity mainActivity, ArrayList<SettingsItem> mSettingItemList, OnSettingsItemClick mCallback) {
        this.mainActivity = mainActivity;
        this.mSettingItemList = mSettingItemList;
        this.mCallback = mCallback;
        svm = SettingValuesManager.getInstance();

        mDatabase = Application.getInstance().getDataBase();

        mSettingValuesManager = SettingValuesManager.getInstance(mainActivity);
    }

    /**
     * Main settings store for every row; it is assigned in the constructor.
     */
    private SettingValuesManager svm;

    /**
     * Slot-1 quick-PTT watcher. It stores the raw text under SELECT_RECENT_PTT1 on every
     * keystroke, with no validation, so clearing the field stores an empty string. Slots 2 and 3
     * below differ only in the key they write.
     */
    private TextWatcher quickPtteditTextWatcher1 = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // Binding sets the edit text before attaching this watcher, so a bind does not write
            // the value back.
            String strNum = s.toString();
            svm.put("SELECT_RECENT_PTT1", strNum);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Slot-2 counterpart of the watcher above, writing SELECT_RECENT_PTT2.
     */
    private TextWatcher quickPtteditTextWatcher2 = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            String strNum = s.toString();
            svm.put("SELECT_RECENT_PTT2", strNum);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Slot-3 counterpart, writing SELECT_RECENT_PTT3.
     */
    private TextWatcher quickPtteditTextWatcher3 = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            String strNum = s.toString();
            svm.put("SELECT_RECENT_PTT3", strNum);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Last text typed into the ambient-limit field. It is written by the ambient watcher and
     * consumed, then cleared, by checkAmbientTime.
     */
    private String ambientTimeValue = null;
    /**
     * Most recently created ambient watcher, kept so the next bind of an EDIT_TEXT row can detach
     * it before attaching a new one.
     */
    private TextWatcher ambientLimitEditTextWatcher = null;

    /**
     * Most recent hour and minute watchers for the one-touch limit row, kept for the same
     * detach-before-attach step.
     */
    private TextWatcher oneTouchLimitEditTextWatcher1 = null;
    private TextWatcher oneTouchLimitEditTextWatcher2 = null;

    /**
     * Message-retention days. Only a parsed value from 1 to 90 is stored, and it is stored as the
     * typed text. For example, "30" is stored, while "120" shows the maximum toast and leaves the
     * previous value in place.
     */
    private TextWatcher messageStoreLimitEditTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // The inner checks pick which toast applies: the minimum toast below 1, the maximum
            // toast above 90.
            int ambient = NumberUtil.parseInteger(s.toString());
            if (ambient < 1 || ambient > 90) {
                if (ambient < 1) {
                    AppShare.toast(R.string.settings_noti_message_min_days);
                } else if (ambient > 90) {
                    AppShare.toast(R.string.settings_noti_message_max_days);
                }
            } else {
                svm.put("TOGGLE_MESSAGE_STORAGE_LIMIT", s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Notification repeat count. A parsed 0 stores the fallback "10", anything above 1800 shows a
     * toast and is not stored, and any other value is stored as typed. For example, "0" becomes
     * "10" and "500" is kept.
     */
    private TextWatcher soundRepeatEditTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            int repeat = NumberUtil.parseInteger(s.toString());
            if (repeat == 0) {
                svm.put("SELECT_NOTI_REPEAT_NUM", "10");
            } else if (repeat > 1800) {
                AppShare.toast(R.string.settings_noti_sound_repeat_max_second);
            } else {
                svm.put("SELECT_NOTI_REPEAT_NUM", s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Inflates the layout for the row's view type with attachToRoot false, because RecyclerView
     * attaches the view itself. The four edit-text-check-box codes share a single layout.
     */
    @NonNull
    @Override
    public SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        Log.d(TAG, "####################### onCreateViewHolder #############################");

        switch (viewType) {
            case SETTINGS_ITEM_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_title, parent, false);
                break;
            case SETTINGS_ITEM_TITLE_BACK:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_title_back, parent, false);
                break;
            case SETTINGS_ITEM_HAS_CHILD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_button, parent, false);
                break;
            case SETTINGS_ITEM_SWITCH:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_toggle, parent, false);
                break;
            case SETTINGS_ITEM_CHECK_BOX:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_check_box, parent, false);
                break;
            case SETTINGS_ITEM_LEFT_CHECK_BOX:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_left_check_box, parent, false);
                break;
            case SETTINGS_ITEM_LEFT_CHECK_BOX_HAS_CHILD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_left_check_box_button, parent, false);
                break;
            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX:
            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX71:
            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX72:
            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX73:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_edit_text_check_box, parent, false);
                break;
            case SETTINGS_ITEM_EDIT_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_edit_text, parent, false);
                break;
            case SETTINGS_ITEM_EDIT_TEXT2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_edit_text2, parent, false);
                break;
            case SETTINGS_ITEM_TEXT_CENTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_text_center, parent, false);
                break;
            case SETTINGS_ITEM_RADIO_BUTTON:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_radio_button, parent, false);
                break;
            case SETTINGS_ITEM_EDIT_TEXT_RIGHT_CKECK_BOX:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_edit_text_right_check_box, parent, false);
                break;
            case SETTINGS_ITEM_RED_BUTTON:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_red_button, parent, false);
                break;
            case SETTINGS_ITEM_PROGRESS_BAR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_progress_bar, parent, false);
                break;
            case SETTINGS_ITEM_CHOICE_BUTTON:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_choice_button, parent, false);
                break;
            case SETTINGS_ITEM_ONLY_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_only_text, parent, false);
                break;
            case SETTINGS_ITEM_OK_BUTTON:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_ok_button, parent, false);
                break;
            case SETTINGS_ITEM_FILE_MANAGER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_file_manager, parent, false);
                break;
            case SETTINGS_ITEM_HAS_SUBCHILD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_has_subchild, parent, false);
                break;
            case SETTINGS_ITEM_WEBPAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_settings_webpage, parent, false);
                break;
        }

        return new SettingsViewHolder(view);
    }

    /**
     * Encryption is allowed only when the CSC singleton and its user profile both exist and the
     * profile flag equals exactly "true". Calling equals on the literal keeps a null flag from
     * throwing.
     */
    private boolean hasEncryptionPermission() {
        return IpgP929_CscDataManager.getInstance() != null &&
                IpgP929_CscDataManager.getInstance().getUserProfile() != null &&
                "true".equals(IpgP929_CscDataManager.getInstance().getUserProfile().getAllow_private_call_media_protection());
    }

    /**
     * Holders are reused, so every branch that sets a check state first removes the old listener;
     * otherwise setChecked would fire a listener left over from a different row. Common texts are
     * set first, then the type-specific branch, then the row click wiring.
     */
    @Override
    public void onBindViewHolder(@NonNull SettingsViewHolder holder, int position) {
        // The item is fetched by position at bind time; click handlers below close over this
        // position and item.
        int itemType = getItemViewType(position);
        final SettingsItem item = mSettingItemList.get(position);

        // description
        if (item.getStrDesc() == null || item.getStrDesc().isEmpty()) {
            if (holder.textDesc != null) {
                holder.textDesc.setVisibility(View.GONE);
            }
        } else {
            if (holder.textDesc != null) {
                holder.textDesc.setVisibility(View.VISIBLE);
            }
        }

        if (holder.textTitle != null) {
            holder.textTitle.setText(item.getStrTitle());
        }

        if (holder.textDesc != null) {
            holder.textDesc.setText(item.getStrDesc());
        }

        if (holder.textDesc1 != null) {
            holder.textDesc1.setText(item.getStrDesc1());
        }

        // Button rows reuse the description string as their label.
        if (holder.okButton != null) {
            holder.okButton.setText(item.getStrDesc());
        }

        switch (itemType) {
            // Web rows load the URL held in the item's default-value field, with zoom controls
            // enabled.
            case SETTINGS_ITEM_WEBPAGE:
                String fileName = item.getState();
                String url = item.getDefaultValue();
                String titleid = item.getPreferenceName();

                holder.webView.setScrollbarFadingEnabled(true);
                holder.webView.getSettings().setSupportZoom(true);
                holder.webView.getSettings().setBuiltInZoomControls(true);

                holder.webView.loadUrl(url);

                break;

            case SETTINGS_ITEM_FILE_MANAGER:
                // File-manager rows show their selection check box only while delete mode is on.
                if (mIsFileManagerDelete == true) {
                    if (holder.checkBox != null) {
                        holder.checkBox.setVisibility(View.VISIBLE);
                    }
                } else {

                    if (holder.checkBox != null) {
                        holder.checkBox.setVisibility(View.GONE);
                    }
                }

                break;

            case SETTINGS_ITEM_TITLE_BACK:
                // The app-bar title comes from the item's previous-state label. The action button
                // is hidden when the item defines no action.
                holder.textAppBar.setText(mSettingItemList.get(position).getPrevStateKor());
                if (item.getActionButton() == null) {
                    holder.actionButton.setVisibility(View.GONE);
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.actionButton.setText(item.getActionButtonTitle());

                    // The fileManager state leaves the switch here, so no action listener is
                    // attached for it in this method.
                    if (item.getState().equals("fileManager"))
                        break;

                    if (item.getState().equals("addressBookExport")) {
                        // Export writes the address book using the storage choice in
                        // ADDR_FILE_STORAGE; the boolean result picks between the success toast
                        // and the not-mounted toast.
                        holder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String fileStorage = svm.getString("ADDR_FILE_STORAGE");

                                if (FileUtils.addressBookExport(holder.actionButton.getContext(), fileStorage)) {   // mont된 경우
                                    Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_exporting_myaddress), Toast.LENGTH_LONG);
                                    pttToast.show();
                                } else {   //  mont안된 경우
                                    Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_exporting_not_mount_sdcard), Toast.LENGTH_LONG);
                                    pttToast.show();
                                }
                            }
                        });

                    } else if (item.getState().equals("importMyAddress")) {
                        holder.actionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The import name comes from AppShare, which check-box rows set to
                                // their own title when checked; ".csv" is appended and the import
                                // runs in GetAddressImport off the main thread.
                                String filePath = AppShare.getImportFileName() + ".csv";
                                Log.d(TAG, "filePath: " + filePath);
                                new GetAddressImport(filePath).execute();
                            }
                        });
                    }
                }
                break;

            case SETTINGS_ITEM_HAS_CHILD:
                // The storage-usage row shows the currently available space instead of a stored
                // value.
                if (item.getNextState().equals(USAGE_STORAGE)) {
                    String availableSpace = FileUtils.getAvailableSpace();
                    holder.textDesc.setText(availableSpace);

                } else {
                    // Rows with a preference mode list several preference names in
                    // preferenceMulti, separated by commas. Each name is resolved with isLong
                    // false, and the non-empty results are joined with ", ". For example, two
                    // names resolving to "A" and "B" display "A, B".
                    if (item.getPreferenceMode() != null) {
                        String displayValue = "";

                        if (item.getPreferenceMulti() != null) {
                            // SVM에 다중 선택값이 , 로 등록되어 있을때 ex) CAMERA_CHOICE
                            String[] mulitNames = item.getPreferenceMulti().split(",");

                            // Fewer than two names leaves the text empty, so the description is
                            // hidden. When preferenceMulti is null, this branch changes nothing
                            // and the common description stays.
                            if (mulitNames != null && mulitNames.length >= 2) {
                                for (int j = 0; j < mulitNames.length; j++) {
                                    String child = mulitNames[j];
                                    String childValue = getValueNameCallback.getValueName(item.getNextState(), child, false);

                                    if (childValue != null && !childValue.isEmpty()) {
                                        if (displayValue.isEmpty()) {
                                            displayValue = childValue;
                                        } else {
                                            displayValue = displayValue + ", " + childValue;
                                        }
                                    }
                                }
                            }

                            holder.textDesc.setText(displayValue);

                            if (displayValue == null || displayValue.isEmpty()) {
                                holder.textDesc.setVisibility(View.GONE);
                            } else {
                                holder.textDesc.setVisibility(View.VISIBLE);
                            }
                        }

                    } else if (item.getPreferenceName() != null) {
                        // Boolean preferences are resolved with isLong false and every other type
                        // with true. A null or empty result falls back to the item's default
                        // value.
                        String type = item.getPreferenceType();
                        boolean isNotBoolean = true;

                        if (type != null && type.equals("boolean")) { isNotBoolean = false; }

                        String value = getValueNameCallback.getValueName(item.getNextState(), item.getPreferenceName(), isNotBoolean);

                        if (value == null) {
                            value = item.getDefaultValue();

                        } else if (value != null && value.isEmpty()) {
                            value = item.getDefaultValue();
                        }

                        // For the quick-PTT row, a stored choice of "1", "2" or "3" is swapped for
                        // the number saved in that slot and then turned into a contact or group
                        // name. Any other choice is shown as resolved.
                        if (item.getPreferenceName().equals("SELECT_QUICK_PTT")) {
                            if (value.equalsIgnoreCase("1")) {
                                value = svm.getString("SELECT_RECENT_PTT1", "");
                                if (!TextUtils.isEmpty(value))
                                    value = getQuickPTTDisplayName(value);

                            } else if (value.equalsIgnoreCase("2")) {

                                value = svm.getString("SELECT_RECENT_PTT2", "");
                                if (!TextUtils.isEmpty(value))
                                    value = getQuickPTTDisplayName(value);
                            } else if (value.equalsIgnoreCase("3")) {
                                value = svm.getString("SELECT_RECENT_PTT3", "");
                                if (!TextUtils.isEmpty(value))
                                    value = getQuickPTTDisplayName(value);
                            }
                        }
                        if (item.getPreferenceName().equals("SELECT_NOTI_SOUND") &&
                                item.getNextState().equalsIgnoreCase(ALARM_CHOICE)) {
                            value = svm.getString("", "");

                        }

                        // The description is hidden when the final text is empty; a failed name
                        // lookup ends up here too.
                        holder.textDesc.setText(value);

                        if (value == null || value.isEmpty()) {
                            holder.textDesc.setVisibility(View.GONE);
                        }
                        else {
                            holder.textDesc.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case SETTINGS_ITEM_SWITCH:
                Log.d(TAG, "# check: item.getPreferenceName(): " + item.getPreferenceName());
                Log.d(TAG, "# check: item.getDefaultValue(): " + item.getDefaultValue());
                Log.d(TAG, "# check: svm.getBoolean(item.getPreferenceName(): " + svm.getBoolean(item.getPreferenceName(), false));
                // The listener is removed first so the enable and state changes below cannot fire
                // the previous row's listener.
                holder.checkBox.setOnCheckedChangeListener(null);

                // Without the encryption permission the toggle is forced off and disabled, and the
                // method returns. The row-click wiring at the end of this method is then skipped
                // for this row.
                if (item.getPreferenceName().equals("TOGGLE_ENCRYPTED_TRANSFER") &&
                        !hasEncryptionPermission()) {
                    holder.checkBox.setChecked(false);
                    holder.checkBox.setEnabled(false);
                    return;

                } else {
                    holder.checkBox.setEnabled(true);
                    // A single listener dispatches on the preference name. Several branches flip
                    // the box back with setChecked(false), which runs this listener again with b
                    // false.
                    holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                        Log.d(TAG, "setOnCheckedChangeListener : "+item.getPreferenceName()+", b: "+b);
                        Log.d(TAG, "setOnCheckedChangeListener holder.checkBox  : "+holder.checkBox);
                        Log.d(TAG, "setOnCheckedChangeListenersvm.getString(svm.IPG_HD_VOICE) : "+svm.getString("ipg_hd_voice"));

                        // Auto-login is stored under AUTO_LOGIN through the context-bound store
                        // instead of under the item's own key.
                        if (item.getPreferenceName().equals("TOGGLE_CORP_AUTO_LOGIN")) {
                            if (mSettingValuesManager != null) {
                                mSettingValuesManager.put("AUTO_LOGIN", b);
                            }
                            else {
                                Log.d(TAG, "auto login click mSettingValuesManager == null");
                            }

                        }else if (item.getPreferenceName().equals("TOGGLE_HD_VOICE")) {
                            // A server value of "L" blocks turning HD voice on. In that case
                            // setChecked(false) re-enters this listener with b false, which stores
                            // false and calls setPttStatus with false; the outer call then calls
                            // setPttStatus with false again.
                            if (b && svm.getString("ipg_hd_voice").equals("L")) {     // 서버에서 안되게 되어 있을때
                                Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_cant_use_hdvoice), Toast.LENGTH_SHORT);
                                pttToast.show();
                                buttonView.setChecked(false);
                                mainActivity.setPttStatus(1, false);
                            } else {
                                svm.put(item.getPreferenceName(), b);
                                buttonView.setChecked(b);
                                mainActivity.setPttStatus(1, b);
                            }
                        } else if (item.getPreferenceName().equals("TOGGLE_VIDEO_CALL_SEND")) {
                            // Without video-call permission, enabling is refused. The re-entry
                            // with b false stores false and turns video off through CallShare.
                            if (b && !ServerPermissionShare.isVideoCallEnable()) {
                                Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_not_permission_videocall), Toast.LENGTH_SHORT);
                                pttToast.show();
                                buttonView.setChecked(false);
                                return;
                            } else {
                                svm.put(item.getPreferenceName(), b);
                                CallShare.setVideoOn(b);
                            }
                        } else if (item.getPreferenceName().equals("TOGGLE_VIDEO_CALL_RECEIVE")) {
                            // Receive-video permission is checked only when enabling. Otherwise,
                            // and only if the stored value actually changes, the new value is
                            // stored. The inverse of b, which is the previous stored value, is
                            // recorded before the push.
                            if (b && !ServerPermissionShare.isAllowReceiveVideoCall()) {
                                buttonView.setChecked(false);
                                Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_not_permission_videocall_receive), Toast.LENGTH_SHORT);
                                pttToast.show();
                            } else {

                                if (svm.getBoolean(item.getPreferenceName(), false) != b) {
                                    svm.put(item.getPreferenceName(), b);
                                    setRequestAppSettingInfo(item.getPreferenceName(), "" + !b);
                                    updateAppSettings();
                                }
                            }
                        } else if (item.getPreferenceName().equals("TOGGLE_ENCRYPTED_TRANSFER")) {
                            // Permission is checked again at click time because it may have
                            // changed since the row was bound. A change updates the PTT status,
                            // records the previous value and pushes the settings.
                            if (!hasEncryptionPermission()) {
                                return;
                            }

                            if (svm.getBoolean(item.getPreferenceName(), false) != b) {
                                svm.put(item.getPreferenceName(), b);
                                mainActivity.setPttStatus(3, b);
                                setRequestAppSettingInfo(item.getPreferenceName(), "" + !b);
                                updateAppSettings();
                            }
                        } else if (item.getPreferenceName().equals("TOGGLE_RECORD_PTT")) {
                            // While the server flag reads "false", recording cannot be enabled and
                            // nothing is stored.
                            if (svm.getString("allow_ipg_client_record").equals("false")) {
                                // 사용불가
                                buttonView.setChecked(false);
                                Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_not_permission_audio_record), Toast.LENGTH_SHORT);
                                pttToast.show();
                            } else {
                                svm.put(item.getPreferenceName(), b);
                            }

                        } else if (item.getPreferenceName().equals("TOGGLE_ONE_TOUCH_PTT")) {
                            // The one-touch toggle is stored and mirrored into the call manager's
                            // one-touch state.
                            svm.put(item.getPreferenceName(), b);

                            if (b) {
                                mCallManager.setOneTouchState(true);
                            } else {
                                mCallManager.setOneTouchState(false);
                            }
                        } else if (item.getPreferenceName().equals("TOGGLE_PRIORITY_PERFORMANCE")) {
                            // The value is stored before setPerformanceMode is called on the
                            // service.
                            svm.put(item.getPreferenceName(), b);
                            IpgP929_Service.getInstance().setPerformanceMode();

                        } else if (item.getPreferenceName().equals("TOGGLE_NO_SOUND_WHILE_GROUP") ||
                                item.getPreferenceName().equals("TOGGLE_PTT_ON_3G_NETWORK") ||
                                item.getPreferenceName().equals("TOGGLE_PTT_BUTTON")
                        ) {
                            if (svm.getBoolean(item.getPreferenceName(), false) != b) {
                                svm.put(item.getPreferenceName(), b);
                                setRequestAppSettingInfo(item.getPreferenceName(), "" + !b);
                                updateAppSettings();

                                // PTT 버튼 설정 변경 시 PTT 버튼 화면에 즉시 반영
                                if (item.getPreferenceName().equals("TOGGLE_PTT_BUTTON")) {
                                    if (mainActivity != null) {
                                        Fragment currentFragment = mainActivity.getCurrentFragment();
                                        final PTTButtonFragment fragment = (PTTButtonFragment) currentFragment.getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
                                        AppShare.setCallState(5);

                                        if (fragment != null)
                                            fragment.onPttButtonSetBackgroundColor();
                                    }
                                }
                            }

                        } else {
                            // Toggles without special handling are stored under their own
                            // preference name.
                            svm.put(item.getPreferenceName(), b);
                        }
                    });

                    // A null preference value defaults to "false". The box's default state is true
                    // only for the exact string "true" and is used when the store has no entry for
                    // the key.
                    String preferenceValue = item.getPreferenceValue();
                    if (preferenceValue == null) {
                        preferenceValue = "false";
                    }
                    boolean toggle = preferenceValue.equals("true") ? true : false;

                    // HD 보이스
                    if (item.getPreferenceName().equals("TOGGLE_HD_VOICE")) {
                        // With the server flag at "L", HD voice is shown off and the stored value
                        // is forced to false.
                        if (svm.getString("ipg_hd_voice").equals("L")) {
                            holder.checkBox.setChecked(false);
                            svm.put(item.getPreferenceName(), false);
                        } else {
                            if (svm.getBoolean("TOGGLE_HD_VOICE")) {
                                holder.checkBox.setChecked(true);
                            } else {
                                holder.checkBox.setChecked(false);
                            }
                        }
                    } else if (item.getPreferenceName().equals("TOGGLE_CORP_AUTO_LOGIN")) {
                        if (mSettingValuesManager != null) {
                            boolean isAutoLogin = mSettingValuesManager.getBoolean("AUTO_LOGIN");
                            holder.checkBox.setChecked(isAutoLogin);
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                    } else
                        holder.checkBox.setChecked(svm.getBoolean(item.getPreferenceName(), toggle));

                    Log.d(TAG, "# check: preferenceValue : " + preferenceValue);
                    Log.d(TAG, "# check: preferenceValue.equals(true) ? true : false ) : " + toggle);
                }
                break;
            // The STT row is a plain boolean toggle stored under its preference name; it returns
            // from the switch before the shared selection logic below.
            case SETTINGS_ITEM_CHECK_BOX:
                Log.d(TAG, "# check: item.getPreferenceName(): " + item.getPreferenceName());
                Log.d(TAG, "# check: item.getDefaultValue(): " + item.getDefaultValue());

                if (item.getState().equals(STT)) {
                    boolean toggle = svm.getBoolean(item.getPreferenceName(), false);
                    holder.checkBox.setOnCheckedChangeListener(null);
                    holder.checkBox.setChecked(toggle);
                    holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                        svm.put(item.getPreferenceName(), b);
                    });
                    break;
                }

                // Several rows can share one preference name with different values and act as a
                // single-choice group. A row is checked when the stored string equals its own
                // value. For example, with "HIGH" stored, only the HIGH quality row is checked.
                String defaultValue = "";
                if (item.getDefaultValue() != null)
                    defaultValue = item.getDefaultValue();
                String preference = svm.getString(item.getPreferenceName(), defaultValue);

                holder.checkBox.setOnClickListener(null);
                // A tap, as opposed to a check change, previews the notification or effect sound.
                // For a USER_DEFINED PTT button row it opens a dialog that captures the next key
                // press.
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //noti sound select
                        if (item.getPreferenceName().equals("SELECT_NOTI_SOUND")) {
                            IpgP929_MediaManager.getInstance().playNotiSound(false);
                        } else if (item.getPreferenceName().equals("EFFECT_SOUND")) {
                            //effect sound select
                            IpgP929_MediaManager.getInstance().playEffectSampleSound();
                        } else if (item.getPreferenceName().equals("SELECT_PTT_BUTTON")) {
                            if (item.getPreferenceValue().equals("USER_DEFINED") && holder.checkBox.isChecked()) {
                                AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
                                alertDialog.setTitle(mainActivity.getResources().getString(R.string.title_select_ptt_button_dialog));
                                alertDialog.setMessage(mainActivity.getResources().getString(R.string.message_select_ptt_button_dialog));
                                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivity.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        svm.put(item.getPreferenceName(), "");
                                        holder.checkBox.setChecked(false);
                                        dialog.dismiss();
                                    }
                                });
                                // Volume keys return false so the system still handles them. Any
                                // other key code is stored as USER_DEFINED_PTT_BUTTON and closes
                                // the dialog, while Cancel clears the selection and unchecks the
                                // row.
                                alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
                                    Log.d("setOnKeyListener(%d)", keyCode);
                                    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                                        return false;
                                    } else {
                                        svm.put("USER_DEFINED_PTT_BUTTON", keyCode);
                                        alertDialog.dismiss();
                                        return true;
                                    }
                                });

                                alertDialog.show();
                            }
                        }
                    }
                });

                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(preference.equals(item.getPreferenceValue()));
                // Checking stores this row's value and records its title as the import file name.
                // Unchecking clears the key only when the uncheck flag is "true" and the stored
                // value still belongs to this row, so it never wipes a sibling's newer choice.
                holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                    if (b) {
                        svm.put(item.getPreferenceName(), item.getPreferenceValue());
                        AppShare.setImportFileName(item.getStrTitle());

                        // The recorder's view switches only when the preference name matches the
                        // stored camera choice: FRONT passes true, BACK passes false. The local
                        // svm shadows the field with the same no-argument instance.
                        if (item.getPreferenceName().equals(svm.getString("SELECT_WHICH_CAMERA"))) {
                            IpgP929_Video_Recorder mVideoRecorder = IpgP929_Service.getInstance().getVideoRecorder();
                            SettingValuesManager svm = SettingValuesManager.getInstance();
                            if (mVideoRecorder != null) {
                                if (svm.getString("SELECT_WHICH_CAMERA").equals("FRONT")) {
                                    mVideoRecorder.changeCameraView(true);
                                } else if (svm.getString("SELECT_WHICH_CAMERA").equals("BACK")) {
                                    mVideoRecorder.changeCameraView(false);
                                }
                            }
                        }
                        if (item.getPreferenceName().equals("SELECT_NOTI_SOUND")) {
                            svm.put("", item.getStrTitle());
                        }
                    } else if (item.getUncheck().equals("true") && svm.getString(item.getPreferenceName(), "").equals(item.getPreferenceValue())) {
                        svm.put(item.getPreferenceName(), "");
                    }
                    // The refresh is delayed so sibling rows are re-rendered after this callback
                    // finishes.
                    mVideoQualtityHandler.sendEmptyMessageDelayed(0,10);
                });
                // QOS 관련 체크박스 업데이트
                // IPG_VIDEO_CALL_QOS 에 따라서 선택내용이 변경된다
                if(svm.getString("ipg_video_call_qos").equals("L")) {
                    if (item.getPreferenceName().equals("SELECT_VIDEO_QUALITY")) {
                        if (item.getPreferenceValue().equals("NORMAL")) {
                            holder.checkBox.setEnabled(true);
                        } else {
                            holder.checkBox.setEnabled(false);
                            // The unchecking happens before NORMAL is stored: if it triggers the
                            // listener's clearing step, that write is overwritten and the stored
                            // value ends as NORMAL.
                            holder.checkBox.setChecked(false);
                            holder.textTitle.setText(item.getStrTitle()+"(권한 없음)");
                            svm.put(item.getPreferenceName(),"NORMAL");
                        }
                    }
                    else {
                        holder.checkBox.setEnabled(true);
                    }
                }
                else if(svm.getString("ipg_video_call_qos").equals("M")) {
                    // With "M", only HD is disabled; a stored HD choice is lowered to HIGH. Any
                    // other QoS value leaves every row enabled.
                    if (item.getPreferenceName().equals("SELECT_VIDEO_QUALITY")) {
                        if (item.getPreferenceValue().equals("HD")) {
                            holder.checkBox.setEnabled(false);
                            holder.checkBox.setChecked(false);
                            holder.textTitle.setText(item.getStrTitle()+"(권한 없음)");
                            if(svm.getString(item.getPreferenceName()).equals("HD")) {
                                svm.put(item.getPreferenceName(),"HIGH");
                            }
                        } else {
                            holder.checkBox.setEnabled(true);
                        }
                    }
                    else {
                        holder.checkBox.setEnabled(true);
                    }
                }
                else {
                    holder.checkBox.setEnabled(true);
                }
                break;
            case SETTINGS_ITEM_LEFT_CHECK_BOX:
                holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                    if (b) {
                        svm.put(item.getPreferenceName(), item.getPreferenceValue());
                        AppShare.setImportFileName(item.getStrTitle());
                        if (item.getPreferenceName().equals(svm.getString("SELECT_WHICH_CAMERA"))) {
                            IpgP929_Video_Recorder mVideoRecorder = IpgP929_Service.getInstance().getVideoRecorder();
                            SettingValuesManager svm = SettingValuesManager.getInstance();
                            if (mVideoRecorder != null) {
                                if (svm.getString("SELECT_WHICH_CAMERA").equals("FRONT")) {
                                    mVideoRecorder.changeCameraView(true);
                                } else if (svm.getString("SELECT_WHICH_CAMERA").equals("BACK")) {
                                    mVideoRecorder.changeCameraView(false);
                                }
                            }
                        }
                    } else if (item.getUncheck().equals("true") && svm.getString(item.getPreferenceName(), "").equals(item.getPreferenceValue())) {
                        svm.put(item.getPreferenceName(), "");
                    }
                    notifyDataSetChanged();
                });
                // Rows in this branch use the same single-choice rule. The listener that stays
                // attached is the one set after setChecked, and it refreshes at once instead of
                // through the delayed handler.
                String defaultValue2 = "";
                if (item.getDefaultValue() != null)
                    defaultValue2 = item.getDefaultValue();
                String preference2 = svm.getString(item.getPreferenceName(), defaultValue2);
                // When the quick-PTT choice is "NOUSE", possibly only as the default, it is
                // written out so it becomes a stored value.
                if (item.getPreferenceName().equals("SELECT_QUICK_PTT") && preference2.equals("NOUSE")) {
                    svm.put("SELECT_QUICK_PTT", "NOUSE");
                }
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(preference2.equals(item.getPreferenceValue()));
                holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                    if (b) {
                        svm.put(item.getPreferenceName(), item.getPreferenceValue());
                    } else if (item.getUncheck().equals("true") && svm.getString(item.getPreferenceName(), "").equals(item.getPreferenceValue())) {
                        svm.put(item.getPreferenceName(), "");
                    }
                    notifyDataSetChanged();
                });
                break;
            case SETTINGS_ITEM_LEFT_CHECK_BOX_HAS_CHILD:
                // These rows use the same selection rule and also show a resolved description. If
                // a sub-preference name is present, its text replaces the main preference's text
                // because it is set last.
                String defaultValue3 = "";
                if (item.getDefaultValue() != null)
                    defaultValue3 = item.getDefaultValue();
                String preference3 = svm.getString(item.getPreferenceName(), defaultValue3);

                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(preference3.equals(item.getPreferenceValue()));
                holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                    if (b) {
                        svm.put(item.getPreferenceName(), item.getPreferenceValue());
                    } else if (item.getUncheck().equals("true") && svm.getString(item.getPreferenceName(), "").equals(item.getPreferenceValue())) {
                        svm.put(item.getPreferenceName(), "");
                    }
                    notifyDataSetChanged();
                });

                if (item.getPreferenceName() != null) {
                    String value = getValueNameCallback.getValueName(item.getNextState(), item.getPreferenceName(), true);
                    if (value == null) {
                        value = item.getDefaultValue();

                    } else if (value != null && value.isEmpty()) {
                        value = item.getDefaultValue();
                    }

                    holder.textDesc.setText(value);
                }

                if (item.getPreferenceSubName() != null) {
                    String value = getValueNameCallback.getValueName(item.getNextState(), item.getPreferenceSubName(), true);
                    if (value == null) {
                        value = item.getDefaultValue();

                    } else if (value != null && value.isEmpty()) {
                        value = item.getDefaultValue();
                    }

                    holder.textDesc.setText(value);
                }

                break;

            // The edit text shows SELECT_NOTI_REPEAT_NUM, falling back to the item's default. Its
            // text is set before the watcher is attached, so binding does not store it, and the
            // watcher is removed first so a reused view never carries two copies.
            case SETTINGS_ITEM_EDIT_TEXT_RIGHT_CKECK_BOX:
                Log.d(TAG, "# check: item.getPreferenceName(): " + item.getPreferenceName());
                Log.d(TAG, "# check: item.getDefaultValue(): " + item.getDefaultValue());
                String defaultValue4 = "";
                if (item.getDefaultValue() != null)
                    defaultValue4 = item.getDefaultValue();
                String preference4 = svm.getString(item.getPreferenceName(), defaultValue4);
                String message = svm.getString("SELECT_NOTI_REPEAT_NUM", defaultValue4);
                holder.editText.setText(message);
                holder.editText.removeTextChangedListener(soundRepeatEditTextWatcher);
                holder.editText.addTextChangedListener(soundRepeatEditTextWatcher);
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(preference4.equals(item.getPreferenceValue()));
                // This listener stores the row's value whether the box was checked or unchecked.
                // The setChecked(b) call changes nothing because the box is already in state b.
                holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                    buttonView.setChecked(b);
                    svm.put(item.getPreferenceName(), item.getPreferenceValue());
                    notifyDataSetChanged();
                });
                break;

            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX:
            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX71:
            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX72:
            case SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX73:
                // 이미 등록된 PTT (단축코드) CheckBox 기능
                defaultValue = "";
                if (item.getDefaultValue() == null)
                    defaultValue = "";
                else
                    defaultValue = item.getDefaultValue();
                String preference71 = item.getPreferenceName();
                String value71 = svm.getString(preference71, defaultValue);
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(value71.equals(item.getPreferenceValue()));

                holder.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
                    if (b) {
                        svm.put(item.getPreferenceName(), item.getPreferenceValue());
                    } else if (item.getUncheck().equals("true") && svm.getString(item.getPreferenceName(), "").equals(item.getPreferenceValue())) {
                        svm.put(item.getPreferenceName(), "");
                    }
                    notifyDataSetChanged();
                });

                // 71~73 항목은 기본값과 관계없이 정해진 단축 PTT 번호를 사용
                String quickSlot = defaultValue;
                if (itemType == SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX71)
                    quickSlot = "NO1";
                else if (itemType == SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX72)
                    quickSlot = "NO2";
                else if (itemType == SETTINGS_ITEM_EDIT_TEXT_CKECK_BOX73)
                    quickSlot = "NO3";

                // EditText 기능
                String edittext71 = "";
                // Any slot name other than NO1 or NO2 loads the slot-3 number, but a watcher is
                // attached only for NO1, NO2 or NO3.
                if (quickSlot.equals("NO1"))
                    edittext71 = svm.getString("SELECT_RECENT_PTT1", "");
                else if (quickSlot.equals("NO2"))
                    edittext71 = svm.getString("SELECT_RECENT_PTT2", "");
                else
                    edittext71 = svm.getString("SELECT_RECENT_PTT3", "");

                AppShare.setSettingsEditTextPreference(preference71);
                AppShare.setSettingsEditTextDefault(defaultValue);
                // The text is set before the slot watcher is attached, so binding does not write
                // the number back.
                holder.editText.setText(edittext71);
                if (quickSlot.equals("NO1")) {
                    holder.editText.removeTextChangedListener(quickPtteditTextWatcher1);
                    holder.editText.addTextChangedListener(quickPtteditTextWatcher1);
                } else if (quickSlot.equals("NO2")) {
                    holder.editText.removeTextChangedListener(quickPtteditTextWatcher2);
                    holder.editText.addTextChangedListener(quickPtteditTextWatcher2);
                } else if (quickSlot.equals("NO3")) {
                    holder.editText.removeTextChangedListener(quickPtteditTextWatcher3);
                    holder.editText.addTextChangedListener(quickPtteditTextWatcher3);
                }
                break;
            // The row shows the stored value, or the item's default when the stored value is
            // missing or empty. The storage-usage-limit row also shows the available space.
            case SETTINGS_ITEM_EDIT_TEXT:
                String pref = item.getPreferenceName();
                defaultValue = item.getDefaultValue();

                // 저장소 사용 가능 용량 표시
                if (pref.equals("TOGGLE_MESSAGE_STORAGE_USAGE_LIMIT")) {
                    String availableSpace = FileUtils.getAvailableSpace();
                    holder.textDesc.setText(availableSpace);
                }

                String preference5 = svm.getString(item.getPreferenceName());
                String valueInput = preference5;

                if (preference5 == null || preference5.isEmpty()) {
                    valueInput = defaultValue;
                }

                //EditText 기능

                AppShare.setSettingsEditTextPreference(pref);

                // Only the most recent ambient watcher and the shared message watcher are detached
                // before the row's own watcher is attached.
                if(ambientLimitEditTextWatcher != null) {
                    holder.editText.removeTextChangedListener(ambientLimitEditTextWatcher);
                }

                //ambinet limit
                holder.editText.removeTextChangedListener(messageStoreLimitEditTextWatcher);
                if (pref.equals("TOGGLE_AMBIENT_LIMIT")) {
                    holder.editText.addTextChangedListener(createAmbientLimitEditTextWatcher());
                } else if (pref.equals("TOGGLE_MESSAGE_STORAGE_LIMIT")) {
                    holder.editText.addTextChangedListener(messageStoreLimitEditTextWatcher);
                }

                // The text is set after the watcher is attached, so binding runs it once. The
                // ambient row thereby seeds ambientTimeValue with the shown value, and an
                // out-of-range value shows its toast right away.
                holder.editText.setText(valueInput);
                break;
            // The one-touch limit is stored as total minutes and edited as separate hour and
            // minute fields. Exceptions thrown while detaching the previous watchers are
            // swallowed.
            case SETTINGS_ITEM_EDIT_TEXT2:
                String pref2 = item.getPreferenceName();
                defaultValue = item.getDefaultValue();
                String preference6 = svm.getString(item.getPreferenceName());
                String valueInput2 = preference6;

                if (preference6 == null || preference6.isEmpty()) {
                    valueInput2 = defaultValue;
                }

                AppShare.setSettingsEditTextPreference(pref2);

                try {
                    if (oneTouchLimitEditTextWatcher1 != null) {
                        holder.editText1.removeTextChangedListener(oneTouchLimitEditTextWatcher1);
                    }
                    if (oneTouchLimitEditTextWatcher2 != null) {
                        holder.editText2.removeTextChangedListener(oneTouchLimitEditTextWatcher2);
                    }
                }catch (Exception e){

                }

                // New watchers are attached before the texts are set. Each watcher's firstFlag
                // absorbs the in-range call caused by this bind, so binding does not push to the
                // server.
                holder.editText1.addTextChangedListener(createTouchLimitEditTextWatcher1());
                holder.editText2.addTextChangedListener(createTouchLimitEditTextWatcher2());

                int currentOneTouchValue = NumberUtil.parseInteger(valueInput2);
                int oneTouchDurationToMinutes = NumberUtil.getMinute(IpgP929_CscDataManager.getInstance().getServiceConfig().getIpg_max_duration_one_touch_ptt());

                Log.d(TAG,": currentOneTouchValue: "+ currentOneTouchValue);
                Log.d(TAG,": oneTouchDurationToMinutes: "+ oneTouchDurationToMinutes);

                // The stored value is capped at the server maximum, converted to minutes. For
                // example, with a stored "130" and a maximum of 120, the value becomes 120, which
                // shows as 2 hours and 0 minutes.
                if(currentOneTouchValue > oneTouchDurationToMinutes) {
                    valueInput2 = "" + oneTouchDurationToMinutes;
                    currentOneTouchValue = oneTouchDurationToMinutes;
                }

                // The total is split into hours and remaining minutes; for example, 95 shows as 1
                // and 35.
                int h = currentOneTouchValue / 60;
                int m = currentOneTouchValue - (h * 60);

                Log.d(TAG,": h: "+ h);
                Log.d(TAG,": m: "+ m);

                holder.editText1.setText(""+h);
                holder.editText2.setText(""+m);
                break;
            case SETTINGS_ITEM_TEXT_CENTER:
                break;
            case SETTINGS_ITEM_RADIO_BUTTON:
                defaultValue = "";
                if (item.getDefaultValue() != null)
                    defaultValue = item.getDefaultValue();
                String preference7 = item.getPreferenceName();
                String value73 = item.getPreferenceValue();

                // A tap on the SDCARD storage option checks for an external card. Without one, a
                // toast is shown, INTERNAL is stored and the list is refreshed so the internal
                // option appears selected.
                holder.radioButton.setOnClickListener(null);
                holder.radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //내부저장소/SDcard : 라디오버튼 클릭시 함수 추가
                        if (item.getPreferenceName().equals("FILE_STORAGE") && item.getPreferenceValue().equals("SDCARD")) {
                            if (!FileUtils.hasExternalSD(AppShare.getContext())) {   //mont되지 않는 경우
                                Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_exporting_not_mount_sdcard), Toast.LENGTH_LONG);
                                pttToast.show();
                                svm.put("FILE_STORAGE", "INTERNAL");
                                notifyDataSetChanged();

                            }
                        }
                    }
                });

                //파일 다중삭제
                if (preference7.equals("DELETE_FILE_MONTH")) {
                    String displayItemText = FileUtils.getFilesAndSize(value73);
                    holder.textTitle.setText(displayItemText);
                }
                // Radio rows follow the same single-choice rule as the check boxes: check stores
                // the row's value, and uncheck clears it only when the uncheck flag allows it and
                // the value is still this row's.
                String value7 = svm.getString(item.getPreferenceName(), defaultValue);
                holder.radioButton.setOnCheckedChangeListener(null);
                holder.radioButton.setChecked(value7.equals(item.getPreferenceValue()));

                holder.radioButton.setOnCheckedChangeListener((buttonView, b) -> {
                    if (b) {
                        svm.put(item.getPreferenceName(), item.getPreferenceValue());
                    } else if (item.getUncheck().equals("true") && svm.getString(item.getPreferenceName(), "").equals(item.getPreferenceValue())) {
                        svm.put(item.getPreferenceName(), "");
                    }
                    notifyDataSetChanged();
                });

                break;
            case SETTINGS_ITEM_RED_BUTTON:
                String pref8 = item.getPreferenceName();
                // The click listener is cleared first so a reused view does not keep another row's
                // action.
                holder.linearLayout.setOnClickListener(null);

                if (pref8 != null && pref8.equals("DOWNLOAD_DIR")) {
                    String dir;

                    // The download folder shown is the audio-record directory plus a fixed
                    // subfolder; tapping it only writes a log line.
                    dir = AppShare.getAudioRecordDir() + "/PTALK30";

                    holder.textDesc.setText(dir);

                    //저장위치 클릭이벤트
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, ": setOnClickListener: 저장위치");
                        }
                    });
                }

                if (pref8 != null && pref8.equals("DOWNLOAD_DIR")) {
                    String dir;

                    dir = AppShare.getAudioRecordDir() + "/PTALK30";

                    holder.textDesc.setText(dir);

                    //저장위치 클릭이벤트
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, ": setOnClickListener: 저장위치");
                        }
                    });

                } else if (pref8 != null && pref8.equals("RESET_ADDRESSBOOK")) {
                    // Resetting asks for confirmation twice; only the second confirm clears the
                    // contact table and shows the reset toast.
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
                            alertDialog.setTitle(mainActivity.getResources().getString(R.string.title_myaddress_initialize));
                            alertDialog.setMessage(mainActivity.getResources().getString(R.string.text_myaddress_initialize_ask));
                            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivity.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivity.getResources().getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
                                    alertDialog.setTitle(mainActivity.getResources().getString(R.string.title_myaddress_initialize_alret));
                                    alertDialog.setMessage(mainActivity.getResources().getString(R.string.text_myaddress_initialize_real_ask));
                                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivity.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivity.getResources().getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Application.getInstance().getDataBase().contactDao().clear();
                                            Toast toast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_myaddress_initialize), Toast.LENGTH_SHORT);
                                            toast.show();
                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialog.show();
                                }
                            });
                            alertDialog.show();
                        }
                    });

                } else if (pref8 != null && pref8.equals("SYNC_ADDRESSBOOK")) {
                    // A confirmed sync clears the corporate table and then asks the core for the
                    // organization, if a core exists. The time is stamped as "yyyy-MM-dd a hh:mm "
                    // with a trailing space, shown after the last-sync label and stored under
                    // SYNC_ADDRESSBOOK.
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //동기화 확인 alertDialog 추가
                            AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
                            alertDialog.setTitle(mainActivity.getResources().getString(R.string.title_company_address_sync));
                            alertDialog.setMessage(mainActivity.getResources().getString(R.string.text_company_address_sync_ask));
                            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivity.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            });
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivity.getResources().getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //데이터 set
                                    mDatabase.corpDao().clear();

                                    if (getCore() != null) {
                                        getCore().getOrganization();
                                    }
                                    Toast toast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_company_address_sync), Toast.LENGTH_SHORT);
                                    toast.show();

                                    //현재 시간 구해서
                                    Date date = new Date();
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd a hh:mm ");
                                    String time = format.format(date);

                                    //저장
                                    holder.textDesc.setText(mainActivity.getResources().getString(R.string.text_last_sync) + time);
                                    svm.put("SYNC_ADDRESSBOOK", time);
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.show();
                        }
                    });

                    // On bind, the row shows the stored sync time without the label, or the item's
                    // description when no sync has been stored.
                    String defaultValue1 = item.getStrDesc();
                    String preference1 = svm.getString(pref8, defaultValue1);
                    holder.textDesc.setText(preference1);
                }
                break;
            case SETTINGS_ITEM_PROGRESS_BAR:
                // The old seek listener is removed so setting the range and position does not
                // store anything.
                holder.progressBar.setOnSeekBarChangeListener(null);
                AudioManager manager = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);

                // The notification-volume row mirrors the system notification stream, with its
                // range and position read from AudioManager. Other sliders use 0 to 100 and
                // default to 100.
                if (item.getPreferenceName().equalsIgnoreCase("VOLUME_NOTI")) {
                    mNotiVolumeSeekBar = holder.progressBar;
                    int volume = manager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                    int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);

                    holder.progressBar.setMax(maxVolume);
                    holder.progressBar.setProgress(volume);
                } else {
                    holder.progressBar.setMax(100);
                    holder.progressBar.setProgress(svm.getInt(item.getPreferenceName(), 100));
                }

                // Every progress change, including drags, is stored under the preference name as
                // an int. This includes the notification row; the system volume itself is not
                // changed here.
                holder.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        svm.put(item.getPreferenceName(), progress);
                        Log.d(TAG, "progress: " + progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                break;
            case SETTINGS_ITEM_CHOICE_BUTTON:
                break;
            case SETTINGS_ITEM_ONLY_TITLE:
                break;
            case SETTINGS_ITEM_OK_BUTTON:
                // On the delete-file screen, a confirmed OK deletes using the stored selection for
                // this preference and shows the message that FileUtils.deleteFile returns.
                if (item.getState().equals(DELETE_FILE)) {
                    holder.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
                            alertDialog.setTitle(mainActivity.getResources().getString(R.string.title_delete_file));
                            alertDialog.setMessage(mainActivity.getResources().getString(R.string.text_select_file_delete_ask));

                            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mainActivity.getResources().getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, mainActivity.getResources().getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    String preferenceName = item.getPreferenceName();
                                    String valueInput = svm.getString(item.getPreferenceName(), "");
                                    String message = FileUtils.deleteFile(valueInput);
                                    Toast pttToast = IpgP929_Toast.customToast(mainActivity, message, Toast.LENGTH_SHORT);

                                    pttToast.show();
                                    dialog.dismiss();
                                }
                            });

                            alertDialog.show();

                        }
                    });
                }
                break;
            // Exceptions in this branch, such as a missing user profile, are caught and only
            // logged.
            case SETTINGS_ITEM_HAS_SUBCHILD:
                try {
                    String state = item.getState();
                    String pref9 = item.getPreferenceName();

                    // In the mcptt state, the owner-number row shows the stored owner and reveals
                    // the logout button, and the bunch-number row shows the profile's organization
                    // when it has one. Rows in any other state hide the logout button, so the last
                    // row bound decides its visibility.
                    if (state.equals("mcptt")) {
                        if (pref9.equals("OWNER_PTT_NUMBER")) {
                            holder.textDesc1.setText(svm.getString("mOwner"));
                            mCallback.setBottomLogoutButtonVisibility(true);
                        } else if (pref9.equals("OWNER_BUNCH_NUMBER")) {
                            UserProfile p = IpgP929_CscDataManager.getInstance().getUserProfile();
                            if(p.getMissionCriticalOrganization() != null) {
                                String orgnaztion = p.getMissionCriticalOrganization();
                                holder.textDesc1.setText(orgnaztion);
                            }
                        }
                        else if (pref9.equals("MCPTT_VERSION")) {
                            holder.textDesc1.setText("1.01.03");
                        }
                    }
                    else {
                        mCallback.setBottomLogoutButtonVisibility(false);
                    }
                } catch (Exception e){
                    Log.d(TAG, "SETTINGS_ITEM_HAS_SUBCHILD error :"+e.getMessage());
                }
                break;
        }

        // Because && binds before ||, rows other than TOGGLE_VIDEO_CALL and SELECT_VIDEO_QUALITY
        // always pass, while those two pass only when video calling is enabled; otherwise a
        // permission toast is shown.
        final View.OnClickListener itemClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(false == TextUtils.equals(item.getPreferenceName(), "TOGGLE_VIDEO_CALL") &&
                        false == TextUtils.equals(item.getPreferenceName(), "SELECT_VIDEO_QUALITY")
                || ServerPermissionShare.isVideoCallEnable()) {
                    // The view type is read again at click time from the position captured at
                    // bind. Child rows hand their next state to the callback, and other row types
                    // ignore the tap.
                    int itemType = getItemViewType(position);

                    if (itemType == SETTINGS_ITEM_HAS_CHILD ||
                            itemType == SETTINGS_ITEM_LEFT_CHECK_BOX_HAS_CHILD) {
                        mCallback.onClick(mSettingItemList.get(position).getNextState());
                    } else if (itemType == SETTINGS_ITEM_TITLE_BACK) {
                        // Leaving a screen through its title row also turns off delete mode and
                        // hides the file-manager and logout buttons.
                        mainActivity.onBackPressed();
                        mIsFileManagerDelete = false;
                        mCallback.setBottomFileManagerButtonVisibility(mIsFileManagerDelete);
                        mCallback.setBottomLogoutButtonVisibility(false);
                    }
                }
                else {
                    IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_not_permission_videocall),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };

        holder.itemView.setOnClickListener(itemClick);

        if (holder.goChildButton != null)
            holder.goChildButton.setOnClickListener(itemClick);

        if (holder.backButton != null) {
            // The separate back button only pops the activity and leaves delete mode and the
            // bottom buttons unchanged.
            holder.backButton.setOnClickListener(view -> mainActivity.onBackPressed());
        }

    }

    /**
     * Returns null when no call manager is available; callers check for null before using the
     * core.
     */
    protected IpgP929 getCore() {
        if (mCallManager != null)
            return mCallManager.getCore();
        return null;
    }
    /**
     * Looks up a call by id through the call manager, returning null when the manager is absent.
     */
    protected IpgP929Call findCall(String callId) {
        if (mCallManager != null)
            return mCallManager.findCallByCallId(callId);
        return null;
    }

    /**
     * A new watcher is created on each bind and kept in the field so it can be detached later. It
     * only records the typed text and warns when the value is outside 1 to the server maximum;
     * checkAmbientTime does the saving.
     */
    private TextWatcher createAmbientLimitEditTextWatcher () {
        ambientLimitEditTextWatcher = new TextWatcher() {
            private boolean firstFlag = true;
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                ambientTimeValue = s.toString();
                int ambient = NumberUtil.parseInteger(s.toString());
                String maxTime = IpgP929_AppSettingManager.getInstance().getRpcsListenMaxTimeActTime();
                if (ambient < 1 || ambient > IpgP929_Utils.valueOf(maxTime)) {
                    AppShare.toast("최대 "+(maxTime)+ "분까지만 설정할 수 있습니다.");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        return ambientLimitEditTextWatcher;
    }

    /**
     * Commits the ambient value last typed. A value from 1 to the maximum is stored, recorded with
     * the CSC manager and pushed; an out-of-range value is dropped. ambientTimeValue is cleared in
     * both cases, so a second call without new typing works on null.
     */
    public void checkAmbientTime() {
        int ambient = NumberUtil.parseInteger(ambientTimeValue);
        String maxTime = IpgP929_AppSettingManager.getInstance().getRpcsListenMaxTimeActTime();

        if (ambient < 1 || ambient > IpgP929_Utils.valueOf(maxTime)) {

        } else {
            String oldValue = svm.getString("TOGGLE_AMBIENT_LIMIT", maxTime);
            svm.put("TOGGLE_AMBIENT_LIMIT",  ""+ambient);
            setRequestAppSettingInfo("TOGGLE_AMBIENT_LIMIT", "" + ambient);
            updateAppSettings();
        }
        ambientTimeValue = null;
    }

    /**
     * Hour field: the typed hours are combined with the stored minute key. For example, with a
     * 90-minute maximum, typing "1" with "20" minutes stored gives 80, which stores HOUR "1" and
     * TIME "80"; typing "2" gives 140, which shows a toast for a maximum of 1 hour 30 minutes.
     */
    private TextWatcher createTouchLimitEditTextWatcher1 () {
        oneTouchLimitEditTextWatcher1 = new TextWatcher() {
            private boolean firstFlag = true;
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                int value = NumberUtil.parseInteger(s.toString());
                int oneTouchDurationToMinutes = NumberUtil.getMinute(IpgP929_CscDataManager.getInstance().getServiceConfig().getIpg_max_duration_one_touch_ptt());

                int h = oneTouchDurationToMinutes / 60;
                int m = oneTouchDurationToMinutes - (h * 60);

                Log.d(TAG,": oneTouchLimitEditTextWatcher: h: "+ h);

                int hValue = value;
                int mValue = NumberUtil.parseInteger(svm.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_MINUTE","0"));
                value = (hValue * 60) + mValue;

                // A total of 0 shows the minimum toast, but the hour text is still stored, unlike
                // in the minute watcher.
                if(value == 0) {
                    AppShare.toast("최소 1분 이상으로 설정해야 합니다.");
                    svm.put("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_HOUR", s.toString());
                }
                else if(value > oneTouchDurationToMinutes) {
                    if(h > 0)
                        AppShare.toast("최대 "+h+"시간 "+m+"분까지만 설정할 수 있습니다");
                    else
                        AppShare.toast("최대 "+m+"분까지만 설정할 수 있습니다");
                }
                else {
                        // The previous values are read before the writes, so the CSC manager
                        // receives what was there before the change. The first in-range call,
                        // caused by binding, is stored but not pushed.
                        String oldRpcsValueHour = svm.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_HOUR","0");
                        String oldValueMin = svm.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME","0");
                        svm.put("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_HOUR", s.toString());
                        Log.d(TAG,": oneTouchLimitEditTextWatcher: value: "+ value);
                        svm.put("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", ""+value);
                        if(firstFlag) {
                            firstFlag = !firstFlag;
                        }
                        else {
                            setRequestAppSettingInfo("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_HOUR", oldRpcsValueHour);
                            setRequestAppSettingInfo("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", oldValueMin);
                            updateAppSettings();
                        }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        return oneTouchLimitEditTextWatcher1;
    }

    /**
     * Minute field: the typed minutes are combined with the stored hour key. For example, with
     * hour "1" stored and "45" typed, the total is 105; if the maximum is at least 105, MINUTE
     * "45" and TIME "105" are stored.
     */
    private TextWatcher createTouchLimitEditTextWatcher2 () {
        oneTouchLimitEditTextWatcher2 = new TextWatcher() {
            private boolean firstFlag = true;
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                String numberString = s.toString();
                int value = NumberUtil.parseInteger(numberString);
                int oneTouchDurationToMinutes = NumberUtil.getMinute(IpgP929_CscDataManager.getInstance().getServiceConfig().getIpg_max_duration_one_touch_ptt());

                int h = oneTouchDurationToMinutes / 60;
                int m = oneTouchDurationToMinutes - (h * 60);

                Log.d(TAG,": oneTouchLimitEditTextWatcher: number: "+ numberString);
                Log.d(TAG,": oneTouchLimitEditTextWatcher: value: "+ value);
                Log.d(TAG,": oneTouchLimitEditTextWatcher: h: "+ h);
                Log.d(TAG,": oneTouchLimitEditTextWatcher: m: "+ m);

                int hValue = NumberUtil.parseInteger(svm.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_HOUR","0"));
                int mValue = value;
                value = (hValue * 60) + mValue;

                // A total of 0 only warns and stores nothing; a total over the maximum warns with
                // the limit split into hours and minutes.
                if(value == 0) {
                    //셋팅할때 0을 셋팅못하게 막다
                    AppShare.toast("최소 1분 이상으로 설정해야 합니다.");
                } else if(value > oneTouchDurationToMinutes) {
                    if(h > 0)
                        AppShare.toast("최대 "+h+"시간 "+m+"분까지만 설정할 수 있습니다");
                    else
                        AppShare.toast("최대 "+m+"분까지만 설정할 수 있습니다");
                }
                else {
                    String oldValueMin = svm.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_MINUTE","0");
                    String oldValueMinAct = svm.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME","0");
                    svm.put("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_MINUTE", ""+mValue);
                    svm.put("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", ""+(hValue*60+mValue));
                    if(firstFlag) {
                        firstFlag = !firstFlag;
                    }
                    else {
                        setRequestAppSettingInfo("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME_MINUTE", oldValueMin);
                        setRequestAppSettingInfo("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", oldValueMinAct);
                        updateAppSettings();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        return oneTouchLimitEditTextWatcher2;
    }

    /**
     * Forwards a key and value to the CSC data manager. Most callers pass the previous value just
     * before calling updateAppSettings.
     */
    private void setRequestAppSettingInfo(String key, String value) {
        mCscManager.setRequestAppSettingInfo(key, value);
    }

    /**
     * Builds a complete UserSetting from the current stored values, so every push sends all
     * fields, not only the one that changed. Defaults apply for missing keys: ambient "3",
     * one-touch "5", video send and receive true.
     */
    private void updateAppSettings() {
        IpgP929_AppSettingManager manager = IpgP929_AppSettingManager.getInstance();
        UserSetting userSetting = new UserSetting();

        // This is the user's stored toggle, not the profile permission that
        // hasEncryptionPermission() checks.
        boolean hasEncryptionPermission = svm.getBoolean("TOGGLE_ENCRYPTED_TRANSFER", false);
        boolean allowVideoSend = svm.getBoolean("TOGGLE_VIDEO_CALL_SEND", true);
        boolean allowVideoReceive = svm.getBoolean("TOGGLE_VIDEO_CALL_RECEIVE", true);
        String ambientLimit = svm.getString("TOGGLE_AMBIENT_LIMIT", "3");
        String oneTouchLimit = svm.getString("TOGGLE_ONE_TOUCH_PTT_CONTINUE_TIME", "5");
        // One value from generateEDOP fills both the video-call and video-share barring fields,
        // and 3G mode is always sent as "true".
        String edop = manager.generateEDOP(allowVideoSend, allowVideoReceive);
        boolean pttSoundDisabled = svm.getBoolean("TOGGLE_NO_SOUND_WHILE_GROUP");
        // The PTT-disabled flag is the inverse of the PTT button toggle, whose default is true, so
        // a missing key sends false.
        boolean ptt3gDisabled = !svm.getBoolean("TOGGLE_PTT_BUTTON", true);
        String rpcsAmbientLimit = IpgP929_Utils.getPTHMS(ambientLimit, false);
        String rpccOnetouchLimit = IpgP929_Utils.getPTHMS(oneTouchLimit, false);
        Log.d(TAG,"SettingsAdapter: updateAppSettings: oneTouchLimit: "+rpccOnetouchLimit);

        userSetting.setEncryptAct(""+hasEncryptionPermission);
        userSetting.setRpcsListenTimeAct(rpcsAmbientLimit);
        userSetting.setOneTouchTimeAct(rpccOnetouchLimit);
        userSetting.setVideoCallBarrAct(edop);
        userSetting.setVideoShareBarrAct(edop);
        userSetting.set3GModeAct(""+true);
        userSetting.setGrpMutAct(""+pttSoundDisabled);
        userSetting.setPttDsblAct(""+ptt3gDisabled);

        // Nothing is sent without a core. Otherwise the request is recorded with the setting
        // manager before the core receives it.
        if (getCore() != null) {
            manager.setReqValue(userSetting);
            getCore().updateUserAppSetting(userSetting);
        }
    }

    @Override
    public int getItemCount() {
        return mSettingItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type doubles as the RecyclerView view type, so it must be one of the layout
        // codes handled in onCreateViewHolder.
        return mSettingItemList.get(position).getItemType();
    }

    /**
     * Replaces the whole list and rebinds every row, which is also when each row re-reads its
     * stored values.
     */
    public void setSettingItemList(ArrayList<SettingsItem> itemList) {
        mSettingItemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it show only after a refresh.
     */
    public ArrayList<SettingsItem> getmSettingItemList() {
        return mSettingItemList;
    }

    public GetValueNameCallback getGetNameCallback() {
        return getValueNameCallback;
    }

    /**
     * Must be called before binding rows that resolve display names.
     */
    public void setGetNameCallback(GetValueNameCallback getValueNameCallback) {
        this.getValueNameCallback = getValueNameCallback;
    }

    /**
     * viewholder
     */
    public class SettingsViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView textTitle;
        private TextView textDesc;
        private TextView textDesc1;
        private TextView textAppBar;
        private ImageButton goChildButton;
        private CheckBox checkBox;
        private LinearLayout checkBoxLinear;
        private EditText editText;
        private EditText editText1;
        private EditText editText2;
        private ImageButton backButton;
        private TextView preferenceName;
        private SeekBar progressBar;
        private RadioButton radioButton;
        private Button okButton;
        private TextView actionButton;
        private LinearLayout linearLayout;
        private LinearLayout linearNextLayout;
        private WebView webView;

        public SettingsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            textTitle = (TextView) itemView.findViewById(R.id.textTitle);
            textDesc = (TextView) itemView.findViewById(R.id.textDesc);
            textDesc1 = (TextView) itemView.findViewById(R.id.textDesc1);
            textAppBar = (TextView) itemView.findViewById(R.id.textAppBar);
            goChildButton = (ImageButton) itemView.findViewById(R.id.setting_go_child_button);
            checkBox = (CheckBox) itemView.findViewById(R.id.setting_checkbox);
            checkBoxLinear = (LinearLayout) itemView.findViewById(R.id.setting_checkbox_linear);
            editText = (EditText) itemView.findViewById(R.id.editText);
            editText1 = (EditText) itemView.findViewById(R.id.editText1);
            editText2 = (EditText) itemView.findViewById(R.id.editText2);
            backButton = (ImageButton) itemView.findViewById(R.id.back_button);
            preferenceName = (TextView) itemView.findViewById(R.id.preference_name);
            progressBar = (SeekBar) itemView.findViewById(R.id.seekBar);
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
            okButton = (Button) itemView.findViewById(R.id.setting_usage_storage_ok_button);
            actionButton = (TextView) itemView.findViewById(R.id.settings_action_button);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_button_layout);
            linearNextLayout = (LinearLayout) itemView.findViewById(R.id.linearLayout);
            webView = (WebView)itemView.findViewById(R.id.webview);
        }
    }

    /**
     * 주소록 파일 가져오기
     */
    public class GetAddressImport extends AsyncTask<String, Void, Void> {
        ProgressDialog progressDialog;
        String sFilePath = null;


        public GetAddressImport(String filePath) {
            this.sFilePath = filePath;
        }

        @Override
        protected Void doInBackground(String... params) {
            String fileStorage = svm.getString("ADDR_FILE_STORAGE");

            FileUtils.addressBookImport(AppShare.getContext(), sFilePath, fileStorage);
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(mainActivity, mainActivity.getResources().getString(R.string.msg_message_addr_import), mainActivity.getResources().getString(R.string.msg_message_addr_import_working), true, true);
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            progressDialog.dismiss();
            Toast pttToast = IpgP929_Toast.customToast(mainActivity, mainActivity.getResources().getString(R.string.toast_importing_myaddress), Toast.LENGTH_LONG);
            pttToast.show();
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Turns a saved quick-PTT number into a display name. Values starting with "##" are returned
     * unchanged. A single leading "#" marks a group: "#100" becomes the group name for
     * inputNumToGroup("100"). Anything else is looked up as a private contact, and a failed lookup
     * may yield null, which hides the row's description.
     */
    private String getQuickPTTDisplayName(String id) {
        String code = id;

        NumberMaker numberMaker = NumberMakerImpl.getInstance();
        if(!code.startsWith("##")) {
            if (code.startsWith("#")) {
                String numberAppId = numberMaker.inputNumToGroup(code.substring(1));
                code = DbShare.getGroupName(numberAppId);
            } else {
                String numberAppId = numberMaker.inputNumToPrivate(code);
                code = DbShare.getName(numberAppId);
            }
        }
        return code;
    }

    /**
     * Returns the display text for a preference within a settings state. The adapter passes isLong
     * false for boolean preferences and for comma-separated multi names, and true otherwise.
     */
    public interface GetValueNameCallback {
        public String getValueName(String state, String preferenceName, boolean isLong);

    }
}
