/*
 * Holds four private String attributes and a list of MemberInfoFromGProfile entries; member_info
 * starts as an empty ArrayList, so it is not null after construction.
 */
package com.evvodex.mcptt.database.entities;

import java.util.ArrayList;

public class GroupInfoFromGProfile {
    private String on_network_group_priority;
    private String group_uri;
    private String allow_MCPTT_emergency_call;
    private String group_display_name;
    private ArrayList<MemberInfoFromGProfile> member_info = new ArrayList<>();
}
