package com.lansatec.p929.sdk.model;

/**
 * Response fields are public and named in the server's own capitalization, so they are filled
 * directly by name.
 */
public class ResOABase {
    public String Response; //OABase 호출시 응답메시지의 포멧
    public String Result; //성공시 성공메시지, 실패시 실패메시지
    public String CommandName; //OABase 호출시 명령어 이름
    public String UUID; //요청 식별용 UUID
    /**
     * MemId and NodeId are only meaningful together, when the command requires an organization
     * chart change.
     */
    public String MemId; //OABase 명령 실행 후 조직도 수정이 필요한 경우의 멤버 아이디
    public String NodeId; //MemId 설정 시, 조직도 변경이 필요할 경우 해당 조직의 ID
    public String ManagementName; // 관리 항목 이름
}
