/*
 * Keeps two in-memory maps built from the database. One maps a normalised member list to the
 * group's name, tg id and member count; the other maps a tg id to the same entry. generateUdgInfo
 * rebuilds both for an owner, and the name and tg id lookups load them on first use while the
 * member map is empty. getMemberCount reads only the tg-id map and falls back to the CSC group
 * profile. All map access goes through the instance's lock.
 */
package com.evvodex.mcptt.manager;

import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.database.dao.UdgGroupInfoDao;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.UdgGroupInfo;
import com.evvodex.mcptt.database.entities.UdgPttNum;
import com.lansatec.p929.sdk.tools.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Cache of the owner's user-defined groups (contacts with is_udg and their udg_ptt_num members),
 * keyed by the sorted member list with the owner, so a call's member list finds its stored name and
 * tg id.
 */
public class IpgP929_UdgManager {
    private static final String TAG = "IpgP929_UdgManager";
    private static final IpgP929_UdgManager instance = new IpgP929_UdgManager();

    private static class UdgInfo {
        String name;
        String tgId;
        int memberCount;
    }

    /**
     * Keyed by key(owner, members); two groups with the same member set share a key and the one
     * loaded later wins.
     */
    private final HashMap<String, UdgInfo> mByMembers = new HashMap<>();
    /**
     * Holds only groups whose UdgGroupInfo row exists, since a null tg id is never put.
     */
    private final HashMap<String, UdgInfo> mByTgId = new HashMap<>();

    public static IpgP929_UdgManager getInstance() {
        return instance;
    }

    /** Reloads the owner's groups from the database. */
    public synchronized void generateUdgInfo(String owner) {
        // Both maps are emptied before reading, so a previous owner's groups never survive a
        // reload. If the database throws part-way, the maps keep whatever was loaded so far.
        mByMembers.clear();
        mByTgId.clear();
        try {
            UdgGroupInfoDao dao = Application.getInstance().getDataBase().udgGroupInfoDao();
            for (Contact udg : dao.findAllUdgGroupInfosList(owner)) {
                ArrayList<String> members = new ArrayList<>();
                for (UdgPttNum num : dao.findAllUdgMemberNumbers2(owner, udg.getIdx())) {
                    members.add(num.getPttNumber());
                }
                UdgInfo info = new UdgInfo();
                info.name = udg.getName();
                info.memberCount = members.size();
                UdgGroupInfo group = dao.findUdgGroupInfoByIdx(owner, udg.getIdx());
                // A contact without a UdgGroupInfo row still gets a name and count, but its tg id
                // is null.
                info.tgId = group != null ? group.getUdgNumber() : null;
                mByMembers.put(key(owner, members), info);
                if (info.tgId != null) mByTgId.put(info.tgId, info);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "generateUdgInfo: " + e);
        }
    }

    /**
     * Builds an order-free key: the owner is added if absent, the list is sorted as strings and
     * then printed. Owner "10" with members ["30", "20"] or ["20", "10", "30"] gives "[10, 20,
     * 30]" either way. The caller's list is copied, not changed.
     */
    private static String key(String owner, List<String> members) {
        ArrayList<String> list = new ArrayList<>(members);
        if (owner != null && !list.contains(owner)) list.add(owner);
        Collections.sort(list);
        return list.toString();
    }

    private synchronized UdgInfo find(String owner, ArrayList<String> members) {
        if (members == null) return null;
        // Loads lazily on the first lookup. When the owner has no groups the map stays empty, so
        // each lookup reads the database again.
        if (mByMembers.isEmpty()) generateUdgInfo(owner);
        return mByMembers.get(key(owner, members));
    }

    /** The stored name of the group with these members, or null. */
    public String getUdgGroupName(String owner, ArrayList<String> members) {
        UdgInfo info = find(owner, members);
        return info != null ? info.name : null;
    }

    /** The tg id of the stored group with these members, or null. */
    public String getUdgTgId(String owner, ArrayList<String> members) {
        UdgInfo info = find(owner, members);
        return info != null ? info.tgId : null;
    }

    /** Members of a group by its id: a stored user-defined group, else the CSC group profile. */
    public synchronized int getMemberCount(String groupId) {
        // This does not trigger a load: until generateUdgInfo has filled the map, every id falls
        // through to the CSC profile, and a null member list there counts as 0.
        UdgInfo info = mByTgId.get(groupId);
        if (info != null) return info.memberCount;
        ArrayList<String> members = IpgP929_CscDataManager.getInstance().getGroupMember(groupId);
        return members != null ? members.size() : 0;
    }
}
