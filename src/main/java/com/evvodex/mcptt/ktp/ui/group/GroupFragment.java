/*
 * Shows the user's groups in an indexed list with three tabs (favourites, important groups, all
 * groups), using GroupAdapter and the LiveData lists of a fragment-scoped GroupViewModel. The
 * current tab and three list observers decide which list the adapter shows. While mIsSearching is
 * true, those updates are ignored, and typed text is matched against every group row in the
 * database by name and short number. Most signalling callbacks from the base fragment have empty
 * bodies. A few refresh the adapter's notification state, and floor-control state is passed to the
 * child PTT button fragment. onAttach must run before onClick, onStop or onPreEstablishedConnect,
 * because they use mMainActivity.
 */
package com.evvodex.mcptt.ktp.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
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
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.InitialSearch;
import com.evvodex.mcptt.commons.NumberMakerImpl;
import com.evvodex.mcptt.commons.ObjForSearchList;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.ChatData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.fragment.IpgP929_BaseFragment;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.FragmentGroupBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupFragment extends IpgP929_BaseFragment implements View.OnClickListener {
	private static final String TAG = "GroupFragment";
	/**
	 * Tab indices are compared with GroupViewModel's tab value; any value other than 0 or 1
	 * selects the full group list.
	 */
	public static final int FAV_TAB = 0;
	public static final int IMP_GROUP_TAB = 1;
	public static final int GROUP_TAB = 2;
	private FragmentGroupBinding mBinding;
	private GroupViewModel mViewModel;
	private PTTDataBase mDatabase;
	private SettingValuesManager svm;
	private GroupAdapter mGroupAdapter = null;
	private RecyclerView.LayoutManager layoutManager;

	/**
	 * Holds the last search text applied while searching, and is cleared by setBack and the exit
	 * button. When it is non-empty, updates to the full group list re-run the search instead of
	 * replacing the results.
	 */
	private String mSearchWord = "";
	/**
	 * Set from the search button tap until exit. While it is set, the tab and list observers leave
	 * the adapter alone, so search results are not overwritten.
	 */
	private boolean mIsSearching = false;

	private MainActivity mMainActivity;
	/**
	 * Updated only by the tab observer while not searching; setBack and searchAndSetList read the
	 * ViewModel's tab value instead.
	 */
	private int mTabNum = GROUP_TAB;
	public static GroupFragment newInstance() {

		return new GroupFragment();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView");
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group, container, false);
		mDatabase = Application.getInstance().getDataBase();
		svm = SettingValuesManager.getInstance();

		// Resets the search state, so a recreated view never starts in search mode.
		mSearchWord = "";
		mIsSearching = false;
		// Clears the shared alert-call and group-check flags held in CallShare and AppShare static
		// state.
		CallShare.setAlertCall(false);
		AppShare.setGroupCheckStart(false);

		return mBinding.getRoot();
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.d(TAG, "onDestroyView");
		// Clears the group-check flag at teardown as well as at creation.
		AppShare.setGroupCheckStart(false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The ViewModel is scoped to this fragment, not the activity, so tab and list state last
		// only as long as this fragment.
		mViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
		mBinding.setLifecycleOwner(this);
		mBinding.setViewModel(mViewModel);
		// Marks the shared call state as a group call with no group number chosen yet.
		CallShare.setPrivateCall(false);
		CallShare.setGroupCall(true);
		CallShare.setUdgCall(false);
		CallShare.setGroupCallNumber("");


		UserProfile userProfile = IpgP929_CscDataManager.getInstance() != null && IpgP929_CscDataManager.getInstance().getUserProfile() != null ?
				IpgP929_CscDataManager.getInstance().getUserProfile() : null;

		// A missing manager or profile counts as priority "0".
		String userPriority = userProfile == null ? "0" : IpgP929_CscDataManager.getInstance().getUserProfile().getPriority();
		// Users with priority "0" don't get the important-group tab
		if(userPriority.equals("0")) {
			mBinding.impGroupTab.setVisibility(View.GONE);
		}

		// The adapter starts with the current value of the all-groups LiveData, whatever tab is
		// active; the observers below replace it once they deliver.
		mGroupAdapter = new GroupAdapter(((MainActivity)getActivity()), (List<GroupInfo>)mViewModel.getGroupInfosLiveData().getValue());
		mBinding.groupRecyclerView.setHasFixedSize(true);

		layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		mBinding.groupRecyclerView.setLayoutManager(layoutManager);

		mBinding.groupRecyclerView.setAdapter(mGroupAdapter);
		// The index bar has a transparent background (alpha 00), no stroke and black letters.
		mBinding.groupRecyclerView.setIndexBarCornerRadius(20);
		mBinding.groupRecyclerView.setIndexBarColor("#00ffffff");
		mBinding.groupRecyclerView.setIndexBarStrokeVisibility(false);
		mBinding.groupRecyclerView.setIndexBarTextColor("#000000");
		mGroupAdapter.setRecyclerView(mBinding.groupRecyclerView);

		mBinding.groupRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				Log.d(TAG, ": scroll");
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				switch (newState) {
					case RecyclerView.SCROLL_STATE_IDLE:
						break;
					// Dragging the list hides the soft keyboard.
					case RecyclerView.SCROLL_STATE_DRAGGING: /* The RecyclerView is currently being dragged. */
						InputMethodManager imm2 = (InputMethodManager) ((MainActivity) getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
						imm2.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
						break;
				}
				Log.d(TAG, ": newState: " + newState);

			}
		});

		mViewModel.getTabNum().observe(getViewLifecycleOwner(), new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				// Tab changes made during a search are ignored here, so mTabNum keeps the old tab
				// until a later change arrives.
				if(!mIsSearching) {
					mTabNum = integer;
					List list = null;
					// For example, a value of 1 selects getAffiGroupInfos(), while 2 or any other
					// value selects getGroupInfos().
					if(integer == FAV_TAB)
						list = mViewModel.getFavGroups();
					else if(integer == IMP_GROUP_TAB)
						list = mViewModel.getAffiGroupInfos();
					else
						list = mViewModel.getGroupInfos();
					final List finalList = list;
					getActivity().runOnUiThread(() -> mGroupAdapter.setGroupInfos(finalList));
				}
			}
		});

		mViewModel.getFavGroupsLiveData().observe(getViewLifecycleOwner(), new Observer<List<GroupInfo>>() {
			@Override
			public void onChanged(List<GroupInfo> groupInfos) {

				// Each list observer pushes its list only when its tab is showing and no search is
				// active. Otherwise the change is dropped until the tab is reselected or setBack
				// runs. Each observer also resets the shared private-call flag.
				if(!mIsSearching && mViewModel.getTabNum().getValue() == FAV_TAB)
					mGroupAdapter.setGroupInfos(groupInfos);

				CallShare.setPrivateCall(false);
			}
		});


		mViewModel.getAffiGroupInfosLiveData().observe(getViewLifecycleOwner(), new Observer<List<GroupInfo>>() {
			@Override
			public void onChanged(List<GroupInfo> groupInfos) {

				// Reloads message notifications on every important-group update, whatever the tab
				// or search state.
				mGroupAdapter.messageNotificationReload();
				if(!mIsSearching && mViewModel.getTabNum().getValue() == IMP_GROUP_TAB)
					mGroupAdapter.setGroupInfos(groupInfos);

				CallShare.setPrivateCall(false);
			}
		});
		mViewModel.getGroupInfosLiveData().observe(getViewLifecycleOwner(), new Observer<List<GroupInfo>>() {
			@Override
			public void onChanged(List<GroupInfo> groupInfos) {

				if(!mIsSearching && mViewModel.getTabNum().getValue() == GROUP_TAB) {
					// With a leftover search word, the fresh data is filtered through
					// searchAndSetList instead of being shown whole.
					if (mSearchWord.isEmpty())
						mGroupAdapter.setGroupInfos(groupInfos);
					else
						searchAndSetList(mSearchWord);
				}

				CallShare.setPrivateCall(false);
			}
		});
		// Both search buttons are handled in onClick.
		mBinding.groupSearchButton.setOnClickListener(this);
		mBinding.groupSearchExitButton.setOnClickListener(this);
		mViewModel.searchText.observe(getViewLifecycleOwner(), new Observer<String>() {
			@Override
			public void onChanged(String s) {
				// Text changes trigger a search only in search mode, and the word is stored after
				// the list is filtered. setBack's reset to "" is ignored when the exit button has
				// already cleared mIsSearching.
				if(mIsSearching) {
					searchAndSetList(s);
					mSearchWord = s;
				}
			}
		});
	}

	/**
	 * An empty word restores the current tab's list. Any other word is matched against all of the
	 * owner's groups from the database, whatever the tab. The database query runs on the calling
	 * thread.
	 */
	public void searchAndSetList(final String search_word) {
		int tabNum = mViewModel.getTabNum().getValue();
		if(search_word.isEmpty()) {
			Log.e(TAG, ": searchAndSetList: tabNum: " + tabNum);
			final List<GroupInfo> list = tabNum == FAV_TAB ?
					mViewModel.getFavGroups() : tabNum == IMP_GROUP_TAB ?
					mViewModel.getAffiGroupInfos() : mViewModel.getGroupInfos();
			getActivity().runOnUiThread(() -> {
				Log.e(TAG, ": searchAndSetList: setGroupInfos #1: " + list);
				mGroupAdapter.setGroupInfos(list);
			});
			mBinding.groupSearchResultNothing.setVisibility(View.GONE);
			return;
		}

		List<GroupInfo> searched;
		// Each matching group adds one entry to searched and one to objForSearchList, so the two
		// lists stay index-aligned for the adapter.
		List<GroupInfo> foundedGroup = mDatabase.groupInfoDao().findAllLiveData(svm.getOwner());
		searched = new ArrayList<>();
		// Each highlight range ends at its start plus the word length; for example, a match at
		// index 3 for "ab" gives 3 to 5.
		int s_len = search_word.length();
		int groupNameIndex, groupNumIndex;
		String shortServiceNumber;
		List<ObjForSearchList> objForSearchList = new ArrayList<>();
		for (int i = 0; i < foundedGroup.size(); i++) {
			GroupInfo info = foundedGroup.get(i);
			shortServiceNumber = NumberMakerImpl.getInstance().makeShortGroupNumber(info.getGroupNum());
			groupNameIndex = info.getGroupName() == null ? -1 : InitialSearch.findMatchStringIndex(info.getGroupName(), search_word);
			// The short number is always computed, but it is matched only when the group has a
			// number.
			groupNumIndex = info.getGroupNum() == null ? -1 : InitialSearch.findMatchStringIndex(shortServiceNumber, search_word);
			// For example, with "12" matching the name at 0 and the number at 2, the entry is
			// (true, true, 0, 2, 2, 4). A number-only match gives (false, 2, 4), and a name-only
			// match starts with true.
			if (groupNumIndex > -1 || groupNameIndex > -1) {
				searched.add(info);
				if (groupNumIndex > -1 && groupNameIndex > -1) {

					objForSearchList.add(new ObjForSearchList(true, true, groupNameIndex, groupNameIndex + s_len, groupNumIndex, groupNumIndex + s_len));
				} else if (groupNumIndex > -1) {
					objForSearchList.add(new ObjForSearchList(false, groupNumIndex, groupNumIndex + s_len));
				} else if (groupNameIndex > -1) {
					objForSearchList.add(new ObjForSearchList(true, groupNameIndex, groupNameIndex + s_len));
				}
			}
		}
		// Shows the no-result label only when nothing matched.
		if (searched.size()==0)
			mBinding.groupSearchResultNothing.setVisibility(View.VISIBLE);
		else
			mBinding.groupSearchResultNothing.setVisibility(View.GONE);
		mGroupAdapter.setGroupInfosOfSearchRst(searched, search_word, objForSearchList);
	}

	public void setNotificationData(boolean isVideoReady) {
		// The null check covers calls made before onActivityCreated creates the adapter. These
		// callbacks synchronize on the adapter, so they do not interleave with each other.
		if (mGroupAdapter != null) {
			synchronized (mGroupAdapter) {
				mGroupAdapter.setVideoReady(isVideoReady);
				mGroupAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (v.getId()) {
			case R.id.group_search_button:
				// Opening search shows the bar, focuses the field, forces the keyboard up, and
				// loads every group for the owner, so search starts from the full list whatever
				// tab is active.
				mBinding.groupSearchLine.setVisibility(View.VISIBLE);
				mBinding.textToSearch.requestFocus();
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				mIsSearching = true;
				final List<GroupInfo> list = mDatabase.groupInfoDao().findAllLiveData(svm.getOwner());
				Log.e(TAG, ": searchAndSetList: setGroupInfos #2: " + list);
				mGroupAdapter.setGroupInfos(list);
				break;
			case R.id.group_search_exit_button:
				mSearchWord = "";
				imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
				// mIsSearching must be false before setBack, so setBack's clearing of searchText
				// is not taken as a new search.
				mIsSearching = false;
				setBack();
				break;
		}
	}

	/**
	 * Closes the search bar and shows the list of the selected tab.
	 */
	public void setBack() {
		// If this runs while mIsSearching is still true, the empty searchText runs
		// searchAndSetList(""), which also restores the tab's list.
		mSearchWord = "";
		mViewModel.searchText.setValue("");
		mBinding.groupSearchLine.setVisibility(View.GONE);
		mBinding.groupSearchResultNothing.setVisibility(View.GONE);
		List<GroupInfo> groupInfos;

		int tabNum = mViewModel.getTabNum().getValue();
		groupInfos = tabNum == FAV_TAB ?
				mViewModel.getFavGroups() : tabNum == IMP_GROUP_TAB ?
				mViewModel.getAffiGroupInfos() : mViewModel.getGroupInfos();

		mGroupAdapter.setGroupInfos(groupInfos);

	}

	/**
	 * Base-class hooks with empty bodies here and below leave the list unchanged.
	 */
	@Override
	public void init(String... args) {

	}

	@Override
	public void release(String... args) {

	}

	@Override
	public void onAttach(Context context) {
		// Keeps the host as MainActivity; the cast throws ClassCastException under any other host.
		mMainActivity = (MainActivity)context;
		super.onAttach(context);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Hides the keyboard whenever the fragment stops.
		InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onCallState(IpgP929Call call, CallState stateType, String state, ServiceData serviceData) {

	}

	@Override
	public void onMessageReceived(ChatData messageInfo) {
		// A new message reloads the adapter's notification data and redraws every row.
		if (mGroupAdapter != null) {
			synchronized (mGroupAdapter) {
				mGroupAdapter.messageNotificationReload();
				mGroupAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onRegistrationState(RegistrationState state, String msg) {

	}

	@Override
	public void onFloorControlState(IpgP929Call call, FloorControlState state, int messageCode) {
		// Floor-control state is handled by the fragment in the PTT button container, not by the
		// list.
		IpgP929_BaseFragment pttButtonFragment = (IpgP929_BaseFragment)
				getChildFragmentManager().findFragmentById(R.id.ptt_button_container);
		pttButtonFragment.onFloorControlState(call, state, messageCode);
	}

	@Override
	public void onFloorControlError(IpgP929Call call, FloorControlError errorCode) {

	}

	@Override
	public void onFloorControlQueueInfo(IpgP929Call call, int queueSize, int position) {

	}

	@Override
	public void onFloorControlTalker(IpgP929Call call, String talkerNumber) {

	}

	@Override
	public void onFloorControlLAS(IpgP929Call call, String locationInfo) {

	}

	@Override
	public void onGetPresence(ServiceData serviceData) {

	}

	@Override
	public void onMsrpState(IpgP929Call call, MsrpState stateType, String desc) {

	}

	@Override
	public void onPreEstablishedConnect(IpgP929Call call, int sessionType, boolean isVideo, String phoneNumber, String desc, String displayName, String from) {

		// A pre-established connect hides the keyboard and refreshes notification data.
		InputMethodManager imm2 = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm2.hideSoftInputFromWindow(mBinding.textToSearch.getWindowToken(), 0);
		if (mGroupAdapter != null) {

			synchronized (mGroupAdapter) {
				mGroupAdapter.messageNotificationReload();
				mGroupAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onPreEstablishedDisconnect(IpgP929Call call, int sessionType, String phoneNumber, boolean isForcedDisconnect) {

	}

	@Override
	public void onPreEstablishedIncoming(IpgP929Call call, int sessionType, boolean isVideo, String phoneNumber, String desc, String displayName, String from) {

	}

	@Override
	public void onPreEstablishedStateChanged(IpgP929Call call, int sessionType) {

	}

	@Override
	public void onCscLogin(CscAuthState authState, String desc) {

	}

	@Override
	public void onGetRoomId(ServiceData serviceData) {

	}

	@Override
	public void onGetSTTGroups(ServiceData serviceData) {

	}

	@Override
	public void onUpdateSTTGroups(ServiceData serviceData) {

	}

	@Override
	public void onUpdateUserAppSetting(ServiceData serviceData) {

	}

	@Override
	public void onGetUserAppSetting(ServiceData serviceData) {

	}

	@Override
	public void onServiceConfig(ServiceConfig serviceConfig) {

	}

	@Override
	public void onUserProfile(UserProfile userProfile) {

	}

	@Override
	public void onGetGroupList(ServiceData serviceData) {

	}

	@Override
	public void onGetWatcheeList(ServiceData serviceData) {

	}

	@Override
	public void onGetWatcheeInfo(ServiceData serviceData) {

	}

	@Override
	public void onGetUdgMember(ServiceData serviceData) {

	}

	@Override
	public void onGetUdgNumber(ServiceData serviceData) {

	}

	@Override
	public void onUpdateAffillation(ServiceData serviceData) {
		// Affiliation updates are handed straight to the adapter.
		mGroupAdapter.onUpdateAffillation();
	}

	@Override
	public void onGetAffillation(ServiceData serviceData) {

	}

	@Override
	public void onUpdateDeviceInfo(ServiceData serviceData) {

	}

	@Override
	public void onGetOrganization(String serviceData) {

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
	public void onGetOrganizationMemberPhoto(ServiceData serviceData) {

	}

	@Override
	public void onGetOrganizationMemberInfo(ServiceData serviceData) {

	}


	@Override
	public void onUploadFileStatus(int messageCode) {

	}

	@Override
	public void onDownloadFile(ServiceData serviceData) {

	}

	@Override
	public void onGetChatHistory(ServiceData serviceData) {

	}

	@Override
	public boolean onTryPTTMessage() {
		// Returns the adapter's answer under its lock, or false before the adapter exists.
		if (mGroupAdapter != null) {
			synchronized (mGroupAdapter) {
				return mGroupAdapter.onTryPTTMessage();
			}
		}
		return false;
	}

	@Override
	public boolean onTryPTTCall() {
		if (mGroupAdapter != null) {
			synchronized (mGroupAdapter) {
				return mGroupAdapter.onTryPTTCall();
			}
		}
		return false;
	}

	@Override
	public void onGroupProfile(GroupProfile groupProfile) {

		// A group profile update refreshes notification data and redraws the list.
		if (mGroupAdapter != null) {
			synchronized (mGroupAdapter) {
				mGroupAdapter.messageNotificationReload();
				mGroupAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onChatMessageStateChanged(ChatData messageInfo, ChatState stateType) {

	}


	/**
	 * Posts a full refresh of the group list so the adapter's call options are redrawn.
	 */
	public void syncCallOption() {
		// new Handler() binds to the calling thread's Looper, so callers must be on a Looper
		// thread. The redraw runs on a later pass of that loop, after the caller returns.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				mGroupAdapter.notifyDataSetChanged();
			}
		});
	}
}
