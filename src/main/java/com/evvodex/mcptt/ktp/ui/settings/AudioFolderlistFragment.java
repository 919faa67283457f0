/*
 * Shows the subfolders of the PTALK30 directory under the audio record directory as a vertical
 * list. onAttach stores the host, which must be a MainActivity, and onCreateView inflates the
 * binding and registers the fragment as the activity's back-press listener. onActivityCreated
 * scans the directory with getFolderList and pushes the sorted result into the fragment-scoped
 * AudioFolderlistViewmodel. It then gives the current LiveData value to AudioFolderlistAdapter,
 * whose list is replaced on each later LiveData change. A back press pops the previous page index
 * from AppShare and switches pages through MainFragmentChanger.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.FolderVO;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentFolderListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AudioFolderlistFragment extends IpgP929_BaseFragment implements View.OnClickListener, MainActivity.CustomBackPressedListener {

    private final static String TAG = "AudioFolderlistFragment";
    private FragmentFolderListBinding mBinding;
    private AudioFolderlistViewmodel mViewModel;
    private SettingValuesManager svm;
    private Context mContext;
    private RecyclerView mFolderlistRecyclerView;

    private LinearLayoutManager layoutManager;

    /**
     * Holds the scan result from getFolderList: null when the directory cannot be read, otherwise
     * a list sorted by folder name.
     */
    private List<FolderVO> mFolderlist;
    /**
     * Same object as the view model's MutableLiveData, exposed read-only through getFolderInfo.
     */
    private LiveData<List<FolderVO>> mLiveFolderlist;
    private AudioFolderlistAdapter mFolderlistAdapter;

    private MainActivity mMainActivity;

    /**
     * Orders folders by String.compareTo on their names, which is case-sensitive and compares
     * UTF-16 code units. So "Zeta" (Z = 90) sorts before "alpha" (a = 97), and "10" sorts before
     * "9". Names come from File.getName, so they are not null here.
     */
    class AscendingObj implements Comparator<FolderVO> {
        @Override
        public int compare(FolderVO obj1, FolderVO obj2) {
            return obj1.getFolderName().compareTo(obj2.getFolderName());
        }
    }

    public static AudioFolderlistFragment newInstance() {
        return new AudioFolderlistFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "AudioFolderlistFragment onCreateView() ");

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder_list, container, false);

        // mMainActivity is already set here because onAttach runs before onCreateView. From now on
        // the activity routes back presses to customBackPressed.
        mMainActivity.setCustomBackPressedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "AudioFolderlistFragment onActivityCreated() : " + AppShare.getAudioRecordDir() + "/PTALK30/");
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model lives as long as the fragment. Its
        // constructor has already scanned the directory once, without sorting.
        mViewModel = new ViewModelProvider(this).get(AudioFolderlistViewmodel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // A second scan, this time sorted. The next line replaces the view model's unsorted value
        // with it, so the first list shown is in name order.
        mFolderlist = getFolderList();

        mViewModel.setFolderListMutableLiveData(mFolderlist);
        mLiveFolderlist = mViewModel.getFolderInfo();

        // The adapter starts with the current value, which is null if the directory was
        // unreadable.
        mFolderlistAdapter = new AudioFolderlistAdapter(mMainActivity, mLiveFolderlist.getValue());

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.folderlistRecyclerview.setLayoutManager(layoutManager);
        mBinding.folderlistRecyclerview.setAdapter(mFolderlistAdapter);
        mBinding.folderlistRecyclerview.setHasFixedSize(true);

        // Bound to the view lifecycle, so updates stop when the view is destroyed. Once started,
        // the observer also receives the current value, so the adapter gets the same list a second
        // time.
        mLiveFolderlist.observe(getViewLifecycleOwner(), folderVOs -> {
            mFolderlistAdapter.setFolderlist(folderVOs);
        });

        // The title shows the scanned path: for example "/rec" + "/PTALK30/" gives
        // "/rec/PTALK30/".
        mBinding.folderTitle.setText(AppShare.getAudioRecordDir() + "/PTALK30/");
    }

    @Override
    public void onResume() {

        // Runs before the base class's onResume, each time the screen returns to the foreground.
        CallShare.clear();

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void setFolderlist(List<FolderVO> folderlist) {
        // folderlist must be non-null, because size() is called before the adapter receives it.
        Log.d(TAG, ": setFolderlist: size:" + folderlist.size());
        mFolderlistAdapter.setFolderlist(folderlist);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException unless the host activity is a MainActivity. Every
        // later use of mMainActivity (back-press registration, the adapter, page changes) depends
        // on it.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void init(String... param) {

    }

    @Override
    public void release(String... param) {

    }

    /**
     * Builds one FolderVO per visible subdirectory of the PTALK30 folder, filling in name,
     * absolute path, entry count and last-modified time, then sorts by name with AscendingObj.
     * Returns null when the directory cannot be read. Returns an empty list when list() fails or
     * finds no folders.
     */
    public List<FolderVO> getFolderList() {
        List<FolderVO> folderlist = new ArrayList<>();
        String path = AppShare.getAudioRecordDir() + "/PTALK30/";

        Log.d(TAG, "path : " + path);

        File readFileName = new File(path);
        if (readFileName.canRead() == false) {
            Log.d(TAG, "canRead not : " + path);

            return null;
        }

        String[] filenames = readFileName.list();
        File f;

        if (filenames != null) {
            for ( String filename : filenames ) {
                // Entries whose names start with a dot are skipped before any file check.
                if (filename.startsWith(".") == true)
                    continue;

                // path always ends with "/" here, and on Android File.separator is "/", so the
                // name is appended directly: "/rec/PTALK30/" + "A1" gives "/rec/PTALK30/A1".
                String pathcat = path.endsWith(File.separator) ? path + filename : path + File.separator + filename;
                f = new File(pathcat);
                if (!f.isDirectory())
                    continue;

                FolderVO folder = new FolderVO();
                folder.setFolderName(f.getName());
                folder.setFolderPath(f.getAbsolutePath());
                // Counts every entry inside the folder, files and subfolders alike. Dot-named
                // entries are included here, although the outer loop skips them.
                folder.setFileCount((f.listFiles()).length);
                // Date.toString formats in the device's default time zone, using the pattern "EEE
                // MMM dd HH:mm:ss zzz yyyy".
                String str = new Date(f.lastModified()).toString();
                folder.setFolderDate(str);

                Log.d(TAG, "getFolderName : " + folder.getFolderName());
                Log.d(TAG, "getFolderPath : " + folder.getFolderPath());
                Log.d(TAG, "getFolderDate : " + folder.getFolderDate());
                Log.d(TAG, "getFileCount : " + folder.getFileCount());

                folderlist.add(folder);

            }
        }

        Collections.sort(folderlist, new AscendingObj());

        return folderlist;
    }

    @Override
    public void customBackPressed() {
        // Removes and returns the index of the screen to go back to; the page change then shows
        // that screen in mMainActivity.
        int pageIndex = AppShare.popBackPressScreen();

        MainFragmentChanger.getInstance().setPageChange(mMainActivity, pageIndex);
    }

    /**
     * Both PTT hooks return false and do nothing else.
     */
    @Override
    public boolean onTryPTTCall() {
        return false;
    }

    @Override
    public boolean onTryPTTMessage() {
        return false;
    }

    /**
     * From here down, the SDK event callbacks have empty bodies, so registration, call,
     * floor-control, chat and organization events change nothing on this screen.
     */
    @Override
    public void onRegistrationState(RegistrationState regState, String message) {

    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String message) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {

    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    @Override
    public void onCallState(IpgP929Call ipgP929Call, CallState callState, String s, ServiceData serviceData) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int state) {
    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int callId, boolean isGroupCall, String group, String from, String to, String sdp) {
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int callId, boolean isGroupCall, String group, String from, String to, String sdp) {
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int callId, String reason, boolean remoteTeardown) {
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int allow) {
    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {
    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String talkerId) {
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int isQueueFull, int queuePosition) {
    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String las) {
    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String path) {
    }


    @Override
    public void onGetPresence(ServiceData serviceData) {

    }


    @Override
    public void onUpdateUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onGetGroupList(ServiceData serviceData) {

    }

    @Override
    public void onMessageReceived(ChatData chatData) {

    }

    @Override
    public void onGetRoomId(ServiceData serviceData) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState chatState) {

    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {

    }

    @Override
    public void onUploadFileStatus(int result) {

    }

    @Override
    public void onDownloadFile(ServiceData serviceData) {

    }


    @Override
    public void onGetSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeList(ServiceData serviceData) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData serviceData) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganization(String memberId) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData serviceData) {

    }

    /**
     * Required by View.OnClickListener; clicks handled here run no code.
     */
    @Override
    public void onClick(View v) {

    }
}
