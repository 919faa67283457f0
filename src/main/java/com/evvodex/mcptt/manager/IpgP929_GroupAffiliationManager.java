/*
 * Manages group affiliation for the current owner. It compares the owner's group table in the app
 * database with requested group numbers and sends join and leave requests through the call
 * manager's SDK core. groupAffillation handles a single group, while groupListAffillation
 * reconciles the shared requested list held in AppShare. Both paths store an add flag on the
 * Application object, send through updateAffiliation, then post a toast chosen by getAffMessage on
 * the UI thread. The affiliation limit is 10 when the server permission is on, plus 1 when the
 * affiliated alert group is in the requested list; otherwise it is 1.
 */
package com.evvodex.mcptt.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.annimon.stream.Stream;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.AffiliationType;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.GroupInfo;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.utils.IpgP929_Toast;
import com.evvodex.mcptt.utils.IpgP929_Utils;

import java.util.ArrayList;
import java.util.List;

public class IpgP929_GroupAffiliationManager {
    private static final String TAG = "IpgP929_GroupAffiliationManager";

    /**
     * Eagerly created singleton. The field initialisers below fetch the settings manager, database
     * and call manager once, when this class initialises.
     */
    private static final IpgP929_GroupAffiliationManager instance = new IpgP929_GroupAffiliationManager();
    private SettingValuesManager svm = SettingValuesManager.getInstance();
    private PTTDataBase mDatabase = Application.getInstance().getDataBase();
    protected IpgP929_CallManager mCallManager = IpgP929_CallManager.getInstance();

    public static IpgP929_GroupAffiliationManager getInstance() {
        return instance;
    }

