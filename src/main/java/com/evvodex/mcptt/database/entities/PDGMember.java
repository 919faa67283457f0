/*
 * Holds one member entry of a group: owner, idx, group number, uri, display name and three further
 * attributes kept as raw strings. Only the two constructors fill the fields and the class has
 * getters but no setters, so code outside this package cannot change an entry after it is built.
 */
package com.evvodex.mcptt.database.entities;

public class PDGMember {

    String owner;
    long idx;
    /**
     * Group number as a String, used together with owner to place the member in a group.
     */
    String  groupNum;

    String  uri;
    String  display_name;
    /**
     * Kept as a String and not parsed, so any value passed in is returned unchanged by its getter.
     */
    String  on_network_required;
    String  participant_type;
    String  ipg_ambient_observed;

    public PDGMember() {
    }



    /**
     * Full form, used when the idx is already known.
     */
    public PDGMember(String owner, long idx, String groupNum, String uri, String display_name, String on_network_required, String participant_type, String ipg_ambient_observed) {
        this.owner = owner;
        this.idx = idx;
        this.groupNum = groupNum;
        this.uri = uri;
        this.display_name = display_name;
        this.on_network_required = on_network_required;
        this.participant_type = participant_type;
        this.ipg_ambient_observed = ipg_ambient_observed;
    }

    /**
     * Same as the full form without idx, so idx stays at the long default of 0.
     */
    public PDGMember(String owner, String groupNum, String uri, String display_name, String on_network_required, String participant_type, String ipg_ambient_observed) {
        this.owner = owner;

        this.groupNum = groupNum;
        this.uri = uri;
        this.display_name = display_name;
        this.on_network_required = on_network_required;
        this.participant_type = participant_type;
        this.ipg_ambient_observed = ipg_ambient_observed;
    }

    public String getOwner() {
        return owner;
    }

    public long getIdx() {
        return idx;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Getter names keep the fields' snake_case spelling.
     */
    public String getDisplay_name() {
        return display_name;
    }

    public String getOn_network_required() {
        return on_network_required;
    }

    public String getParticipant_type() {
        return participant_type;
    }

    public String getIpg_ambient_observed() {
        return ipg_ambient_observed;
    }


}
