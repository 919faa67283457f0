/*
 * Shows a tabbed, multi-level settings screen whose items come from the Settings.json asset,
 * grouped by each item's state into lists keyed by screen name. onCreate parses and filters the
 * JSON into mapLists, then onActivityCreated seeds the RecyclerView adapter, wires the tab buttons
 * and opens the first tab. onClick drills into a screen by key and pushes the current scroll
 * position onto two arrays indexed by mScrollIndex. customBackPressed walks back through the first
 * item's prevState and pops that position again. Many entries are filtered or retitled at display
 * time from SettingValuesManager values and the service config, and profile or config callbacks
 * reload or redraw the list.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.model.GroupProfile;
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
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentSettingsBinding;
import com.evvodex.mcptt.utils.FileUtils;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.evvodex.mcptt.utils.IpgP929_Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the adapter's item click handler, as MainActivity's back-press handler and as the
 * adapter's value-name lookup, so taps in the list come back through onClick and titles through
 * getValueName.
 */
public class SettingsFragment extends IpgP929_BaseFragment implements OnSettingsItemClick, MainActivity.CustomBackPressedListener, SettingsAdapter.GetValueNameCallback {
    private final static String TAG = "SettingsFragment";
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Keys of the six top-level tab screens, also used as state names in the JSON; any key equal
     * to one of them counts as a tab root, which shows the tab strip and where back press means
     * exit.
     */
    public static final String TABPTTMODE = "tabPTTMode";
    public static final String TABRECORDING = "tabRecording";
    public static final String TABMESSAGE = "tabMessage";
    public static final String TABSOUNDANDNOTI = "tabSoundAndNoti";
    public static final String TABCONTACT = "tabContact";
    public static final String TABCSCENTER = "tabCSCenter";

    /**
     * Orders address book file names with plain String.compareTo, which is case-sensitive
     * code-point order; the importMyAddress screen sorts with it and then reverses, so names
     * appear in descending order, e.g. b.csv before a.csv.
     */
    private static final Comparator myComparator = new Comparator() {

        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(Object strA, Object strB) {

            int compare = ((String) strA).compareTo((String) strB);
            return compare;
        }
    };

    /**
     * Set in onAttach by casting the context, so the fragment must be hosted by MainActivity.
     */
    private MainActivity mMainActivity;
    private View mView;
    private SettingsViewModel mViewModel;
    private FragmentSettingsBinding mBinding;
    private OnFragmentInteractionListener mListener;
    private SettingsAdapter mAdapter;
    /**
     * Every item parsed from Settings.json, before any GONE or permission filtering.
     */
    private ArrayList<SettingsItem> mArrayList;
    /**
     * Screen key to the items shown on that screen, grouped by each item's state; rebuilt from
     * scratch by loadSettingJson.
     */
    private HashMap<String, ArrayList<SettingsItem>> mapLists;
    /**
     * Index and key of the current tab; onClick also overwrites mTabMode with any sub-screen key
     * it opens.
     */
    private int mTabNum;
    private String mTabMode;
    /**
     * Scroll stack: slot i holds the first visible adapter position saved before the i-th
     * navigation, and the matching slot of mRecyclerViewTopView holds its pixel offset; both hold
     * at most 20 levels.
     */
    private int[] mRecyclerViewPositionIndex;
    private int[] mRecyclerViewTopView;
    /**
     * Key of the screen currently shown; customBackPressed uses it to choose between the exit
     * check and stepping back to a parent screen.
     */
    private String key;
    /**
     * Time in milliseconds of the last back press on a tab root, starting at 0, for the
     * press-twice-to-exit check.
     */
    private long backButtonTime;
    private SettingValuesManager svm;
    /**
     * Whether client recording was allowed at the last loadSettingJson; onUserProfile compares it
     * with the new profile to detect a change.
     */
    private boolean mIsRecording = false;
    private IpgP929_CscDataManager cscDataManage;
    /**
     * Depth of the scroll stack and the next free slot in both position arrays.
     */
    private int mScrollIndex = 0;

    /**
     * Passes null, so key stays unset until loadSettingJson assigns it.
     */
    public static SettingsFragment newInstance() {
        return new SettingsFragment(null);
    }

    public SettingsFragment() {
    }

    /**
     * A null key is ignored, and loadSettingJson in onCreate overwrites key with settings in any
     * case.
     */
    public SettingsFragment(String key) {
        if (key != null)
            this.key = key;
    }