    /**
     * Returns true when there is nothing to do: an empty id, or a group that is already
     * affiliated. Returns false for an unknown group number and also after a request has been
     * issued. The SDK request is sent only when the core exists. With isAlert set, an alert-type
     * affiliation is sent for id and the limit logic is skipped.
     */
    public boolean groupAffillation(final Context context, final String id, boolean isAlert) {
        Log.d(TAG, "##2233  ############################# groupListAffillation(1) ##########################");

        String owner = svm.getOwner();

        // 합류 유뮤 부터 체크
        if (id == null || id.isEmpty()) return true;
        // An affiliated row for this owner and number means the join is already done, so no
        // request is sent.
        if (mDatabase.groupInfoDao().findGroupInfoAffiByGroupNum(owner, id) != null)  {
            Log.d(TAG, id + " joined");
            return true;
        }

        // The group must exist in the owner's group table; otherwise the user sees a toast and the
        // method returns false.
        final GroupInfo target = mDatabase.groupInfoDao().findGroupInfoByGroupNum(owner, id);
        if (target == null) {
            IpgP929_Toast.customToast(context, "합류할 수 없는 그룹 번호입니다.", Toast.LENGTH_LONG).show();
            return false;
        }

        // 다음은 합류 MAX 개수 여부
        List<GroupInfo> aglId = mDatabase.groupInfoDao().findGroupInfoAffiAll(owner);
        int count = aglId.size();
        // Example: with the permission on and the affiliated alert group present in AppShare's
        // requested list, max is 10 + 1 = 11. With the permission off, max is 1 whatever the
        // count.
        int max = ServerPermissionShare.isMgrsEnable()
                ? 10 + (existAlertGrp(AppShare.getAffillationList()) ? 1 : 0)
                : 1;
        Log.d(TAG," 합류 MAX : " + max);
        Log.d(TAG, " 합류 COUNT : " + count);

        if (isAlert) {
            // 단말 필수 alert 그룹 합류
            updateAlertAffiliation(id);
        } else if (count >= max) { // 최대 개수(초과) 이면
            // At the limit, one affiliated group is swapped out for the new one. Different DAO
            // lookups are used for the single-slot and multi-slot cases, and nothing is sent when
            // the lookup returns null.
            GroupInfo g;
            if (max == 1) {
                g = mDatabase.groupInfoDao().findGroupInfoAffiByLower(owner);
            } else {
                g = mDatabase.groupInfoDao().findGroupInfoAffiAndAlertByLower(owner);
            }
            if (g != null){
                final GroupInfo add = target;
                Application.getInstance().setGroupInfoForUpdateAffi(add);
                Application.getInstance().setAffilationAdd(true);

                ArrayList<String> a = new ArrayList<>();
                a.add(id); // 합류 그룹
                ArrayList<String> d = new ArrayList<>();
                d.add(g.getGroupNum()); // 비합류 그룹

                // The displaced group is marked unaffiliated in the database before the SDK call
                // and independently of it, so the local table changes even when the core is null.
                g.setGroupAffi(false);
                mDatabase.groupInfoDao().updateGroupInfo(g);
                if (mCallManager.getCore() != null) {
                    // 합류 그룹 SDK 전송
                    updateAffiliation(a, d);
                    // 토스트 메시지용
                    final String msg = getAffMessage(context, a, d);
                    Application.getInstance().runUI(new Runnable() {
                        @Override
                        public void run() {
                            IpgP929_Toast.customToast(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        } else { // 최대 개수(이내) 이면
            // glids ends up holding at most one group number to leave alongside the join.
            Object[] glids = null;
            if (count == max) {
                if (aglId != null) {
                    // Picks the non-alert affiliated group with the smallest priority number. Ties
                    // go to the smaller integer parsed from the group number from its seventh
                    // character onward. Starting at 20 means a group is chosen only if its
                    // priority is below 20. Example: two groups with priority 5 and suffixes 12
                    // and 7 give the one with suffix 7.
                    int nLastPriority = 20;
                    int nLastIndex = 0;
                    String groupNum = null;
                    for (GroupInfo groupInfo : aglId) {
                        if (groupInfo.isAlert()) {
                            continue;
                        }

                        String pr = groupInfo.getOn_network_group_priority();
                        int idx = IpgP929_Utils.parseInteger(groupInfo.getGroupNum().substring(6));
                        int nPriority = IpgP929_Utils.parseInteger(pr);
                        if (nPriority < nLastPriority) {
                            nLastPriority = nPriority;
                            nLastIndex = idx;
                            groupNum = groupInfo.getGroupNum();
                        } else if (nPriority == nLastPriority) {
                            if (idx < nLastIndex) {
                                nLastIndex = idx;
                                groupNum = groupInfo.getGroupNum();
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(groupNum)) {
                        glids = new Object[]{groupNum};
                    }
                }
            }

            if (glids != null && glids.length > 0) {
                final GroupInfo add = target;
                Application.getInstance().setGroupInfoForUpdateAffi(add);
                Application.getInstance().setAffilationAdd(true);

                ArrayList<String> a = new ArrayList<>();
                a.add(id); // 합류 그룹
                ArrayList<String> d = new ArrayList<>();
                // Copies the chosen numbers, as strings, into the leave list.
                Stream.of(glids).forEach(value -> d.add(String.valueOf(value))); // 비합류 그룹
                if (mCallManager.getCore() != null) {
                    // 합류 그룹 SDK 전송
                    updateAffiliation(a, d);
                    // 토스트 메시지용
                    final String msg = getAffMessage(context, a, null);
                    Application.getInstance().runUI(new Runnable() {
                        @Override
                        public void run() {
                            IpgP929_Toast.customToast(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {
                // Below the limit, the group is simply joined with no leave list.
                final GroupInfo add = target;
                Application.getInstance().setGroupInfoForUpdateAffi(add);
                Application.getInstance().setAffilationAdd(true);

                ArrayList<String> a = new ArrayList<>();
                a.add(id); // 합류 그룹
                if (mCallManager.getCore() != null) {
                    // 합류 그룹 SDK 전송
                    updateAffiliation(a, null);
                    // 토스트 메시지용
                    final String msg = getAffMessage(context, a, null);
                    Application.getInstance().runUI(new Runnable() {
                        @Override
                        public void run() {
                            IpgP929_Toast.customToast(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }
        // Resets CallShare's affiliation flag on every path past the lookup checks, whether or not
        // a request was sent.
        CallShare.setAffillation(false);
        return false;
    }

    // 그룹 합류
    public boolean groupListAffillation(final Context context) {
        Log.d(TAG, "##2233  ############################# groupListAffillation(2) ##########################");

        String owner = svm.getOwner();

        // The leave list is rebuilt from scratch on each call.
        AppShare.getDisaffillationList().clear();

        List<GroupInfo> aglId = mDatabase.groupInfoDao().findGroupInfoAffiAll(owner);
        //기존 그룹에 대한 비합류 그룹
        String groupNumAlert = null;
        // Any affiliated group whose number is absent from the requested list, the alert group
        // included, is added to the leave list.
        for (GroupInfo groupInfo : aglId) {
            String groupNum = groupInfo.getGroupNum();
            if (groupInfo.isAlert()) {
                groupNumAlert = groupNum;
            }

            boolean isFind = false;
            Log.d(TAG, ": CHECK : 합류된 그룹: " + groupNum + ", isFind: " + isFind);
            for (String id : AppShare.getAffillationList()) {
                Log.d(TAG, ": CHECK :합류할 s: " + id);
                if (id.equals(groupNum)) {
                    Log.d(TAG, ": CHECK : 합류해야할 s: " + id + ", isFind: " + true);
                    isFind = true;
                    continue;
                }
            }

            if (!isFind) {
                AppShare.getDisaffillationList().add(groupNum);
                if (groupNum.equals(groupNumAlert)) {
                    //알람을 합류해야 할 때
                }
                Log.d(TAG, ": CHECK : 비합류 이동: " + groupNum + ", isFind: " + isFind);
            }
        }

        //이미 합류된 그룹
        ArrayList<String> arrayListTemp = new ArrayList<String>();
        // Collects requested numbers that are already affiliated, so they can be removed from the
        // join list below.
        for (String string : AppShare.getAffillationList()) {
            GroupInfo group = mDatabase.groupInfoDao().findGroupInfoAffiByGroupNum(owner, string);
            if (group != null) {
                String id = group.getGroupNum();
                if (string.equals(id)) {
                    arrayListTemp.add(id);
                    continue;
                }
            }
        }

        //합류된 그룹 개수와 최대 개수
        int count = aglId.size();
        // max is computed while the requested list still contains already-affiliated groups. This
        // way a requested, already-affiliated alert group still earns its extra slot before
        // removeAll strips it.
        int max = ServerPermissionShare.isMgrsEnable()
                ? 10 + (existAlertGrp(AppShare.getAffillationList()) ? 1 : 0)
                : 1;

        //이미 합류된 그룹은 합류 목록에서 제외한다.
        AppShare.getAffillationList().removeAll(arrayListTemp);
        arrayListTemp.clear();
        //추가로 합류 가능한 그룹 개수
        count = max - count + AppShare.getDisaffillationList().size();
        Log.d(TAG, ": count: " +count);
        // count keeps decreasing past zero, but entries are kept only while it is still positive.
        for (String s : AppShare.getAffillationList()) {
            if(count > 0) {
                arrayListTemp.add(s);
                Log.d(TAG, ": s: " + s);
            }
            count--;
        }
        AppShare.getAffillationList().clear();
        AppShare.getAffillationList().addAll(arrayListTemp);

        Log.d(TAG, ": AppShare.getAffillationList(): " + AppShare.getAffillationList().size());
        Log.d(TAG, ": AppShare.getDisaffillationList(): " + AppShare.getDisaffillationList().size());

        // Unlike the single-group path, no target group is stored here, only the add flag.
        Application.getInstance().setGroupInfoForUpdateAffi(null);
        Application.getInstance().setAffilationAdd(true);

        if (mCallManager.getCore() != null) {
            ArrayList<String> disaffilList = AppShare.getDisaffillationList();
            Log.d(TAG, "##2233 arrayList.size() "  + arrayListTemp.size());
            // updateAffiliation removes implicit groups from arrayListTemp in place, so the toast
            // message built next reflects the list as it was sent.
            updateAffiliation(arrayListTemp, disaffilList);
            // 토스트 메시지용
            final String msg = getAffMessage(context, arrayListTemp, disaffilList);
            Application.getInstance().runUI(() -> IpgP929_Toast.customToast(context, msg, Toast.LENGTH_SHORT).show());
        }
        return true;
    }

    /**
     * Chooses a string resource by whether the join list a and the leave list d are non-empty,
     * with null counting as empty. Returns an empty string when context is null.
     */
    private String getAffMessage(Context context, ArrayList<String> a, ArrayList<String> d) {
        String msg = "";
        if (context != null) {
            boolean ae = a != null && a.size() != 0;
            boolean de = d != null && d.size() != 0;
            if (ae && de) {
                msg = context.getString(R.string.update_affi_grouping); // 합류/비합류 변경 합류: 1개 이상, 비합류: 1개 이상
            } else if (ae == false && de == false) {
                msg = context.getString(R.string.message_toast_affliation_nothing);    // 변경없음
            } else if (ae && !de) {
                msg = context.getString(R.string.add_affi_grouping); // 합류/비합류 변경 합류: 1개 이상, 비합류: 0개
            } else {
                msg = context.getString(R.string.remove_affi_grouping); // 합류/비합류 변경 합류: 0개, 비합류: 1개 이상
            }
        }
        return msg;
    }

    //p929 합류 비합류 업데이트 함수
    public int updateAffiliation(ArrayList<String> mAffiList, ArrayList<String> mDisAffiList) {
        int err = -1;
        if (mCallManager != null) {
            IpgP929 core = mCallManager.getCore();
            if(core != null) {
                // Each flag is true when its list is null or empty.
                boolean isAdd = IpgP929Tools.nullToEmpty(mAffiList).isEmpty();
                boolean isDel = IpgP929Tools.nullToEmpty(mDisAffiList).isEmpty();
                if(isAdd&isDel){
                    Intent intent = new Intent("com.lansatec.action.PRESSED_BACK");
                    Application.getInstance().sendBroadcast(intent);
                    err = -2;
                }else {
                    String owner = svm.getOwner();
                    // The owner's implicit groups are removed from the caller's join list in place
                    // before sending, so the caller sees the shorter list afterwards.
                    List<GroupInfo> list = mDatabase.groupInfoDao().findAllImplicitGroup(owner);
                    if(list != null && !list.isEmpty()) {
                        for(GroupInfo iGroup : list) {
                            mAffiList.remove(iGroup.getGroupNum());
                        }
                    }
                    core.updateAffilation(mAffiList, mDisAffiList);
                    err = 1;
                }
            } else Log.i(TAG, "updateAffiliation() core is null");
        } else Log.i(TAG, "updateAffiliation() mCallManager is null");
        return err;
    }

    /**
     * Sends a single alert-type affiliation for groupId. An empty id, a missing core or a missing
     * call manager is only logged.
     */
    public void updateAlertAffiliation(String groupId) {
        if (mCallManager != null) {
            IpgP929 core = mCallManager.getCore();
            if (core != null) {
                if (!TextUtils.isEmpty(groupId)) {
                    core.updateAffilation(AffiliationType.AffiliationAlert, groupId);
                } else
                    Log.i(TAG, "updateAffiliation() groupId is null");
            } else Log.i(TAG, "updateAffiliation() core is null");
        } else Log.i(TAG, "updateAffiliation() mCallManager is null");
    }

    /**
     * Looks up the first affiliated group flagged as alert for the current owner and reports
     * whether its number is in the given list. With no such group the lookup yields null, no entry
     * equals it, and the result is false.
     */
    public boolean existAlertGrp(ArrayList<String> affiliationGroups) {
        List<GroupInfo> aagl = mDatabase.groupInfoDao().findGroupInfoAffiAll(svm.getOwner());
        if (aagl == null) return false;
        String alertId = Stream.of(aagl).filter(data -> { return data.isAlert(); }).map(i -> i.getGroupNum()).findFirst().orElseGet(() -> null);
        return Stream.of(affiliationGroups).anyMatch(idx -> idx.equals(alertId));
    }
}
