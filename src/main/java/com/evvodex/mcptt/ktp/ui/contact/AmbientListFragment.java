/*
 * Shows the owner's ambient entries in a vertical RecyclerView and lets the user filter them by a
 * search text. onAttach captures the host MainActivity and registers this fragment as its back
 * handler. onActivityCreated then gets AmbientListViewModel, builds AmbientListAdapter, and
 * observes both the stored ambient list and the search text, so each change pushes a fresh list
 * into the adapter. If no ambient data is there at startup, the watchee list is requested from the
 * core, and presence, group-list and watchee-info replies are forwarded to the adapter.
 * Floor-control events update the shared call state, and a PTT call attempt reads and clears the
 * adapter's pending-call flag.
 */
package com.evvodex.mcptt.ktp.ui.contact;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.dao.AmbientDao;
import com.evvodex.mcptt.database.entities.Ambient;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.main.MainFragmentChanger;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentAmbientListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 앰비언트 리스트 프래그먼트
 */
public class AmbientListFragment extends IpgP929_BaseFragment implements View.OnClickListener, MainActivity.CustomBackPressedListener {
    private static final String TAG = "AmbientListFragment";
    private AmbientListViewModel mViewModel;
    private FragmentAmbientListBinding mBinding;
    private RecyclerView.LayoutManager layoutManager; // 앰비언트 리스트의 레이아웃 매니저
    private MainActivity mMainActivity;
    /**
     * Created in onActivityCreated; callbacks that arrive before then find it null and are
     * dropped.
     */
    private AmbientListAdapter ambientAdapter;
    private LiveData<List<Ambient>> ambientList;
    private AmbientDao mAmbientDao;
    public static AmbientListFragment newInstance() {
        return new AmbientListFragment();
    }

