/*
 * Five private String attributes of one member entry, the element type held in the member_info
 * list of GroupInfoFromGProfile.
 */
package com.evvodex.mcptt.database.entities;

public class MemberInfoFromGProfile {
    private String uri;
    private String display_name;
    private String participant_type;
    private String on_network_required;
    private String ipg_ambient_observed;
}