    /**
     * Allocates the scroll stack and builds mapLists before any view exists; onActivityCreated
     * reads the PTT mode list from mapLists, so this must run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, ": onCreate");
        mRecyclerViewPositionIndex = new int[20];
        mRecyclerViewTopView = new int[20];
        mScrollIndex = 0;
        // Must be assigned before loadSettingJson, which reads the service config through it.
        cscDataManage = IpgP929_CscDataManager.getInstance();
        loadSettingJson();
    }

    /**
     * Writable only in the fully mounted state.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the writable check, also accepts read-only mounts; both results are only logged at
     * the end of onActivityCreated.
     */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        return mBinding.getRoot();
    }

    /**
     * Runs after onCreate, so mapLists already holds the list used to seed the adapter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment and bound to the layout, and setTabKind on it
        // tracks which tab is selected.
        mViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.settingsList.setLayoutManager(linearLayoutManager);

        // The adapter starts with the PTT mode list and reports clicks back through this fragment
        // as OnSettingsItemClick.
        mAdapter = new SettingsAdapter(mMainActivity, mapLists.get(SettingsFragment.TABPTTMODE), this);
        mAdapter.setGetNameCallback(this);

        mBinding.settingsList.setAdapter(mAdapter);


        // Wires the delete-all, delete-selected and logout buttons before the first tab opens.
        deleteButtonProc();


        // Each tab passes its position, 0 to 5, together with its key; the position goes to the
        // view model and into mTabNum.
        mBinding.tabPttMode.setOnClickListener(view -> { onClickTab(0, TABPTTMODE); });
        mBinding.tabRecording.setOnClickListener(view -> { onClickTab(1, TABRECORDING); });
        mBinding.tabMessage.setOnClickListener(view -> { onClickTab(2, TABMESSAGE); });
        mBinding.tabSoundAndNoti.setOnClickListener(view -> { onClickTab(3, TABSOUNDANDNOTI); });
        mBinding.tabContact.setOnClickListener(view -> { onClickTab(4, TABCONTACT); });
        mBinding.tabCsCenter.setOnClickListener(view -> { onClickTab(5, TABCSCENTER); });

        // Hides the recording and message tabs first when their permissions are off.
        setTabVisibilityByPermission();
        // Opening the first tab empties the scroll stack and then pushes slot 0, leaving
        // mScrollIndex at 1.
        onClickTab(0, TABPTTMODE);
        mBinding.settingTabScrollView.smoothScrollTo(0, 0);

        if (isExternalStorageWritable()) Log.d(TAG, "write able permission true");
        if (isExternalStorageReadable()) Log.d(TAG, "read able permission true");
    }

    /**
     * Shows the recording and message tabs only when the matching permission in
     * SettingValuesManager allows them; runs at startup and on every user profile update.
     */
    public void setTabVisibilityByPermission() {
        if(svm.isAllowedClientRecord()){
            mBinding.tabRecording.setVisibility(View.VISIBLE);
        }else{
            mBinding.tabRecording.setVisibility(View.GONE);
        }

        if(svm.isAllowedInstantMessage()){
            mBinding.tabMessage.setVisibility(View.VISIBLE);
        }else{
            mBinding.tabMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the scroll stack before opening the tab, so switching tabs discards positions saved
     * on sub-screens; onClick then stores the current position in slot 0.
     */
    private void onClickTab(int kind, String key) {
        mScrollIndex = 0;
        mViewModel.setTabKind(kind);

        mTabNum = kind;
        mTabMode = key;
        onClick(key);
    }

    /**
     * Parses the asset into items and files each one under its state in mapLists, skipping items
     * whose noDisplay is GONE. The TOGGLE_PTT_ON_3G_NETWORK item and, under server-controlled
     * alerts, any link into ambientInterval when both remote ambient listening permissions are
     * false are also dropped. Finally it resets key to settings, caches the recording permission
     * and defaults ADDR_FILE_STORAGE to INTERNAL.
     */
    private void loadSettingJson() {
        Gson gson = new Gson();

        // getResources needs the fragment to be attached; this runs from onCreate and from
        // onUserProfile.
        AssetManager am = getResources().getAssets();
        InputStream is = null;

        try {
            is = am.open("Settings.json");
        } catch (IOException e) {
            e.printStackTrace();
        }

        svm = SettingValuesManager.getInstance();
        if (mArrayList != null) mArrayList.clear();
        mArrayList = gson.fromJson(new InputStreamReader(is), new TypeToken<ArrayList<SettingsItem>>() {
        }.getType());
        if (mapLists != null) mapLists.clear();
        mapLists = new HashMap<String, ArrayList<SettingsItem>>();

        key = "settings";
        for (int i = 0; i < mArrayList.size(); i++) {
            SettingsItem item = mArrayList.get(i);
            String state = item.getState();

            String tmpNoDisplay = "";
            // A missing noDisplay becomes an empty string, so the GONE comparison never sees null.
            if(item.getNoDisplay() != null) tmpNoDisplay = item.getNoDisplay();

            //NoDisplay 가 GONE 인 항목은 제외
            if(!tmpNoDisplay.equals("GONE")){
                // A list is created the first time an item of a state passes the GONE check, and
                // it stays in the map even if that item is removed just below.
                if (mapLists.get(state) == null) {
                    mapLists.put(state, new ArrayList<SettingsItem>());
                }
                mapLists.get(state).add(mArrayList.get(i));

                if(mArrayList.get(i).getPreferenceName() != null) {
                    String tmpPreName = mArrayList.get(i).getPreferenceName();
                    // The 3G toggle is added and then removed at once, so it never reaches any
                    // screen.
                    if (tmpPreName.equalsIgnoreCase("TOGGLE_PTT_ON_3G_NETWORK")) {
                        mapLists.get(state).remove(mArrayList.get(i));
                    }
                }

                if (mArrayList.get(i).getNextState() != null) {
                    String tmpNextState = mArrayList.get(i).getNextState();
                    //server 설정이고 ambient listening 권한이 모두 false 면 ambientInterval 로 가는 항목 제외
                    if (tmpNextState.equalsIgnoreCase("ambientInterval")) {
                        // The link is dropped only when the alert mode is server and both stored
                        // permissions equal false; under client mode, or with either permission
                        // true, it stays. Example: server with both false drops it, while server
                        // with video true keeps it.
                        if (cscDataManage.getServiceConfig().getIpg_ambient_alert() != null && cscDataManage.getServiceConfig().getIpg_ambient_alert().equals("server")) {
                            if (svm.getString("allow_request_remote_initiated_ambient_listening").equals("false")
                                    && svm.getString("allow_ipg_request_remote_initiated_video_ambient_listening").equals("false")) {
                                mapLists.get(state).remove(mArrayList.get(i));
                                continue;
                            }
                        }
                    }
                }
            }
        }

        // Any stored value other than the string false counts as recording allowed.
        if(svm.getString("allow_ipg_client_record").equals("false")) {
            mIsRecording = false;
        } else {
            mIsRecording = true;
        }

        // An empty or missing storage choice defaults to INTERNAL, which the importMyAddress
        // screen uses to pick where to look for address book files.
        if(svm.getString("ADDR_FILE_STORAGE","").equals("")) {
            Log.d(TAG, "ADDR_FILE_STORAGE Init :  INTERNAL");
            svm.put("ADDR_FILE_STORAGE","INTERNAL");
        }

        Log.d(TAG, "### mapLists.size() : " + mapLists.size());
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, ": onResume");
        // Registers as the back handler on every resume; customBackPressed clears it before
        // handing a press to the activity, and logout clears it too.
        mMainActivity.setCustomBackPressedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, ": onStop");
    }

    /**
     * On a tab root, the first press shows a toast and a second press within 3000 ms finishes the
     * activity. On a sub-screen, the parent is the prevState of the first item in the current
     * list. A null parent hands the press to the activity. Otherwise the parent screen is reopened
     * and its saved scroll position restored.
     */
    @Override
    public void customBackPressed() {
        Log.d(TAG, "SettingsFragment : customBackPressed: " + key);
        // Any back press leaves the file manager delete mode in the adapter.
        mAdapter.setmIsFileManagerDelete(false);
        if (key.equals(TABPTTMODE) || key.equals(TABRECORDING) || key.equals(TABMESSAGE) || key.equals(TABSOUNDANDNOTI) || key.equals(TABCONTACT) || key.equals(TABCSCENTER)) {
            //탭 화면에서는 3초 안에 두 번 누르면 종료
            long curTime = Calendar.getInstance().getTimeInMillis();
            // Example: with backButtonTime at 10000, a press at 12000 gives 9000 > 10000, which is
            // false, so the app finishes. A press at 14000 gives 11000 > 10000, so the toast shows
            // again and the timer restarts. Because the field starts at 0, the first press always
            // toasts.
            if (curTime - 3000 > backButtonTime) {
                backButtonTime = curTime;
                mMainActivity.mViewModel.setToast(getString(R.string.app_finish_when_click_again));
            } else {
                mMainActivity.finish();
            }
            return;
        } else {
            // Requires mapLists to hold a non-empty list for the current key, which onClick set
            // when the screen opened.
            String prevKey = mapLists.get(key).get(0).getPrevState();
            Log.d(TAG, "SettingsFragment : prevState : " + prevKey);

            if (prevKey == null) {
                mMainActivity.setCustomBackPressedListener(null);
                mMainActivity.onBackPressed();
                return;
            } else {
                // Returning to a tab root brings back the pager menu and tab strip and has the
                // adapter recheck the ambient time; any other parent keeps both hidden.
                if (prevKey.equals(TABPTTMODE) || prevKey.equals(TABRECORDING) || prevKey.equals(TABMESSAGE) || prevKey.equals(TABSOUNDANDNOTI) || prevKey.equals(TABCONTACT) || prevKey.equals(TABCSCENTER)) {

                    mMainActivity.findViewById(R.id.pager_menu_container).setVisibility(View.VISIBLE);
                    mBinding.settingTabScrollView.setVisibility(View.VISIBLE);

                    mAdapter.checkAmbientTime();
                } else {
                    mMainActivity.findViewById(R.id.pager_menu_container).setVisibility(View.GONE);
                    mBinding.settingTabScrollView.setVisibility(View.GONE);
                }

                // Switches back from the web page view to the list view; onClick below switches
                // again if the parent is a web page.
                mBinding.tab1.setVisibility(View.VISIBLE);
                mBinding.tab2.setVisibility(View.GONE);

                onClick(prevKey);
                // onClick just pushed the screen being left and incremented mScrollIndex, so two
                // decrements are needed to reach the slot saved when the parent was left. Trace:
                // tab opened (index 1), child opened (slot 1 saved, index 2), back pushes slot 2
                // (index 3), then 3 becomes 2 and 2 becomes 1, and slot 1 is restored.
                mScrollIndex--;
                key = prevKey;

                // Each bottom-button setter hides the other button, so calling both leaves both
                // hidden.
                setBottomFileManagerButtonVisibility(false);
                setBottomLogoutButtonVisibility(false);

                if(mScrollIndex > 0){
                    mScrollIndex--;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.settingsList.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(mRecyclerViewPositionIndex[mScrollIndex], mRecyclerViewTopView[mScrollIndex]);
                }
                return;
            }
        }
    }

    /**
     * Opens screen key. fileManager is handed to another page. Any other key pushes the scroll
     * position, becomes current, sets the tab strip visibility and builds the visible list from
     * mapLists with per-state filtering and generated items. The result is shown either in the
     * list or, for the three policy pages, in the web view.
     */
    @Override
    public void onClick(String key) {
        mTabMode = key;
        Log.d(TAG, "onClick: " + key);

        // fileManager leaves key and the scroll stack untouched, because the screen change is done
        // by MainFragmentChanger.
        if(key.equals("fileManager")) {
            AppShare.pushBackPressScreen(5);
            MainFragmentChanger.getInstance().setPageWithInfo(mMainActivity, 51, null);
            return;
        }
        // The adapter index of the first visible row plus the top offset of child 0, minus
        // padding, lets scrollToPositionWithOffset restore the exact pixel position later; an
        // empty list stores offset 0.
        mRecyclerViewPositionIndex[mScrollIndex] = ((LinearLayoutManager) mBinding.settingsList.getLayoutManager()).findFirstVisibleItemPosition();
        View startView = mBinding.settingsList.getChildAt(0);
        mRecyclerViewTopView[mScrollIndex] = (startView == null) ? 0 : (startView.getTop() - mBinding.settingsList.getPaddingTop());
        this.key = key;
        mScrollIndex++;
        // Tab roots show the pager menu and tab strip, and any deeper screen hides both.
        if (this.key.equals(TABPTTMODE) || this.key.equals(TABRECORDING) || this.key.equals(TABMESSAGE) || this.key.equals(TABSOUNDANDNOTI) || this.key.equals(TABCONTACT) || this.key.equals(TABCSCENTER)) {
            mMainActivity.findViewById(R.id.pager_menu_container).setVisibility(View.VISIBLE);
            mBinding.settingTabScrollView.setVisibility(View.VISIBLE);
        } else {
            mMainActivity.findViewById(R.id.pager_menu_container).setVisibility(View.GONE);
            mBinding.settingTabScrollView.setVisibility(View.GONE);
        }

        ArrayList<SettingsItem> list = new ArrayList<>();
        ArrayList<SettingsItem> listAll = new ArrayList<>();

        // The empty list created above is replaced straight away; a key with no entry in mapLists
        // gives null and leaves listAll empty.
        list = mapLists.get(key);
        //extra settings > permission 에 따라 Setting Item Filter 처리
        //importMyAddress > itemType 4 : Radio Button 항목 추가
        if (list != null) {
            for (SettingsItem item : list) {
                // extraServices items are shown by permission. Type 1 is always shown and other
                // items without a preference name are skipped. The rest appear only if the stored
                // value allows them, and some get titles rebuilt from the stored values.
                if (item.getState().equals("extraServices")) {
                    String tmpValue =  item.getPreferenceName();
                    String tmpValue2 = item.getPreferenceName2();
                    if(tmpValue == null && item.getItemType() != 1) continue;

                    if(item.getItemType() == 1) {listAll.add(item);continue;}

                    if(svm.getString(tmpValue)!= null) {
                        // Priority is shown unless the stored value is 0.
                        if (tmpValue.equals("priority")) {
                            if (!svm.getString(tmpValue).equals("0")) {listAll.add(item);}
                        } else if (tmpValue.equals("allow_hd_voice")) {
                            if (svm.getString(tmpValue).equals("H")) {listAll.add(item);}
                        } else if (tmpValue.equals("allow_ipg_full_duplex_private_audio_call")) {
                            if (svm.getString(tmpValue).equals("true")
                                    && svm.getString(tmpValue2) != null && tmpValue2.equals("allow_ipg_full_duplex_private_video_call") && svm.getString(tmpValue2).equals("true")
                                    && svm.getString("allow_ipg_private_video_call").equals("true"))
                                listAll.add(item);
                        } else if (tmpValue.equals("allow_ipg_full_duplex_group_audio_call")) {
                            // Same rule as the private case, using the group full duplex video key
                            // and group video calling.
                            if (svm.getString(tmpValue).equals("true")
                                    && svm.getString(tmpValue2) != null && tmpValue2.equals("allow_ipg_full_duplex_group_video_call") && svm.getString(tmpValue2).equals("true")
                                    && svm.getString("allow_ipg_group_video_call").equals("true"))
                                listAll.add(item);
                        } else if (tmpValue.equals("ipg_video_call_qos")){
                            // The title is a fixed prefix plus a label for H, M or L; any other
                            // stored value adds no label.
                            String tmpTitle = "영상발신: 영상통화";
                            if (svm.getString(tmpValue).equals("H")) {tmpTitle += "HD";}
                            else if (svm.getString(tmpValue).equals("M")) {tmpTitle += "고품질";}
                            else if (svm.getString(tmpValue).equals("L")) {tmpTitle += "일반";}
                            // The share quality label is appended only when the second preference
                            // is the video share key and holds H, M or L.
                            if(svm.getString(tmpValue2) != null && tmpValue2.equals("ipg_video_share_qos")){
                                if (svm.getString(tmpValue2).equals("H"))  {tmpTitle += ", 영상공유HD";}
                                else if (svm.getString(tmpValue2).equals("M")) {tmpTitle += ", 영상공유고품질";}
                                else if (svm.getString(tmpValue2).equals("L")) {tmpTitle += ", 영상공유일반";}
                            }
                            item.setStrTitle(tmpTitle);
                            // The retitled item is shown only when group video calling is allowed.
                            if (svm.getString("allow_ipg_group_video_call").equals("true")) {listAll.add(item);}
                        } else if (tmpValue.equals("receiveVideoCall")) {
                            // The title depends on whether TOGGLE_VIDEO_CALL is CALL, and the item
                            // is hidden when the private video call barring value is T.
                            String tmpTitle = "";
                            if(svm.getString("TOGGLE_VIDEO_CALL").equals("CALL")){tmpTitle = "영상수신: 영상통화";}
                            else tmpTitle = "영상수신: 영상공유";
                            if(!svm.getString("ipg_private_video_call_barring").equals("T")) {item.setStrTitle(tmpTitle); listAll.add(item);}

                        } else if (tmpValue.equals("allow_request_remote_initiated_ambient_listening")) {
                            // The title lists which remote ambient listening kinds are allowed:
                            // voice alone, voice plus video, or video alone; with neither, the
                            // item is hidden.
                            if (svm.getString(tmpValue).equals("true")) {
                                String checkTitle = "감시자: " + "음성";
                                if (svm.getString(tmpValue2) != null && tmpValue2.equals("allow_ipg_request_remote_initiated_video_ambient_listening") && svm.getString(tmpValue2).equals("true")) {
                                    checkTitle += ", 영상";
                                }
                                item.setStrTitle(checkTitle);
                                listAll.add(item);
                            } else{
                                if (svm.getString(tmpValue2) != null && tmpValue2.equals("allow_ipg_request_remote_initiated_video_ambient_listening") && svm.getString(tmpValue2).equals("true")) {
                                    item.setStrTitle("감시자: " + "영상");
                                    listAll.add(item);
                                }
                            }
                        } else {
                            // Any other permission item is shown only when its stored value is
                            // true.
                            if(svm.getString(tmpValue).equals("true")) {listAll.add(item);}
                        }
                    }
                }else if (item.getState().equals("importMyAddress") && item.getItemType() == 1) {
                    // The type 1 header comes first, followed by one radio item of type 4 for each
                    // address book file found.
                    listAll.add(item);
                    Log.d(TAG, "importMyAddress : " + item.getState());
                    Log.d(TAG, "importMyAddress : " + item.getStrTitle());

                    // Only the stored value INTERNAL selects internal storage, and any other value
                    // searches the other location.
                    boolean isInternal = svm.getString("ADDR_FILE_STORAGE","").equals("INTERNAL")? true : false;

                    List<String> imp_addrs = FileUtils.getAddressBookList(getContext(), isInternal);
                    // Sort then reverse gives descending name order.
                    Collections.sort(imp_addrs, myComparator);
                    Collections.reverse(imp_addrs);

                    // Radio values are 1-based positions in the final order. Example: files a, c,
                    // b sort to a, b, c and reverse to c, b, a, which get values 1, 2 and 3.
                    int cnt = 1;
                    for (String addr : imp_addrs) {
                        //add next lv of address file list
                        Log.d(TAG, "importMyAddress : addressBook : " + addr);

                        SettingsItem preItem = new SettingsItem();
                        preItem.setState("importMyAddress");
                        preItem.setItemType(4);
                        preItem.setStrTitle(addr);
                        preItem.setPreferenceName("IMPORT_ADDRESSBOOK");
                        preItem.setPreferenceValue(""+cnt);
                        // Every time this screen opens, the first file is selected again:
                        // IMPORT_ADDRESSBOOK is reset to 1 and AppShare gets that file name,
                        // replacing any earlier choice.
                        if(cnt == 1) {
                            preItem.setDefaultValue("1"); //default first address
                            svm.put(preItem.getPreferenceName(), "1");
                            AppShare.setImportFileName(addr);
                            Log.d(TAG, "importMyAddress : setDefaultValue : " + cnt);
                        }
                        Log.d(TAG, "importMyAddress : getPreferenceValue : " + preItem.getPreferenceValue());
                        cnt++;
                        listAll.add(preItem);
                    }
                }else if (item.getState().equals("ambientInterval")){
                    //ambientInterval 처리
                    //server 면 서버 설정값을 단말에 저장, client 면 항목을 보여줘서 변경하도록 함.
                    String allowSetting = cscDataManage.getServiceConfig().getIpg_ambient_alert_server_setting();
                    String allowAlert = cscDataManage.getServiceConfig().getIpg_ambient_alert();

                    // With alert mode server, the server setting is copied into
                    // TOGGLE_AMBIENT_ALERT and the item stays hidden; only client mode shows it.
                    // Any other mode neither stores a value nor shows the item.
                    if(item.getPreferenceName().equals("TOGGLE_AMBIENT_ALERT")){
                        if(allowAlert.equals("server")) {
                            if(allowSetting.equals("true")) {
                                svm.put("TOGGLE_AMBIENT_ALERT", true);
                            } else {
                                svm.put("TOGGLE_AMBIENT_ALERT", false);
                            }
                        }
                        if(allowAlert.equals("client")){
                            listAll.add(item);
                        }
                    }else if (item.getPreferenceName().equals("TOGGLE_AMBIENT_LIMIT")){
                        // The limit item is shown when either remote ambient listening permission
                        // is true.
                        if(svm.getString("allow_request_remote_initiated_ambient_listening").equals("true")
                            ||  svm.getString("allow_ipg_request_remote_initiated_video_ambient_listening").equals("true"))
                                listAll.add(item);
                    }else{
                        // Other ambientInterval items are always shown.
                        listAll.add(item);
                    }
                } else {
                    listAll.add(item);
                }
            }
        }

        // Adds one radio item for each notification sound that RingtoneManager lists, with the
        // ringtone URI as its value, so SELECT_NOTI_SOUND is matched by URI string.
        if (key.equals("alarmChoice")) {
            RingtoneManager manager = new RingtoneManager(mMainActivity);
            manager.setType(RingtoneManager.TYPE_NOTIFICATION);
            Cursor cursor = manager.getCursor();
            try {
                while (cursor.moveToNext()) {
                    SettingsItem preItem = new SettingsItem();
                    // RingtoneManager's cursor keeps the sound title in column 1, and the cursor
                    // position maps to the URI.
                    String title = cursor.getString(1);
                    String uri = String.valueOf(manager.getRingtoneUri(cursor.getPosition()));
                    preItem.setState("alarmChoice");
                    preItem.setItemType(4);
                    preItem.setStrTitle(title);
                    preItem.setPreferenceName("SELECT_NOTI_SOUND");
                    preItem.setPreferenceValue(uri);
                    listAll.add(preItem);
                }
            } catch (Exception e) {

            } finally {
                // Any failure while reading stops adding sounds, and finally still closes the
                // cursor.
                cursor.close();
            }
        }

        // These three screens show a page instead of a list: the first item's title goes to the
        // app bar and its default value is loaded as the URL, so each of these states needs at
        // least one item.
        if (key.equals("mcpttPolicies") || key.equals("mcpttProvision") || key.equals("mcpttAdvertisement")) {
            mBinding.tab1.setVisibility(View.GONE);
            mBinding.tab2.setVisibility(View.VISIBLE);
            SettingsItem item = listAll.get(0);
            mBinding.textAppBar.setText(item.getStrTitle());
            String url = item.getDefaultValue();
            mBinding.webview.setScrollbarFadingEnabled(true);
            mBinding.webview.getSettings().setSupportZoom(true);
            mBinding.webview.getSettings().setBuiltInZoomControls(true);
            mBinding.webview.loadUrl(url);
        } else {
            // All other screens show listAll in the RecyclerView, replacing whatever the adapter
            // held.
            mBinding.tab1.setVisibility(View.VISIBLE);
            mBinding.tab2.setVisibility(View.GONE);
            mAdapter.setSettingItemList(listAll);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, ": onAttach");
        // The cast throws if the host is not MainActivity.
        mMainActivity = (MainActivity) context;
        // mListener stays null when the host does not implement OnFragmentInteractionListener, and
        // logout then skips the stop command.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        Log.d(TAG, ": onDetach");
        // Drops the listener so no command is sent after detach; mMainActivity is kept.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void init(String... args) {
    }

    @Override
    public void release(String... args) {
    }

    /**
     * Runs on the UI thread. When the recording permission in the profile differs from the value
     * cached at load, it stores the new value, reloads the JSON (also clearing the record toggle
     * when revoked) and resets the adapter; otherwise it only redraws rows. Every branch then
     * reopens the PTT mode tab, which empties the scroll stack.
     */
    @Override
    public void onUserProfile(UserProfile userProfile) {
        mMainActivity.runOnUiThread(() -> {
        mTabNum = 0;
        mTabMode = TABPTTMODE;
        setTabVisibilityByPermission();
        // Both branches compare only the exact strings true and false, so any other value falls
        // through to a plain redraw.
        if (!mIsRecording && userProfile.getAllow_ipg_client_record().equals("true")) {
            svm.put("allow_ipg_client_record", "true");
            loadSettingJson();
            // The settings list set here is replaced when onClickTab reopens the tab at the end of
            // this block.
            mAdapter.setSettingItemList(mapLists.get("settings"));
            mBinding.settingsList.setAdapter(mAdapter);
        } else if (mIsRecording && userProfile.getAllow_ipg_client_record().equals("false")) {
            svm.put("allow_ipg_client_record", "false");
            svm.put("TOGGLE_RECORD_PTT", false);
            loadSettingJson();
            mAdapter.setSettingItemList(mapLists.get("settings"));
            mBinding.settingsList.setAdapter(mAdapter);
        } else {
            // This already runs on the UI thread, so runOnUiThread runs the redraw at once.
            mMainActivity.runOnUiThread(() -> {
                mAdapter.notifyDataSetChanged();
            });
        }
        // mTabNum and mTabMode were reset at the top of this block, so this always reopens tab 0.
        onClickTab(mTabNum, mTabMode);
        });
    }

    /**
     * Only redraws rows; mapLists is not rebuilt here, so the filters in loadSettingJson keep the
     * config they saw, while onClick reads the new config the next time a screen opens.
     */
    @Override
    public void onServiceConfig(ServiceConfig config) {
        mMainActivity.runOnUiThread(() -> {
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onGetGroupList(ServiceData groupData) {

    }
/*Talker*/

    @Override
    public void onRegistrationState(RegistrationState registrationState, String reason) {

    }

    @Override
    public void onCallState(IpgP929Call call, CallState callState, String reason, ServiceData callData) {

    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String reason) {

    }

    /**
     * Forwards floor control events to the fragment in ptt_button_container, which must exist and
     * extend IpgP929_BaseFragment for the cast and call to succeed.
     */
    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState floorControlState, int reason) {
        ((IpgP929_BaseFragment) getChildFragmentManager().
                findFragmentById(R.id.ptt_button_container)).onFloorControlState(call, floorControlState, reason);
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int position, int count) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talker) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String talker) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError floorControlError) {
    }

    @Override
    public boolean onTryPTTCall() {
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }
/*Talker*/

    /*Message*/
    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onGetChatHistory(ServiceData chatRoomData) {

    }

    @Override
    public void onUploadFileStatus(int status) {

    }

    @Override
    public void onDownloadFile(ServiceData chatRoomData) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState chatState) {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState msrpState, String reason) {

    }
    /*Message*/

    /*PreEstablish*/

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int callType, boolean videoBarring, String myAlias, String pffAlias, String myLocation, String pffLocation) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int callType, boolean videoBarring, String myAlias, String pffAlias, String myLocation, String pffLocation) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int cause, String reason, boolean videoBarring) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int error) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData userDeviceData) {

    }

    @Override
    public void onGetOrganization(String orgData) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData getReceveData) {

    }

    @Override
    public void onGetWatcheeList(ServiceData sootReceiveData) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData sootReceiveData) {

    }

    /*
     * UDG number 조회 응답
     * */
    @Override
    public void onGetUdgNumber(ServiceData getUdgNumberData) {

    }

    /*
     * UDG member 조회 응답
     * */
    @Override
    public void onGetUdgMember(ServiceData getUdgMemberData) {

    }
