package com.evvodex.mcptt.ktp.ui.group;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.dao.GroupInfoDao;
import com.evvodex.mcptt.database.entities.GroupInfo;

import java.util.List;

/**
 * View Model for the group tabs: favourite (0), important, i.e. affiliated implicit groups (1), and
 * all groups (2). Each tab has a LiveData for updates and a plain query for an immediate list.
 */
public class GroupViewModel extends ViewModel {
    private static final String TAG = "GroupViewModel";

    /**
     * The owner is read under the "mOwner" key once at construction; all queries are scoped to it.
     */
    String mOwner = SettingValuesManager.getInstance().getString("mOwner");
    GroupInfoDao mGroupInfoDao = Application.getInstance().getDataBase().groupInfoDao();

    LiveData<List<GroupInfo>> mGroupInfos = mGroupInfoDao.findGroupAllLiveData(mOwner);
    LiveData<List<GroupInfo>> mFavGroups = mGroupInfoDao.findGroupFavLiveData(mOwner);
    LiveData<List<GroupInfo>> mAffiGroupInfos = mGroupInfoDao.findAllImplicitGroupLiveData(mOwner);

    /**
     * The selected tab defaults to the full group list.
     */
    MutableLiveData<Integer> tabNum = new MutableLiveData<>(GroupFragment.GROUP_TAB);
    public MutableLiveData<String> searchText = new MutableLiveData<>("");

    public LiveData<List<GroupInfo>> getGroupInfosLiveData() {
        return mGroupInfos;
    }

    public LiveData<List<GroupInfo>> getFavGroupsLiveData() {
        return mFavGroups;
    }

    public LiveData<List<GroupInfo>> getAffiGroupInfosLiveData() {
        return mAffiGroupInfos;
    }

    /**
     * The plain lists query the database on the calling thread (main-thread queries are allowed).
     */
    public List<GroupInfo> getGroupInfos() {
        return mGroupInfoDao.findAll(mOwner);
    }

    public List<GroupInfo> getFavGroups() {
        return mGroupInfoDao.findGroupFav(mOwner);
    }

    public List<GroupInfo> getAffiGroupInfos() {
        return mGroupInfoDao.findAllImplicitGroup(mOwner);
    }

    public MutableLiveData<Integer> getTabNum() {
        return tabNum;
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public void onClickFavTab(View view) {
        tabNum.setValue(GroupFragment.FAV_TAB);
    }

    public void onClickImpGroupTab(View view) {
        tabNum.setValue(GroupFragment.IMP_GROUP_TAB);
    }

    public void onClickGroupTab(View view) {
        tabNum.setValue(GroupFragment.GROUP_TAB);
    }
}
