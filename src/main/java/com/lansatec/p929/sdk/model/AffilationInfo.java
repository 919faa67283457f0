package com.lansatec.p929.sdk.model;

import java.util.ArrayList;

/**
 * Wraps a list of inner GroupInfo entries holding affType, priAff and tgId strings.
 */
public class AffilationInfo {
    public ArrayList<GroupInfo> affillation;

    /**
     * Non-static inner class, so creating one directly needs an enclosing AffilationInfo instance.
     */
    public class GroupInfo {
        public String affType;
        public String priAff;
        public String tgId;
    }
}
