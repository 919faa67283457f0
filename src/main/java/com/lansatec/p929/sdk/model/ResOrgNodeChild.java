package com.lansatec.p929.sdk.model;

import java.util.ArrayList;

/**
 * 특정 Node 에 대한 정보를 나타내는 모델.
 * 노드가 가진 속성과 하위 노드에 대한 정보를 담는다.(하위 노드가 없을 수도 있음. 리프 노드의 경우)
 *
 */
public class ResOrgNodeChild {
    public String message;
    public String timestamp;
    public int status;
    public String dataClass;
    /**
     * totalCnt comes from the response and is not derived from list.size(), so the two can differ
     * when results are paged.
     */
    public int totalCnt;
    /**
     * list starts empty, so a leaf node with no children yields an empty list rather than null,
     * unless the response sets it to null.
     */
    public ArrayList<OrgChild> list = new ArrayList<>();
}
