/*
 * Keeps one fragment per page id and swaps MainActivity's main content area and menu container to
 * show a requested page. Callers with an argument go through setPageWithInfo, which builds that
 * page's fragment from the argument and stores it before handing off to setPageChange.
 * setPageChange builds the argument-free pages itself, records the page in CallShare, chooses the
 * bottom menu, the action-bar fragment or no menu, and commits one transaction. The icon getters
 * map the six tab indices to drawables for PagerMenuFragment, which calls back into setPageChange
 * when a tab is tapped. A single shared instance holds the fragment map, so a stored fragment
 * lasts until the same page id is stored again.
 */
package com.evvodex.mcptt.ktp.ui.main;

import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.ktp.ui.commons.ProfileEditFragment;
import com.evvodex.mcptt.ktp.ui.commons.ProfileFragment;
import com.evvodex.mcptt.ktp.ui.contact.AmbientListFragment;
import com.evvodex.mcptt.ktp.ui.contact.ContactFragment;
import com.evvodex.mcptt.ktp.ui.contact.CorpFragment;
import com.evvodex.mcptt.ktp.ui.contact.EditContactFragment;
import com.evvodex.mcptt.ktp.ui.contact.ProfileCorpFragment;
import com.evvodex.mcptt.ktp.ui.dialer.DialerFragment;
import com.evvodex.mcptt.ktp.ui.group.AddPrivateGroupFragment;
import com.evvodex.mcptt.ktp.ui.group.GroupDetailFragment;
import com.evvodex.mcptt.ktp.ui.group.GroupFragment;
import com.evvodex.mcptt.ktp.ui.group.GroupMembersActionBarFragment;
import com.evvodex.mcptt.ktp.ui.group.GroupMembersFragment;
import com.evvodex.mcptt.ktp.ui.group.UdgGroupDetailFragment;
import com.evvodex.mcptt.ktp.ui.history.HistoryDetailEditFragment;
import com.evvodex.mcptt.ktp.ui.history.HistoryDetailFragment;
import com.evvodex.mcptt.ktp.ui.history.HistoryEditFragment;
import com.evvodex.mcptt.ktp.ui.history.HistoryFragment;
import com.evvodex.mcptt.ktp.ui.login.LoginFragment;
import com.evvodex.mcptt.ktp.ui.login.ServerChangeFragment;
import com.evvodex.mcptt.ktp.ui.login.VerificationFragment;
import com.evvodex.mcptt.ktp.ui.message.MessageDetailFragment;
import com.evvodex.mcptt.ktp.ui.message.MessageFragment;
import com.evvodex.mcptt.ktp.ui.message.MessageRoomEditFragment;
import com.evvodex.mcptt.ktp.ui.receiveCall.ReceiveFragment;
import com.evvodex.mcptt.ktp.ui.settings.AudioFilelistFragment;
import com.evvodex.mcptt.ktp.ui.settings.AudioFolderlistFragment;
import com.evvodex.mcptt.ktp.ui.settings.SettingsFragment;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.ptalk30.R;

public class MainFragmentChanger {
    public static final String TAG = "MainFragmentChanger";

    /**
     * Returned by getBasicIcon and getFocusedIcon for any position outside 0 to 5; it has the same
     * value, -1, as ERROR.
     */
    public static final int NOVIEW = -1;

