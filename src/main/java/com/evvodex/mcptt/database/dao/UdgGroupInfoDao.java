/*
 * Declares storage for user-defined groups (UdgGroupInfo) and their member numbers (UdgPttNum),
 * linked by the group index idxOfUdg and scoped by owner. The concrete helpers build UdgPttNum
 * rows from plain number lists and insert them in one makeUdgPttNum call. updateUdgData first
 * updates the group's contact through the database's contactDao and deletes the old members, so
 * the member set is replaced rather than merged. deleteUdgData removes the group row and then its
 * members, using the same owner and index for both.
 */
package com.evvodex.mcptt.database.dao;

import androidx.lifecycle.LiveData;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.database.entities.Contact;
import com.evvodex.mcptt.database.entities.UdgGroupInfo;
import com.evvodex.mcptt.database.entities.UdgPttNum;

import java.util.ArrayList;
import java.util.List;

public abstract class UdgGroupInfoDao {

    private static final String TAG = "UdgGroupInfoDao";

    /**
     * User Defined GroupInfo
     */

    public abstract long makeUdgByUdgNumber(UdgGroupInfo udgGroup);


    public abstract void deleteUdgGroupInfo(String owner, long idx);

    public abstract void deleteUdgPttNumByUdgIdx(String owner, long idxOfUdg);

    /**
     * The same owner and index select both the group row and its member rows; the group goes
     * first, then its members.
     */
    public void deleteUdgData(String mUdgGroupOwnerPttNum, long udgContactIdx) {
        deleteUdgGroupInfo(mUdgGroupOwnerPttNum, udgContactIdx);
        deleteUdgPttNumByUdgIdx(mUdgGroupOwnerPttNum, udgContactIdx);
    }

    public abstract LiveData<List<UdgGroupInfo>> findAllUdgGroupInfos(String owner);

    public abstract List<UdgGroupInfo> Export();

    public abstract List<UdgPttNum> ExportPtt();

    public abstract List<Contact> findAllUdgGroupInfosList(String owner);

    public abstract LiveData<List<UdgPttNum>> findAllUdgMemberNumbers(String owner, long idxOfUdg);

    public abstract List<UdgPttNum> findAllUdgMemberNumbers2(String owner, long idxOfUdg);

    public abstract List<UdgPttNum> findAllUdgMembers(String mOwner, String[] pttNumbers);

    public abstract LiveData<List<UdgPttNum>> findAllUdgMembersByUdgIdx(String owner, long udgIdx);

    public abstract List<UdgPttNum> findAllUdgMembersByUdgIdx2(String owner, long udgIdx);

    public abstract LiveData<List<Contact>> findPrivateContactsOfUdgByPttNumbers(String mOwner, String[] pttNumbers);

    public abstract UdgGroupInfo findUdgGroupInfoByIdx(String owner, long idxOfUdg);

    public abstract List<UdgPttNum> findPttNumberUdgMembersByUdgIdx(String owner, long idxOfUdg);

    public abstract List<UdgPttNum> findAllUdgPTTNumByPTTNum(String pttNumber);

    public abstract long[] makeUdgPttNum(UdgPttNum... udgPttNum);

    /**
     * Builds one UdgPttNum per number in list order, each tied to the owner and group index, and
     * inserts them all in one call. For example, numbers ["A", "B"] with index 5 give two rows
     * whose idxOfUdg is 5. The ids come back in the order makeUdgPttNum returns them. An empty
     * list passes a zero-length array.
     */
    public long[] makeUdgData(String mOwner, long udgContactIdx, ArrayList<String> memberNumbers) {
        Log.d(TAG, "makeUdgData : mOwner : " + mOwner
                + ", udgContactIdx : " + udgContactIdx
                + ", memberNumbersSize : " + (memberNumbers != null ? memberNumbers.size() + "" : "is null"));

        // Sized to the list, so slot i holds the row for memberNumbers.get(i).
        UdgPttNum[] memberList = new UdgPttNum[memberNumbers.size()];

        long[] idxs;

        for(int i=0; i<memberNumbers.size(); i++) {
            UdgPttNum member = new UdgPttNum();
            member.setOwner(mOwner);
            member.setIdxOfUdg(udgContactIdx);
            member.setPttNumber(memberNumbers.get(i));

            memberList[i] = member;
            Log.d(TAG, "makeUdgData : " + i + ": " + member.getPttNumber() + " : " + member.getIdxOfUdg());
        }

        // The varargs method takes the array directly, so every member is inserted in one call.
        idxs = makeUdgPttNum(memberList);
        Log.d(TAG, "### memberList size ### " + memberList.length);
        Log.d(TAG, "idxs size " + idxs.length);
        return idxs;
    }

    /**
     *
     * update
     */
    public abstract void updatePttNumber(String owner, String oldPttNumber, String newPttNumber);

    public abstract void updateUdgNumber(UdgGroupInfo udgGroupInfo);
    public abstract void updateUdtPttNumber(UdgPttNum udgPttNum);

    public abstract UdgPttNum findUdgPttNumByNum(String owner, String pttNumber);
    public abstract void deleteUdgPttNumByNum(String owner, String pttNumber);

    /**
     * The max and min lookups return int, while the index values used elsewhere are long.
     */
    public abstract int findAllUdgGroupMaxIndex(String owner);

    public abstract int findAllUdgGroupMinIndex(String owner);

    /**
     * Replaces a group's members. It updates the contact, deletes every member row for the
     * contact's owner and idx, then inserts the new numbers under that same idx. The contact's idx
     * serves as idxOfUdg, so the contact and the member rows share one index. Returns the new
     * member ids.
     */
    public long[] updateUdgData(Contact contact, ArrayList<String> memberNumbers) {
        for (int i = 0; i < memberNumbers.size(); i++) {
            Log.d(TAG, "updateUdgData : " + memberNumbers.get(i));
        }

        // Goes through the database singleton's contactDao rather than this DAO, so the contact
        // row is written by a separate DAO.
        PTTDataBase.getmttDatabase().contactDao().updateContact(contact);
        // The old members are deleted before the insert, so numbers dropped from the new list do
        // not remain beside the new ones.
        deleteUdgPttNumByUdgIdx(contact.getOwner(), contact.getIdx());

        UdgPttNum[] memberList = new UdgPttNum[memberNumbers.size()];

        for(int i=0; i<memberNumbers.size(); i++) {
            UdgPttNum member = new UdgPttNum();
            member.setOwner(contact.getOwner());
            member.setIdxOfUdg(contact.getIdx());
            member.setPttNumber(memberNumbers.get(i));

            memberList[i] = member;
        }

        long[] idxs = makeUdgPttNum(memberList);

        Log.d(TAG, "memberList size " + memberList.length);
        Log.d(TAG, "idxs size " + idxs.length);
        return idxs;
    }
}
