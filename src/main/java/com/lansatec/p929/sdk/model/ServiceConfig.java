/*
 * Holds a terminal's service settings, such as the domain, the file size limit, the auto-answer
 * modes, the encryption type and call duration limits, all as text. The class has no setters and
 * no constructor that takes arguments, so its private fields can be filled only by reflection.
 * Every getter returns its field exactly as stored.
 */
package com.lansatec.p929.sdk.model;

/**
 * 단말의 서비스 설정 모델.
 * EXP : 최대 그룹 회원수 등..
 *
 */
public class ServiceConfig {
    /**
     * 가입자 도메인
     */
    private String domain;
    /**
     * 파일 전송 최대용량
     */
    private String file_max_size;
    /**
     * 주변청취 알림 설정
     */
    private String ipg_ambient_alert;
    /**
     * 주변청취 알림 서버 설정
     */
    private String ipg_ambient_alert_server_setting;
    /**
     * 사용자 정의 그룹의 최대 회원수
     */
    private String ipg_max_user_defined_group_member;
    /**
     * 긴급콜 착신시 오토-앤서 모드 여부
     */
    private String ipg_emergency_auto_answer_mode;
    /**
     * 개별 콜 착신시 오토-앤서 모드 여부
     */
    private String ipg_private_auto_answer_mode;
    /**
     * 그룹 콜 착신시 그룹 오토-앤서 모드 여부
     */
    private String ipg_group_auto_answer_mode;
    /**
     * 암호화 방식 설정
     */
    private String ipg_encrypt_type;
    /**
     * 화상공유 최대 시간
     */
    private String ipg_max_duration_video_share;
    /**
     * ONE-TOUCH PTT 최대 시간
     */
    private String ipg_max_duration_one_touch_ptt;
    /**
     * AREA CALL 주기
     */
    private String ipg_max_area_call_period;
    /**
     * 주변 청취 최대 지연 시간
     */
    private String ipg_max_delay_ambient_listening;

    /**
     * Every getter returns the raw string, or null if the field was never set; none of them
     * parses, trims or supplies a default.
     */
    public String getDomain() {
        return domain;
    }

    /**
     * The size limit stays text, so a caller that needs a number must parse it and handle null or
     * non-numeric values, because Integer.parseInt throws NumberFormatException on both.
     */
    public String getFile_max_size() {
        return file_max_size;
    }

    public String getIpg_ambient_alert() {
        return ipg_ambient_alert;
    }

    public String getIpg_ambient_alert_server_setting() {
        return ipg_ambient_alert_server_setting;
    }

    /**
     * The member limit is also text, so it must be parsed before it is compared with a group's
     * size; comparing the strings would rank "9" above "10".
     */
    public String getIpg_max_user_defined_group_member() {
        return ipg_max_user_defined_group_member;
    }

    public String getIpg_emergency_auto_answer_mode() {
        return ipg_emergency_auto_answer_mode;
    }

    public String getIpg_private_auto_answer_mode() {
        return ipg_private_auto_answer_mode;
    }

    public String getIpg_group_auto_answer_mode() {
        return ipg_group_auto_answer_mode;
    }

    /**
     * This getter and the duration and period getters after it return text, and the class does not
     * record which unit the value uses.
     */
    public String getIpg_max_duration_video_share() {
        return ipg_max_duration_video_share;
    }

    public String getIpg_max_duration_one_touch_ptt() {
        return ipg_max_duration_one_touch_ptt;
    }

    public String getIpg_max_area_call_period() {
        return ipg_max_area_call_period;
    }

    public String getIpg_max_delay_ambient_listening() {
        return ipg_max_delay_ambient_listening;
    }

    public String getIpg_encrypt_type() {
        return ipg_encrypt_type;
    }

    @Override
    public String toString() {
        // Puts each field on its own line in declaration order and wraps each value in single
        // quotes, so a null shows as 'null' and an empty string as ''. Unlike
        // UserProfile.toString, no value is masked.
        return "ServiceConfig {" +
                "\n domain = '" + domain + '\'' +
                "\n file_max_size = '" + file_max_size + '\'' +
                "\n ipg_ambient_alert = '" + ipg_ambient_alert + '\'' +
                "\n ipg_ambient_alert_server_setting = '" + ipg_ambient_alert_server_setting + '\'' +
                "\n ipg_max_user_defined_group_member = '" + ipg_max_user_defined_group_member + '\'' +
                "\n ipg_emergency_auto_answer_mode = '" + ipg_emergency_auto_answer_mode + '\'' +
                "\n ipg_private_auto_answer_mode = '" + ipg_private_auto_answer_mode + '\'' +
                "\n ipg_group_auto_answer_mode = '" + ipg_group_auto_answer_mode + '\'' +
                "\n ipg_encrypt_type = '" + ipg_encrypt_type + '\'' +
                "\n ipg_max_duration_video_share = '" + ipg_max_duration_video_share + '\'' +
                "\n ipg_max_duration_one_touch_ptt = '" + ipg_max_duration_one_touch_ptt + '\'' +
                "\n ipg_max_area_call_period = '" + ipg_max_area_call_period + '\'' +
                "\n ipg_max_delay_ambient_listening = '" + ipg_max_delay_ambient_listening + '\'' +
                "\n }";
    }
}