    /**
     * Values 0 to 5 are the bottom tabs: only these are pushed into the view model as the present
     * page by setPageChange, and PagerMenuFragment finds their buttons by the tags "0" to "5".
     */
    public static final int DIALERVIEW = 0;
    public static final int GROUPVIEW = 1;
    public static final int CONTACTVIEW = 2;
    public static final int HISTORYVIEW = 3;
    public static final int MESSAGEVIEW = 4;
    public static final int SETTINGVIEW = 5;
    public static final int RECEIVEVIEW = 6;
    public static final int LOGINVIEW = 7;
    public static final int VIDEOVIEW = 8;
    /**
     * In this file the remaining ids act as keys in fragments and as the page value recorded in
     * CallShare; they are not contiguous.
     */
    public static final int GROUPDETAILVIEW = 11;
    public static final int SELECT_GROUP_MEMBERS_VIEW = 12;
    public static final int ADDPRIVATEGROUPVIEW = 13;
    public static final int UDGGROUPDETAILVIEW = 14;
    public static final int PROFILEEDITVIEW = 21;
    public static final int PROFILEVIEW = 22;
    public static final int CORPVIEW = 23;
    public static final int CORPPROFILEVIEW = 24;
    public static final int AMBIENT_LIST_VIEW = 25;
    public static final int CONTACTEDITVIEW = 26;
    public static final int HISTORYDETAILVIEW = 27;
    public static final int HISTORYEDITVIEW = 28;
    public static final int HISTORYDETAILEDITVIEW = 29;
    public static final int SERVERCHANGE_VIEW = 90;
    public static final int MESSAGEDETAILVIEW = 41;
    public static final int MESSAGEDETAILFILEVIEW = 42;
    public static final int MESSAGEROOMEDITVIEW = 43;

    public static final int SETTINGAUDIOFOLDERVIEW = 51;
    public static final int SETTINGAUDIOFILEVIEW = 52;

    public static final int ERROR = -1;
    public static final int KTP_CERT_VIEW = 125;

    /**
     * Last fragment built for each page id. setPageWithInfo fills the entries that need an
     * argument and setPageChange reads the entry for the requested page, so an argument page shows
     * whatever was stored for it last.
     */
    SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    private MainFragmentChanger() {}

    /**
     * Lazy holder idiom: the instance is created when InstanceHolder is first initialized, on the
     * first call, and the JVM's class initialization makes that happen once even across threads.
     */
    public static MainFragmentChanger getInstance() {
        return MainFragmentChanger.InstanceHolder.instance;
    }
    private static class InstanceHolder {
        private static final MainFragmentChanger instance = new MainFragmentChanger();
    }

    SettingValuesManager svm = SettingValuesManager.getInstance();


    /**
     * Builds the fragment for a page that needs an argument, stores it under that page id, then
     * shows the page through setPageChange. info must have the type its case casts to, or the cast
     * throws ClassCastException before anything is shown; for page ids not listed here info is
     * ignored and setPageChange alone decides the fragment.
     */
    public void setPageWithInfo(MainActivity mainActivity, int tabPosition, Object info) {
        switch (tabPosition) {
            case CONTACTVIEW:
                // setPageChange keeps an existing CONTACTVIEW entry instead of replacing it, so
                // the fragment made here with the Integer argument is the one displayed.
                fragments.put(CONTACTVIEW, ContactFragment.newInstance((Integer) info));
                break;
            case GROUPDETAILVIEW:
                fragments.put(GROUPDETAILVIEW, GroupDetailFragment.newInstance((String)info));
                break;
            case HISTORYDETAILVIEW:
                fragments.put(HISTORYDETAILVIEW,HistoryDetailFragment.newInstance((CallInfoHistory)info));
                break;
            case HISTORYDETAILEDITVIEW:
                fragments.put(HISTORYDETAILEDITVIEW,HistoryDetailEditFragment.newInstance((CallInfoHistory)info));
                break;
            case MESSAGEDETAILVIEW:
                Log.d(TAG,"MainFragmentChanger : setPageWithInfo : MESSAGEDETAILVIEW");
                fragments.put(MESSAGEDETAILVIEW,MessageDetailFragment.newInstance((String)info));
                break;
            case UDGGROUPDETAILVIEW:
                fragments.put(UDGGROUPDETAILVIEW, UdgGroupDetailFragment.newInstance((Long)info));
                break;
            case PROFILEEDITVIEW:
                fragments.put(PROFILEEDITVIEW, ProfileEditFragment.newInstance((Long)info));
                break;
            case PROFILEVIEW:
                // The profile page accepts three argument kinds, chosen at run time: Long, String,
                // or anything else, which is cast to MemberInfo. A null info fails both instanceof
                // tests and reaches the MemberInfo branch as a null reference.
                if (info instanceof Long)
                    fragments.put(PROFILEVIEW, ProfileFragment.newInstance((Long)info));
                else if (info instanceof String)
                    fragments.put(PROFILEVIEW, ProfileFragment.newInstance((String)info));
                else {
                    MemberInfo memberInfo = (MemberInfo) info;
                    fragments.put(PROFILEVIEW, ProfileFragment.newInstance(memberInfo));
                }
                break;
            case CORPVIEW:
                fragments.put(CORPVIEW, CorpFragment.newInstance((Corp)info));
                break;
            case CORPPROFILEVIEW:
                fragments.put(CORPPROFILEVIEW, ProfileCorpFragment.newInstance((Corp)info));
                break;
            // These two pages are built again with newInstance in setPageChange, so the entry
            // stored here is replaced before the transaction uses it.
            case SETTINGAUDIOFOLDERVIEW :
                fragments.put(SETTINGAUDIOFOLDERVIEW, AudioFolderlistFragment.newInstance());
                break;
            case SETTINGAUDIOFILEVIEW :
                fragments.put(SETTINGAUDIOFILEVIEW, AudioFilelistFragment.newInstance());
                break;
        }
        setPageChange(mainActivity,tabPosition);
    }