    // 바인딩 설정
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the data-binding layout without attaching it to the container; the fragment
        // framework adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ambient_list, container, false);
        mAmbientDao = Application.getInstance().getDataBase().ambientDao();
        return mBinding.getRoot();
    }

    // 앰비언트 리스트 프래그먼트가 생성되면서 set이 일어난다
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider scoped to this fragment returns the same instance when the fragment is
        // re-created, so the list and search text survive configuration changes.
        mViewModel = new ViewModelProvider(this).get(AmbientListViewModel.class); // DB에서 그저 가져오기만 함
        mBinding.setViewModel(mViewModel);
        // Needed so binding expressions that read LiveData in the layout update with this
        // fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        ambientList = mViewModel.getAmbientList();

        // 리스트가 비어 있으면 watchee 리스트를 요청함
        if(getMyAmbientList().size() <= 0) {
            if(getCore() != null){
                Log.d(TAG, "getWatcheeList ");
                getCore().getWatcheeList();
            }
        }
        // ambient Recycler View
        ambientAdapter = new AmbientListAdapter(mMainActivity, getMyAmbientList());
        mBinding.ambientRecyclerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.ambientRecyclerview.setLayoutManager(layoutManager);
        mBinding.ambientRecyclerview.setAdapter(ambientAdapter);

        // 초성 검색
        mViewModel.getSearchText().observe(getViewLifecycleOwner(), searchText ->{
                    if(searchText.isEmpty()){
                        ambientList = mViewModel.getAmbientList();
                        ambientAdapter.setAmbients(ambientList.getValue());
                    }else {
                        setSearchedResult(mViewModel.getAmbientList().getValue(), searchText);
                    }
                }
        );

        // Registered after the search observer; a database change while a search is active shows
        // the full list again, not the filtered one.
        mViewModel.getAmbientList().observe(getViewLifecycleOwner(), ambients -> {
            ambientAdapter.setAmbients(ambients); // ambientList 가 변경될 때마다 변경해주는 것.
                }
        );

        // Both buttons are handled in onClick below.
        mBinding.ambientFragSearchButton.setOnClickListener(this);
        mBinding.ambientFragSearchExitButton.setOnClickListener(this);
    }

    /**
     * 현재 앰비언트 리스트 가져오기
     */
    private ArrayList<Ambient> getMyAmbientList() {
        return mViewModel.getAmbientList().getValue() == null ? new ArrayList<Ambient>() :
               (ArrayList<Ambient>)((ArrayList) mViewModel.getAmbientList().getValue()).clone();
    }

    /**
     * 초성 검색
     */

    private void setSearchedResult(List<Ambient> ambients, String requestValue) {
        if (ambients == null) {
            Log.d(TAG, "SIZE: ambients IS NULL ");
            return;
        }
        List<Ambient> ambientList = new ArrayList<Ambient>();
        ArrayList<ObjForSearchList> objForSearchListArrayList = new ArrayList<ObjForSearchList>();
        // 이름 초성 검색
        String name = null;
        for (int index = 0; index < ambients.size(); index++) {
            Ambient ambient = ambients.get(index);
            NumberMakerImpl.getInstance();
            String pttNumber = ambient.getPttNum();
            name = ambient.getName();
            if (!TextUtils.isEmpty(name)) {
                int result = InitialSearch.findMatchStringIndex(name, requestValue);
                if (result > -1) {
                    ambientList.add(ambients.get(index));
                    continue;
                }
            }
            if (!TextUtils.isEmpty(pttNumber)) {
                int result = InitialSearch.findMatchStringIndex(pttNumber, requestValue);
                if (result > -1) {
                    ambientList.add(ambients.get(index));
                }
            }
        }
        // objForSearchListArrayList is passed as created, with no entries added to it here.
        ambientAdapter.setAmbientsOfSearchRst(ambientList, requestValue, objForSearchListArrayList);
    }

    @Override
    public void onClick(View v) {
        // The search button only reveals the search line; the exit button clears the search
        // through setBack.
        switch(v.getId()) {
            case R.id.ambient_frag_search_button: {
                mBinding.ambientSearchLine.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.ambient_frag_search_exit_button: {
                setBack();

                break;
            }
        }
    }

    /**
     * Setting the text to empty also makes the search observer load the full list, so the adapter
     * receives the full list from both paths before the search line is hidden.
     */
    public void setBack() {
        mViewModel.searchText.setValue("");
        ambientAdapter.setAmbients(mViewModel.getAmbientList().getValue());
        mBinding.ambientSearchLine.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be MainActivity, or this cast throws ClassCastException. Registering here
        // sends the activity's back presses to customBackPressed.
        mMainActivity = (MainActivity) context;
        mMainActivity.setCustomBackPressedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void customBackPressed() {
        // A back press switches the main page through MainFragmentChanger and does not pop this
        // fragment.
        MainFragmentChanger.getInstance().setPageChange(mMainActivity, 2);
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int error) {
        // Each handled state stores the error code as the indicator and then sets a call-state
        // code; states other than Taken, Granted and Idle leave AppShare untouched.
        if (FloorControlState.Taken.equals(state)) {
            AppShare.setIndicator(error);
            AppShare.setCallState(3);
        } else if(FloorControlState.Granted.equals(state)) {
            AppShare.setIndicator(error);
            AppShare.setCallState(2);
        }else if(FloorControlState.Idle.equals(state)) {
            AppShare.setIndicator(error);
            AppShare.setCallState(5);
        }
    }

    /**
     * 앰비언트 호출 시도 여부를 반환하고 초기화함
     */
    @Override
    public boolean onTryPTTCall() {
        // Read-and-clear: the first call after the adapter sets its flag returns true and resets
        // it, so a second call returns false until the adapter sets it again. Without an adapter
        // the result is false.
        boolean isTryAmbientCall = false;
        if(ambientAdapter != null) {
            isTryAmbientCall = ambientAdapter.getIsTryAmbientCall();
            ambientAdapter.setIsTryAmbientCall(false);
        }
        return isTryAmbientCall;
    }

    @Override
    public boolean onTryPTTMessage() {
        // Message attempts are never claimed by this screen.
        return false;
    }

    // Notification Listener Override
    @Override
    public void onServiceConfig(ServiceConfig serviceConfig) {

    }

    /**
     * This and the other empty callbacks ignore their events here; only presence, group-list and
     * watchee-info replies reach the adapter.
     */
    @Override
    public void onRegistrationState(RegistrationState state, String error) {

    }

    @Override
    public void onCallState(IpgP929Call call, CallState state, String error, ServiceData serviceData) {

    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int recvtype, int connectionurn) {

    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String callId) {

    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String callId) {

    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {

    }

    @Override
    public void onPreEstablishedIncoming(IpgP929Call peCall, int callType, boolean isDisposal, String callId, String fromId, String toId, String userName) {

    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call peCall, int state) {

    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call peCall, int callType, boolean isDisposal, String callId, String fromId, String toId, String userName) {

    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call peCall, int callType, String callId, boolean isCanceled) {

    }

    @Override
    public void onChatMessageStateChanged(ChatData chatData, ChatState state) {

    }

    @Override
    public void onMessageReceived(ChatData newMessage) {

    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String error) {

    }

    @Override
    public void onUpdateSTTGroups(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgNumber(ServiceData serviceData) {

    }

    @Override
    public void onGetUdgMember(ServiceData serviceData) {

    }

    @Override
    public void onUpdateUserAppSetting(ServiceData data) {

    }

    @Override
    public void onGetWatcheeList(ServiceData data) {

    }

    @Override
    public void onGetUserAppSetting(ServiceData serviceData) {

    }

    @Override
    public void onDownloadFile(ServiceData data) {

    }

    @Override
    public void onGetPresence(ServiceData data) {
        // Forwarded only once the adapter exists; presence replies that arrive earlier are
        // dropped.
        if(ambientAdapter != null){
           ambientAdapter.onGetPresence(data);
        }
    }

    @Override
    public void onGetChatHistory(ServiceData serviceData) {

    }

    @Override
    public void onGetSTTGroups(ServiceData data) {

    }

    @Override
    public void onGroupProfile(GroupProfile groupProfile) {

    }

    @Override
    public void onUserProfile(UserProfile userProfile) {

    }

    @Override
    public void onUpdateDeviceInfo(ServiceData serviceData) {

    }

    @Override
    public void onCscLogin(CscAuthState cscAuthState, String error) {

    }


    @Override
    public void onGetGroupList(ServiceData serviceData) {
        // Same guard as presence: group-list replies before onActivityCreated are dropped.
        if(ambientAdapter != null){
            ambientAdapter.onGetGroupList(serviceData);
        }
    }

    @Override
    public void onUploadFileStatus(int errorCode) {

    }

    @Override
    public void onGetAffillation(ServiceData serviceData) {

    }

    @Override
    public void onUpdateAffillation(ServiceData serviceData) {

    }

    @Override
    public void onGetOrganization(String domain) {

    }

    @Override
    public void onGetOrganizationNode(ServiceData data) {

    }

    @Override
    public void onGetOrganizationRoot(ServiceData data) {

    }

    @Override
    public void onGetRoomId(ServiceData data) {

    }

    @Override
    public void onGetOrganizationNodeChild(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMembers(ServiceData data) {

    }

    @Override
    public void onGetOrganizationMemberInfo(ServiceData data) {

    }

    @Override
    public void onGetWatcheeInfo(ServiceData data) {
        // Watchee info goes to the adapter when it exists; otherwise it is dropped.
        if(ambientAdapter != null){
            ambientAdapter.onGetWatcheeInfo(data);
        }
    }

    @Override
    public void onGetOrganizationMemberPhoto(ServiceData data) {

    }

    /**
     * Both lifecycle hooks from the base class take no action on this screen.
     */
    @Override
    public void release(String... args) {

    }

    @Override
    public void init(String... args) {

    }
}
