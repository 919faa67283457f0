/*
 * Read-only member entry of five strings: uri, display_name, on_network_required, participant_type
 * and ipg_ambient_observed. It has no setters, so the values arrive only from outside the class.
 * GroupProfile keeps a list of these entries.
 */
package com.lansatec.p929.sdk.model;

public class MemberInfo {
    private String uri;
    private String display_name;
    private String on_network_required;
    private String participant_type;
    private String ipg_ambient_observed;

    public String getUri() {
        return uri;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getOn_network_required() {
        return on_network_required;
    }

    public String getParticipant_type() {
        return participant_type;
    }

    /**
     * The getter name spells Ambient with a capital A, but the field it returns is
     * ipg_ambient_observed.
     */
    public String getIpg_Ambient_observed() {
        return ipg_ambient_observed;
    }

    @Override
    public String toString() {
        // Prints one field per line; GroupProfile.toString embeds this text once for each member
        // in its list.
        return "MemberInfo {" + "\n" +
                " uri = '" + uri + '\'' + "\n" +
                " display_name = '" + display_name + '\'' + "\n" +
                " on_network_required = '" + on_network_required + '\'' + "\n" +
                " participant_type = '" + participant_type + '\'' + "\n" +
                " ipg_ambient_observed = '" + ipg_ambient_observed + '\'' + "\n" +
                " }";
    }
}
