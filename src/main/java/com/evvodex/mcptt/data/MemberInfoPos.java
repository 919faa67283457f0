/*
 * Mutable holder of one member row; every field stays null until its setter runs.
 */
package com.evvodex.mcptt.data;

/**
 * A group member as the group detail list shows it: its uri ("tel:" + number), name, and in
 * participant_type whether it is picked for a UDG call ("TRUE" / "FALSE").
 */
public class MemberInfoPos {
    private String uri;
    private String display_name;
    /**
     * Kept as text; null means neither "TRUE" nor "FALSE" has been set yet.
     */
    private String participant_type;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getParticipant_type() {
        return participant_type;
    }

    public void setParticipant_type(String participant_type) {
        this.participant_type = participant_type;
    }
}