/*PreEstablish*/    @Override
    public void onUpdateUserAppSetting(ServiceData ServerData) {
        // Skips the redraw until onAttach has set mMainActivity.
        if(mMainActivity != null) {
            mMainActivity.runOnUiThread(() -> {
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onGetUserAppSetting(ServiceData ServerData) {
        // Same guard and redraw as the update callback.
        if(mMainActivity != null) {
            mMainActivity.runOnUiThread(() -> {
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData sttData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData updateSTTData) {

    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData profileData) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData profileData) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData profileData) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData profileData) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData profileData) {

    }

    @Override
    public void onGetPresence(ServiceData sootData) {

    }

    /**
     * Returns the title of the item in categoryName whose value is selected, or null if none
     * matches. For string preferences the stored value, or each item's own default when nothing is
     * stored, is compared with the item's preference value. For booleans only type 3 items named
     * preferenceName count, and only while the stored flag is true.
     */
    @Override
    public String getValueName(String categoryName, String preferenceName, boolean isString) {
        String ret = null;
        // The first match wins, and with nothing stored each item falls back to its own default,
        // so the first item whose value equals its default is returned.
        for (SettingsItem item : mapLists.get(categoryName)) {
            if (isString) {
                String defaultValue = item.getDefaultValue();
                String value = svm.getString(preferenceName, defaultValue);
                if (item.getPreferenceValue() != null && item.getPreferenceValue().equals(value)) {
                    ret = item.getStrTitle();
                    break;
                }
            } else {
                if (item.getItemType() == 3) {
                    boolean value = svm.getBoolean(preferenceName, false);
                    if (item.getPreferenceValue() != null && item.getPreferenceName().equals(preferenceName) && value) {
                        ret = item.getStrTitle();
                        break;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Turns the file manager button on or off and always hides the other bottom button, so at most
     * one of them is visible.
     */
    @Override
    public void setBottomFileManagerButtonVisibility(boolean isVisible) {
        mBinding.settingsBottomButtonMcptt.setVisibility(View.GONE); //mcptt 버튼 hide 처리
        mBinding.settingsBottomButtonFileManager.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Mirror of the file manager setter: sets the other bottom button and always hides the file
     * manager one.
     */
    @Override
    public void setBottomLogoutButtonVisibility(boolean isVisible) {
        mBinding.settingsBottomButtonFileManager.setVisibility(View.GONE);
        mBinding.settingsBottomButtonMcptt.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each of the three bottom buttons opens a cancel and confirm dialog; cancel only closes the
     * dialog.
     */
    private void deleteButtonProc() {
        mBinding.settingAllDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(mMainActivity).create();
                alertDialog.setTitle(getString(R.string.title_delete));
                alertDialog.setMessage(getString(R.string.text_all_delete_ask));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_implement), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });

        mBinding.settingSelectDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(mMainActivity).create();
                alertDialog.setTitle(getString(R.string.title_delete));
                alertDialog.setMessage(getString(R.string.text_select_delete_ask));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IpgP929_Toast.customToast(mMainActivity, getString(R.string.toast_implement), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });

        mBinding.settingLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(mMainActivity).create();
                alertDialog.setTitle(getString(R.string.title_logout));
                alertDialog.setMessage(getString(R.string.text_logout_ask));
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming logout marks it in AppShare, drops the back handler, empties
                        // the scroll stack, returns the main pager to page 0, turns off auto login
                        // and blanks the saved password.
                        dialog.dismiss();
                        AppShare.setLogout(true);
                        mMainActivity.setCustomBackPressedListener(null);
                        mScrollIndex = 0;
                        mRecyclerViewPositionIndex[mScrollIndex] = 0;
                        mRecyclerViewTopView[mScrollIndex] = 0;
                        mMainActivity.mViewModel.setPresentPage(0);
                        svm.put("AUTO_LOGIN", false);
                        svm.put("AUTO_LOGIN_PWD", "");
                        // The stop command is sent only when getCore() is non-null and the host
                        // implements OnFragmentInteractionListener.
                        if (getCore() != null && mListener != null) {
                            mListener.sendCommand(IpgP929_Command.CMD_STOP_CLIENT, null);
                        }
                    }
                });

                alertDialog.show();
            }
        });
    }
}
