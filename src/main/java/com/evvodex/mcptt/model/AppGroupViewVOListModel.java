/*
 * Holds a list of group view records; the list starts null.
 */
package com.evvodex.mcptt.model;

import java.util.ArrayList;

public class AppGroupViewVOListModel {
    public ArrayList<AppGroupViewModel> groupViewVOList;
}
