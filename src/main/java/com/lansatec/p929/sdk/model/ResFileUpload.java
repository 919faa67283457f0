package com.lansatec.p929.sdk.model;

/**
 * 파일 업로드 응답 모델. 해당 파일에 대한 URL 및 파일명 크기 등의 정보 제공
 *
 */
public class ResFileUpload {
    public String FromType;
    public String Target;
    public String GroupType;
    public String IsGroup;
    public String RoomId;
    public String DownloadUrl;
    public String FileName;
    /**
     * FileSize is an int, so a value above Integer.MAX_VALUE in the response cannot be held here.
     */
    public int FileSize;
    public String Result;
}
