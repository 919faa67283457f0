/*
 * Group id with a member status list that starts empty, not null.
 */
package com.evvodex.mcptt.model;

import java.util.ArrayList;

public class AppPresenceModel {

    public String tgId;

    public ArrayList<AppMemberStatusModel> memberStatusList = new ArrayList<>();
}
