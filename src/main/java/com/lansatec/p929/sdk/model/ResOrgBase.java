package com.lansatec.p929.sdk.model;

/**
 * 조직도 정보 모델의 공통부분.
 *
 */
public class ResOrgBase {
    /**
     * Lower-case field names here, unlike the other response models, must match the keys of the
     * org chart response.
     */
    public String memId;
    public String nodeId;
    public String result;
    public String paging;
}
