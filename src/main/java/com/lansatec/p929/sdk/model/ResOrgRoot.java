/*
 * Holds a root organization chart response: status, message, timestamp, a total count and a list
 * of OrgData entries.
 */
package com.lansatec.p929.sdk.model;

import java.util.ArrayList;

/**
 * Root 조직도에 대한 정보를 나타냄.
 *
 */
public class ResOrgRoot {
    public String message;
    public String timestamp;
    public int status;
    public String dataClass;
    public int totalCnt;
    ArrayList<OrgData> list = new ArrayList<>();

}