    /**
     * Shows tabPosition in R.id.main_fragment_container, adjusts R.id.pager_menu_container, and
     * commits both in one transaction pushed on the back stack. Pages this method does not build,
     * such as PROFILEVIEW or GROUPDETAILVIEW, rely on an entry stored earlier by setPageWithInfo,
     * and MESSAGEDETAILFILEVIEW reuses the MESSAGEDETAILVIEW entry. With a null activity nothing
     * is recorded or shown.
     */
    public void setPageChange(MainActivity mainActivity, int tabPosition) {
        if (mainActivity == null) {
            Log.d(TAG, "setPageChange mainActivity is null");
            return;
        }
        FragmentTransaction fragmentTransaction;
        // While the call manager reports an accepted call, the requested page is stored as the
        // page to move to, and the current page recorded in CallShare is left unchanged.
        if (IpgP929_CallManager.getInstance().isExistAcceptedPECall()) {
            CallShare.setMoveFragmentPage(tabPosition);
        } else {
            CallShare.setCurrentFragmentPage(tabPosition);
        }
        // Only the six tab pages update the view model's present page, which drives the tab icons
        // in PagerMenuFragment, and clear the activity's custom back-press handler; other pages
        // leave both untouched here.
        if(tabPosition >= 0 && tabPosition <= 5) {
            mainActivity.mViewModel.setPresentPage(tabPosition);
            mainActivity.setCustomBackPressedListener(null);
        }
        // Every fragment change below is only queued on this one transaction and takes effect at
        // the commit at the end of the method.
        fragmentTransaction = mainActivity.getSupportFragmentManager().beginTransaction();

        switch (tabPosition) {
            case DIALERVIEW:
                fragments.put(DIALERVIEW, DialerFragment.newInstance());
                break;
            case GROUPVIEW:
                fragments.put(GROUPVIEW, GroupFragment.newInstance());
                break;
            case CONTACTVIEW:
                // Keeps the contact fragment stored earlier, including one built with an argument
                // by setPageWithInfo, and creates a plain one only when no entry exists; entries
                // are never removed in this class, so a later plain tab switch reuses that stored
                // fragment too.
                fragments.put(CONTACTVIEW, fragments.get(tabPosition) == null ? ContactFragment.newInstance() : fragments.get(CONTACTVIEW));
                break;
            case HISTORYVIEW:
                fragments.put(HISTORYVIEW, HistoryFragment.newInstance());
                break;
            case HISTORYEDITVIEW:
                fragments.put(HISTORYEDITVIEW, HistoryEditFragment.newInstance());
                break;
            case MESSAGEVIEW:
                fragments.put(MESSAGEVIEW, MessageFragment.newInstance());
                break;
            case SETTINGVIEW:
                fragments.put(SETTINGVIEW, SettingsFragment.newInstance());
                break;
            case RECEIVEVIEW:
                fragments.put(RECEIVEVIEW, ReceiveFragment.newInstance());
                break;
            case CONTACTEDITVIEW:
                fragments.put(CONTACTEDITVIEW, EditContactFragment.newInstance());
                break;
            case LOGINVIEW:
                fragments.put(LOGINVIEW, new LoginFragment());
                break;
            case SELECT_GROUP_MEMBERS_VIEW:
                fragments.put(SELECT_GROUP_MEMBERS_VIEW, GroupMembersFragment.newInstance());
                break;
            case ADDPRIVATEGROUPVIEW:
                fragments.put(ADDPRIVATEGROUPVIEW,AddPrivateGroupFragment.newInstance());
                break;
            case MESSAGEROOMEDITVIEW:
                fragments.put(MESSAGEROOMEDITVIEW, MessageRoomEditFragment.newInstance());
                break;
            case AMBIENT_LIST_VIEW:
                fragments.put(AMBIENT_LIST_VIEW, new AmbientListFragment());
                break;
            case SERVERCHANGE_VIEW:
                fragments.put(SERVERCHANGE_VIEW, new ServerChangeFragment());
                break;
            case KTP_CERT_VIEW:
                fragments.put(KTP_CERT_VIEW, new VerificationFragment());
                break;
            case MESSAGEDETAILFILEVIEW:
                // Stores the same fragment object held for MESSAGEDETAILVIEW, so both ids show one
                // message detail fragment; the entry is null unless MESSAGEDETAILVIEW was stored
                // first.
                fragments.put(MESSAGEDETAILFILEVIEW,fragments.get(MESSAGEDETAILVIEW));
                break;
            case SETTINGAUDIOFOLDERVIEW :
                fragments.put(SETTINGAUDIOFOLDERVIEW, AudioFolderlistFragment.newInstance());
                break;
            case SETTINGAUDIOFILEVIEW :
                fragments.put(SETTINGAUDIOFILEVIEW, AudioFilelistFragment.newInstance());
                break;
        }
        // Decides what the menu container holds for each page. Tabs get the bottom menu, selection
        // pages get the action-bar fragment, and detail pages remove the menu. Each remove call
        // checks the result of findFragmentById for null first.
        switch (tabPosition) {
            case DIALERVIEW:
            case GROUPVIEW:
            case CONTACTVIEW:
            case HISTORYVIEW:
            case MESSAGEVIEW:
            case SETTINGVIEW:
            case CORPVIEW:
                Log.d(TAG, ": switch (tabPosition): new PagerMenuFragment() ");
                mainActivity.findViewById(R.id.pager_menu_container).setVisibility(View.VISIBLE);
                fragmentTransaction.replace(R.id.pager_menu_container,new PagerMenuFragment());
                break;

            case LOGINVIEW:
                if (mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container) != null) {
                    fragmentTransaction.remove(mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container));
                }
                break;
            case RECEIVEVIEW:
            case MESSAGEDETAILVIEW:
                if (mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container) != null) {
                    fragmentTransaction.remove(mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container));
                }
                break;
            case ADDPRIVATEGROUPVIEW:
                // The flag is false here and true for SELECT_GROUP_MEMBERS_VIEW; the title depends
                // on whether CallShare.getUdgIdxFromContact() is above 0.
                mainActivity.mViewModel.setActionBarLikeTitleRtopConfirmOrSave(false);
                if (CallShare.getUdgIdxFromContact() > 0) {
                    mainActivity.mViewModel.setActionBarLikeTitle(mainActivity.getString(R.string.contact_private_group_title));
                }
                else {
                    mainActivity.mViewModel.setActionBarLikeTitle(mainActivity.getString(R.string.contact_private_group_add));
                }
                fragmentTransaction.replace(R.id.pager_menu_container, GroupMembersActionBarFragment.newInstance());
                break;
            case GROUPDETAILVIEW :
            case UDGGROUPDETAILVIEW :
            case PROFILEVIEW :
            case PROFILEEDITVIEW :
            case AMBIENT_LIST_VIEW :
            case HISTORYDETAILVIEW:
            case HISTORYEDITVIEW:
            case HISTORYDETAILEDITVIEW:
            case CORPPROFILEVIEW:
                if (mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container) != null) {
                    fragmentTransaction.remove(mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container));
                }
                break;
            case SELECT_GROUP_MEMBERS_VIEW :
                mainActivity.mViewModel.setActionBarLikeTitleRtopConfirmOrSave(true);
                mainActivity.mViewModel.setActionBarLikeTitle(mainActivity.getString(R.string.group_members));
                fragmentTransaction.replace(R.id.pager_menu_container, GroupMembersActionBarFragment.newInstance());
                break;
            case MESSAGEROOMEDITVIEW:
                if (mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container) != null) {
                    fragmentTransaction.remove(mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container));
                }
                break;
        }
        // findFragmentById reads the fragment manager's committed state, not the operations queued
        // above, so a menu removed in this transaction still counts as present and is not added
        // back. The menu is added only when the container is already empty and the page is not one
        // of the four that run without it; for example, opening PROFILEVIEW after LOGINVIEW has
        // emptied the container adds the bottom menu.
        if (mainActivity.getSupportFragmentManager().findFragmentById(R.id.pager_menu_container) == null
                && (tabPosition != LOGINVIEW && tabPosition != SERVERCHANGE_VIEW && tabPosition != MESSAGEDETAILVIEW && tabPosition != RECEIVEVIEW)) {
            Log.d(TAG, "#######PagerMenuFragment ");
            fragmentTransaction.replace(R.id.pager_menu_container,new PagerMenuFragment());
        }

        Log.d(TAG, "MainFragmentChanger : tabPosition Last : " + fragments.get(tabPosition));
        // The page's fragment replaces the main content, and addToBackStack lets Back undo the
        // whole transaction, menu change included. commitAllowingStateLoss lets the switch run
        // even after the activity has saved its state, at the price that this change can be lost
        // when the activity is restored.
        fragmentTransaction.replace(R.id.main_fragment_container, fragments.get(tabPosition)).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Maps tab index 0 to 5 to its unselected drawable and any other value to NOVIEW; the initial
     * value is always overwritten by the switch.
     */
    public int getBasicIcon(int position) {
        int res = R.drawable.btn_menu_1_basic;
        switch (position) {
            case 0:
                res = R.drawable.btn_menu_1_basic;
                break;
            case 1:
                res = R.drawable.btn_menu_2_basic;
                break;
            case 2:
                res = R.drawable.btn_menu_3_basic;
                break;
            case 3:
                res = R.drawable.btn_menu_4_basic;
                break;
            case 4:
                res = R.drawable.btn_menu_5_basic;
                break;
            case 5:
                res = R.drawable.btn_menu_6_basic;
                break;
            default:
                res = NOVIEW;
                break;
        }
        return res;
    }

    /**
     * Same mapping as getBasicIcon but to the selected drawables; PagerMenuFragment applies it to
     * the button of the present page.
     */
    public int getFocusedIcon(int position) {
        int res = R.drawable.btn_menu_1_focused;
        switch (position) {
            case 0:
                res = R.drawable.btn_menu_1_focused;
                break;
            case 1:
                res = R.drawable.btn_menu_2_focused;
                break;
            case 2:
                res = R.drawable.btn_menu_3_focused;
                break;
            case 3:
                res = R.drawable.btn_menu_4_focused;
                break;
            case 4:
                res = R.drawable.btn_menu_5_focused;
                break;
            case 5:
                res = R.drawable.btn_menu_6_focused;
                break;
            default:
                res = NOVIEW;
                break;
        }
        return res;
    }
}
