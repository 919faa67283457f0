/*
 * Links a bunchNo and a group id to a pttId list that starts empty.
 */
package com.evvodex.mcptt.model;

import java.util.ArrayList;

public class AppUDGNumberModel {

    public String bunchNo;
    public ArrayList<String> pttId = new ArrayList<>();
    public String tgId;
}
