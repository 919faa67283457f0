/*
 * Group profile holding group_uri, group_display_name, on_network_group_priority,
 * allow_MCPTT_emergency_call and etag as strings, plus a list of MemberInfo. Only etag has a
 * setter; the other fields are filled from outside the class.
 */
package com.lansatec.p929.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupProfile {
    private String group_uri;
    private String group_display_name;
    private String on_network_group_priority;
    private String allow_MCPTT_emergency_call;
    private String etag;

    @SerializedName("member_info")
    private ArrayList<MemberInfo> member_info = new ArrayList<>();

    public String getGroup_uri() {
        return group_uri;
    }

    public String getGroup_display_name() {
        return group_display_name;
    }

    public ArrayList<MemberInfo> getMember_info() {
        return member_info;
    }

    public String getOn_network_group_priority() {
        return on_network_group_priority;
    }

    public String getAllow_MCPTT_emergency_call() {
        return allow_MCPTT_emergency_call;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    @Override
    public String toString() {
        // Prints group_uri, group_display_name, member_info and on_network_group_priority. The
        // member list renders in square brackets using each MemberInfo's own toString.
        return "GroupProfile {" + "\n" +
                " group_uri = '" + group_uri + '\'' + "\n" +
                " group_display_name = '" + group_display_name + '\'' + "\n" +
                " member_info = " + member_info + "\n" +
                " on_network_group_priority = '" + on_network_group_priority + '\'' + "\n" +
                " }";
    }
}
