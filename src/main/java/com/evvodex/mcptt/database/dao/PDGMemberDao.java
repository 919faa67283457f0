/*
 * Declares insert, delete-by-group and count-by-group operations for group member rows.
 */
package com.evvodex.mcptt.database.dao;

import com.evvodex.mcptt.database.entities.PDGMember;

public interface PDGMemberDao {

    long insertMember(PDGMember pdgMember);

    void deleteWithGroupNum(String groupNum);

    int groupMemberCount(String groupNum);
}
