/*
 * Keeps, in one process-wide instance, the data received for the current user: group profiles with
 * their member lists, the user profile and service config with their raw JSON, a certificate
 * confirmation string, the last FCS reason, member status text and queued app settings. Callers
 * fill it through setters and addGroupProfile, then query it. Group and member lookups scan
 * mGroupProfiles by group URI, and the permission checks read flags from the user profile, service
 * config and FCS reason. Two helpers parse JSON with Gson and return null on any exception. init()
 * clears the profiles, configs, their JSON and the queued settings, but it leaves the certificate
 * string, FCS reason and member status as they were.
 */
package com.evvodex.mcptt.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.FCSReason;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.model.AppGroupViewModel;
import com.evvodex.mcptt.model.AppGroupViewVOListModel;
import com.evvodex.mcptt.model.AppMemberStatusModel;
import com.evvodex.mcptt.model.AppPresenceModel;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class IpgP929_CscDataManager {
    private static final String TAG = "IpgP929_CscDataManager";

    /**
     * Created eagerly when the class loads, so getInstance never returns null. No method here
     * synchronizes access.
     */
    private static final IpgP929_CscDataManager instance = new IpgP929_CscDataManager();
    /**
     * getGroupProfiles hands out this live list, so changes a caller makes to it show up in every
     * later lookup.
     */
    private ArrayList<GroupProfile> mGroupProfiles = new ArrayList<>();
    private UserProfile mUserProfile = null;
    private ServiceConfig mServiceConfig = null;

    private String mUserProfileJsonStr = null;
    private String mServiceConfigJsonStr = null;
    private String mCertConfirmStr = null;
    private FCSReason mFCSReason = null;

    private String mMemberStatus = null;

    /**
     * Queued by setRequestAppSettingInfo and held until returnAppSetting applies and empties it. A
     * repeated key overwrites the earlier value.
     */
    private HashMap<String, String> mAppSettingInfo = new HashMap<String, String>();

    public static IpgP929_CscDataManager getInstance() {
        return instance;
    }

    /**
     * Returns the stored list itself; getGroups returns a shallow copy instead.
     */
    public ArrayList<GroupProfile> getGroupProfiles() {
        return mGroupProfiles;
    }

    /**
     * The profile must be non-null because its URI is read for logging and matching. Only the
     * first stored entry with an equal URI is removed, and the new profile is appended, so
     * updating a group moves it to the end of the order. The break after remove stops the for-each
     * before it touches the changed list again, which avoids a ConcurrentModificationException.
     */
    public void addGroupProfile(GroupProfile profile) {
        Log.d(TAG, "IpgP929_CscDataManager : addGroupProfile : " + profile.getGroup_uri());
        for (GroupProfile p : IpgP929Tools.nullToEmpty(mGroupProfiles)) {
            if (p == null) {
                continue;
            }

            if (p.getGroup_uri().equals(profile.getGroup_uri())) {
                mGroupProfiles.remove(p);
                break;
            }
        }

        mGroupProfiles.add(profile);
    }

    /**
     * Removes every stored profile whose URI equals the uri_entry of any given GroupInfo. It uses
     * the iterator's own remove so that profiles can be deleted during the scan.
     */
    public void removeGroupProfile(ArrayList<GroupInfo> groupInfos) {
        Log.d(TAG, "IpgP929_CscDataManager : removeGroupProfile : " + groupInfos);
        if (groupInfos == null || (mGroupProfiles == null || mGroupProfiles.size() <= 0)) {
            return;
        }

        for (Iterator<GroupProfile> iter = mGroupProfiles.iterator(); iter.hasNext(); ) {
            GroupProfile p = iter.next();
            if (p == null) {
                continue;
            }
            for (GroupInfo i : IpgP929Tools.nullToEmpty(groupInfos)) {
                if (p.getGroup_uri().equals(i.getUri_entry())) {
                    iter.remove();
                }
            }

        }
    }

    /**
     * Returns the member list of the first profile whose URI equals group_uri exactly, with no
     * "tel:" normalising. It returns null when group_uri is null, no groups are stored or nothing
     * matches.
     */
    public ArrayList<MemberInfo> getGroupMemberInfo(String group_uri) {
        ArrayList<MemberInfo> mMemberInfo = null;
        if (group_uri == null || (mGroupProfiles == null || mGroupProfiles.size() <= 0)) {
            return mMemberInfo;
        }

        for (GroupProfile p : mGroupProfiles) {
            if (group_uri.equals(p.getGroup_uri())) {
                mMemberInfo = p.getMember_info();
                break;
            }
        }

        return mMemberInfo;
    }

    /**
     * Accepts the URI with or without its scheme. For example, "1001" becomes "tel:1001" before
     * matching, while "tel:1001" is used unchanged.
     */
    public ArrayList<String> getGroupMember(String uri) {
        ArrayList<MemberInfo> mMemberInfo = null;
        String group_uri = uri;
        if (group_uri != null && !group_uri.startsWith("tel")) {
            group_uri = "tel:" + group_uri;
        }
        // Without a uri or stored groups the result is an empty list
        if (uri != null && (mGroupProfiles != null && mGroupProfiles.size() > 0)) {
            for (GroupProfile p : mGroupProfiles) {
                if (group_uri.equals(p.getGroup_uri())) {
                    mMemberInfo = p.getMember_info();
                    Log.d(TAG, "IpgP929_Service : getGroupMember() : mGroupProfiles : " + (mMemberInfo == null ? 0 : mMemberInfo.size()));
                    break;
                }
            }
        }

        // The result is never null; a missing group or a null member list yields an empty list.
        ArrayList<String> listPtt = new ArrayList<String>();
        for (MemberInfo p : IpgP929Tools.nullToEmpty(mMemberInfo)) {
            if (p == null) {
                continue;
            }

            String str = p.getUri();
            // The first four characters are dropped, so "tel:2002" becomes "2002". A member URI
            // with another scheme is added unchanged.
            if (str.startsWith("tel")) {
                str = str.substring(4);
            }
            Log.d(TAG, "IpgP929_Service : getGroupMember() : number : " + str);
            listPtt.add(str);
        }

        return listPtt;
    }

    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    /**
     * Returns the trimmed mission critical organization, or null when there is no user profile or
     * the value is empty.
     */
    public String getBunchNum() {
        String regBunchNum = null;
        if (mUserProfile != null) {
            String bunchNum = mUserProfile.getMissionCriticalOrganization();
            if (!TextUtils.isEmpty(bunchNum)) {
                regBunchNum = bunchNum.trim();
            }
        }
        return regBunchNum;
    }

    /**
     * Stores the parsed object and its raw JSON together, so getUserProfileJsonStr matches
     * getUserProfile. The one-argument overload leaves the stored JSON unchanged.
     */
    public void setUserProfile(UserProfile profile, String jsonStr) {
        mUserProfile = profile;
        mUserProfileJsonStr = jsonStr;
    }

    public void setUserProfile(UserProfile profile) {
        mUserProfile = profile;
    }

    public ServiceConfig getServiceConfig() {
        return mServiceConfig;
    }

    public void setServiceConfig(ServiceConfig config) {
        mServiceConfig = config;
    }

    /**
     * Same pairing as setUserProfile; the one-argument overload keeps the old JSON text.
     */
    public void setServiceConfig(ServiceConfig config, String jsonStr) {
        mServiceConfig = config;
        mServiceConfigJsonStr = jsonStr;
    }

    public String getUserProfileJsonStr() {
        return mUserProfileJsonStr;
    }

    public void setUserProfileJsonStr(String string) {
        mUserProfileJsonStr = string;
    }

    public String getServiceConfigJsonStr() {
        return mServiceConfigJsonStr;
    }

    public void setServiceConfigJsonStr(String string) {
        mServiceConfigJsonStr = string;
    }

    /**
     * Builds a new list holding the same profile objects, so adding to or removing from the result
     * does not affect the stored groups.
     */
    public List<GroupProfile> getGroups() {
        List<GroupProfile> list = new ArrayList<>();

        if (mGroupProfiles == null || mGroupProfiles.size() <= 0) {
            return list;
        }

        for (GroupProfile p : mGroupProfiles) {
            list.add(p);
        }

        return list;
    }

    /**
     * Maps each group URI to its member list. If two profiles share a URI, the one later in the
     * list wins.
     */
    public HashMap<String, List<MemberInfo>> getExpandableListDetail() {
        HashMap<String, List<MemberInfo>> expandableListDetail = new HashMap<>();

        if (mGroupProfiles == null || mGroupProfiles.size() <= 0) {
            return expandableListDetail;
        }

        for (GroupProfile p : mGroupProfiles) {
            Log.d(TAG, "group uri : " + p.getGroup_uri());
            expandableListDetail.put(p.getGroup_uri(), p.getMember_info());
        }

        return expandableListDetail;
    }

    /**
     * True only when the profile's flag is exactly the string "true". A missing profile gives
     * false.
     */
    public boolean hasProtectionAuthority() {

        if (mUserProfile != null) {
            return "true".equals(mUserProfile.getAllow_private_call_media_protection());
        }
        return false;
    }

    /**
     * Resets the session data before new data arrives. Because mCertConfirmStr, mFCSReason and
     * mMemberStatus are not cleared, they survive a reset.
     */
    public void init() {
        mGroupProfiles.clear();
        mUserProfile = null;
        mServiceConfig = null;
        mUserProfileJsonStr = null;
        mServiceConfigJsonStr = null;
        mAppSettingInfo.clear();
    }

    /**
     * A profile with no lost-status value counts as not lost. Otherwise the value is trimmed, so "
     * normal " gives false and "lost" gives true.
     */
    public boolean isLostStatus() {
        Log.d(TAG, "##123456 isLostStatus()");
        if (mUserProfile != null) {
            String str = null;
            if (mUserProfile.getIpg_dvc_lost_status() != null) {
                str = mUserProfile.getIpg_dvc_lost_status().trim();
            }

            if (!"normal".equals(str) && str != null) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setCertConfirmStr(String strCertRequest) {
        mCertConfirmStr = strCertRequest;
    }

    public String getCertConfirmStr() {
        return mCertConfirmStr;
    }

    public void setFCSReason(FCSReason reason) {
        mFCSReason = reason;
    }

    /**
     * Calls are blocked only for Status_Pause, Status_Stop and Status_Thief. A null reason or any
     * other reason allows them.
     */
    public boolean isAbleToCall() {
        if (mFCSReason == null) {
            return true;
        }

        if (mFCSReason == FCSReason.Status_Pause || mFCSReason == FCSReason.Status_Stop || mFCSReason == FCSReason.Status_Thief) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the same three blocking reasons as isAbleToCall.
     */
    public boolean isAbleMessage() {
        if (mFCSReason == null) {
            return true;
        }

        if (mFCSReason == FCSReason.Status_Pause || mFCSReason == FCSReason.Status_Stop || mFCSReason == FCSReason.Status_Thief) {
            return false;
        } else {
            return true;
        }
    }

    public void setRequestAppSettingInfo(String key, String value) {
        mAppSettingInfo.put(key, value);
    }

    /**
     * Exactly "true" or "false" is stored as a boolean via IpgP929_Utils.parseBool. Any other
     * value, such as "TRUE", is stored as a string because the match is case-sensitive. The queue
     * is emptied afterwards, so a second call applies nothing.
     */
    public void returnAppSetting(SettingValuesManager valuesManager) {
        if (mAppSettingInfo.size() > 0) {

            for (String key : mAppSettingInfo.keySet()) {
                String strValue = mAppSettingInfo.get(key);
                if ("true".equals(strValue) || "false".equals(strValue)) {
                    valuesManager.put(key, IpgP929_Utils.parseBool(strValue));
                } else {
                    valuesManager.put(key, strValue);
                }
            }
            mAppSettingInfo.clear();
        }
    }

    public void clearAppSetting() {
        mAppSettingInfo.clear();
    }

    public void setMemberStatusData(String data) {
        mMemberStatus = data;
    }

    public String getMemberStatusData() {
        return mMemberStatus;
    }

    /**
     * Only the user profile decides this. Groups or a service config stored without a profile
     * still give false.
     */
    public boolean hasCscData() {
        if (mUserProfile != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the same media protection flag as hasProtectionAuthority.
     */
    public boolean useTLS(){
        UserProfile userProfile = getUserProfile();

        if (userProfile != null && "true".equals(userProfile.getAllow_private_call_media_protection())){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both conditions must hold: media protection allowed and the encrypt type exactly "aes".
     * Because of short-circuiting, the service config is read only when the profile check passes.
     */
    public boolean useSRTP_AES(){
        UserProfile userProfile = getUserProfile();
        ServiceConfig serviceConfig = getServiceConfig();
        if (userProfile != null && "true".equals(userProfile.getAllow_private_call_media_protection())
                && "aes".equals(serviceConfig.getIpg_encrypt_type())){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as useSRTP_AES, but with the encrypt type exactly "aria".
     */
    public boolean useSRTP_ARIA(){
        UserProfile userProfile = getUserProfile();
        ServiceConfig serviceConfig = getServiceConfig();
        if (userProfile != null && "true".equals(userProfile.getAllow_private_call_media_protection())
                && "aria".equals(serviceConfig.getIpg_encrypt_type())){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the tgId of the first entry in groupViewVOList. The result is null when the list is
     * missing or empty, or when Gson throws while parsing.
     */
    public String getBelongToGroup(String jsonData) {
        String groupId = null;

        try {
            Gson gson = new Gson();
            AppGroupViewVOListModel groupViewVOListModel = gson.fromJson(jsonData, AppGroupViewVOListModel.class);
            if (groupViewVOListModel != null) {
                ArrayList<AppGroupViewModel> groupViewList = groupViewVOListModel.groupViewVOList;
                if (groupViewList != null && groupViewList.size() > 0) {
                    groupId = groupViewList.get(0).tgId;
                }
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }


        return groupId;
    }

    /**
     * Returns the digits-only URI of the first group, in list order, that has a member whose
     * digits-only URI equals destUser. destUser therefore has to be in that same bare-number form
     * to match.
     */
    public String findGroupBelongTo(String destUser) {
        String groupId = null;

        if (TextUtils.isEmpty(destUser) || (mGroupProfiles == null || mGroupProfiles.size() <= 0)) {
            return groupId;
        }

        for (GroupProfile p : mGroupProfiles) {
            String group_uri = IpgP929_Utils.parseToOnlyNumber(p.getGroup_uri());
            ArrayList<MemberInfo> mMemberInfo = p.getMember_info();

            // Groups without members are skipped rather than ending the search.
            if (mMemberInfo == null || mMemberInfo.size() <= 0) continue;
            for (MemberInfo info : mMemberInfo) {
                if (destUser.equals(IpgP929_Utils.parseToOnlyNumber(info.getUri()))) {
                    return group_uri;
                }
            }
        }

        return groupId;
    }

    public String getObserverMaxVideoQuality(String json, String observerPttId) {
        String videoCallQuality = null;

        try {
            Gson gson = new Gson();
            // The first and last characters are cut off before parsing, so an input like "[{…}]"
            // is parsed as "{…}". A null or one-character json, or a null observerPttId, throws
            // inside the try and yields null.
            AppPresenceModel presenceModel = gson.fromJson(json.substring(1, json.length() - 1), AppPresenceModel.class);
            if (presenceModel != null) {
                ArrayList<AppMemberStatusModel> memberStatusList = presenceModel.memberStatusList;
                if (memberStatusList != null && memberStatusList.size() > 0) {
                    for (AppMemberStatusModel model : memberStatusList) {
                        // Takes the video call quality from the first member whose pttId matches
                        // and stops there; later duplicates are ignored.
                        if (observerPttId.equals(model.pttId)) {
                            videoCallQuality = model.videoCallQuality;
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }


        return videoCallQuality;
    }

}
