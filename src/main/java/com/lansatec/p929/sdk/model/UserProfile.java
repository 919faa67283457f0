/*
 * Holds a subscriber's profile as Gson maps it. It covers identity and status, server addresses
 * and ports, identifiers and a security key, and many permission and barring flags, plus lists of
 * groups and of audio and video codecs. Every scalar field is a string, and every getter except
 * getIpg_dsp_management returns its field exactly as stored, so parsing numbers and comparing flag
 * text is left to the caller. addOrUpdateGroupInfo is the only method that changes state, and it
 * edits group_info in place. The list getters return the live lists, so callers share that state.
 * toString prints all fields for logging.
 */
package com.lansatec.p929.sdk.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 사용자 프로파일 모델.
 *
 */
public class UserProfile {
    /**
     * MC 가입자 단말(MC 유저)의 상태
     */
    private String status;
    /**
     * 가입자 도메인 계정
     */
    private String domain;
    /**
     * 가입자 이름
     */
    private String name;
    /**
     * URI entry of MCpttUser
     */
    private String userAlias_uri_entry;
    /**
     * MCpttUserID 정보로 가입자 ID 를 의미함
     */
    private String mcpttUserID_uri_entry;
    /**
     * 사용자의 소속 조직
     */
    private String missionCriticalOrganization;
    /**
     * 가입자 우선순위
     */
    private String priority;
    /**
     * 참여자 타입
     */
    private String participantType;

    /**
     * 로그아웃 원인
     */
    private String ipg_logout_cause;

    /**
     * IPG MCPTT 서버가 가지는 고유 SystemID
     */
    private String IPG_SystemID;
    /**
     * COMPANY CODE
     */
    private String ipg_companyCode;

    /**
     * IPG MCPTT Platform 접속을 위한 IMPI
     */
    private String IMPI;
    /**
     * IMS Security key
     */
    private String SecurityKey;
    /**
     * IPG MCPTT Platform 접속을 위한 IMPU
     */
    private String IMPU;

    /**
     * MCPTT 서버 IP
     */
    private String proxy_ip;
    /**
     * MCPTT 서버 포트
     */
    private String proxy_port;
    /**
     * MCPTT 서버 secure port
     */
    private String proxy_secure_port;
    /**
     * IPG MCPTT Platform 접속을 위한 IMS 도메인
     */
    private String domain2;
    /**
     * DNS
     */
    private String dns;

    /**
     * IPG MCPTT Content 서버 IP
     */
    private String content_ip;
    /**
     * IPG MCPTT Content 서버 PORT
     */
    private String content_port;
    /**
     * IPG MCPTT Content 서버 secure PORT
     */
    private String content_secure_port;

    /**
     * OPEN API 서버 IP
     */
    private String open_api_ip;
    /**
     * OPEN API 서버 HTTP PORT
     */
    private String open_api_port;
    /**
     * OPEN API 서버 HTTPS PORT
     */
    private String open_api_secure_port;

    /**
     * 개인콜 허용 여부
     */
    private String allow_private_call;
    /**
     * 개인콜 발신 시 미디어 보호 여부(미디어 암호화)
     */
    private String allow_private_call_media_protection;
    /**
     * Area Call 허용 여부
     */
    private String allow_ipg_area_call;
    /**
     * 바링 적용 여부
     */
    private String ipg_barring;
    /**
     * 클라이언트 녹화 허용 여부
     */
    private String allow_ipg_client_record;
    /**
     * 긴급 콜 서비스 허용 여부
     */
    private String allow_ipg_emergency_call;
    /**
     * [전이중 개인 음성 서비스 허용여부]
     */
    private String allow_ipg_full_duplex_private_audio_call;
    /**
     * [전이중 개인 화상 서비스 허용여부]
     */
    private String allow_ipg_full_duplex_private_video_call;
    /**
     * [전이중 그룹 음성 서비스 허용여부]
     */
    private String allow_ipg_full_duplex_group_audio_call;
    /**
     * [전이중 그룹 화상 서비스 허용여부]
     */
    private String allow_ipg_full_duplex_group_video_call;
    /**
     * 그룹 알림 서비스
     */
    private String allow_ipg_group_alert;
    /**
     * Group Call Barring 동작 여부
     */
    private String ipg_group_call_barring;
    /**
     * 그룹 화상 콜 서비스 허용 여부
     */
    private String allow_ipg_group_video_call;
    /**
     * Group Video Call Barring 동작 여부
     */
    private String ipg_group_video_call_barring;
    /**
     * 그룹 화상 공유 허용 여부
     */
    private String allow_group_video_share;
    /**
     * Group Video Share Barring 동작 여부
     */
    private String ipg_group_video_share_barring;
    /**
     * HD Voice 제공 여부
     */
    private String ipg_hd_voice;
    /**
     * 인스턴트 메시지 서비스 허용 여부
     */
    private String allow_ipg_instant_message;
    /**
     * MGRS call 허용 여부
     */
    private String allow_ipg_mgrs_call;
    /**
     * MGRS call's maximum number of attended groups
     */
    private String ipg_mgrs_max_attend_group;
    /**
     * 일반 그룹 콜 허용 여부
     */
    private String allow_ipg_normal_group_call;
    /**
     * ONE-TOUCH PTT 허용 여부
     */
    private String allow_ipg_one_touch_ptt;
    /**
     * 개별 알림 허용 여부
     */
    private String allow_ipg_private_alert;
    /**
     * 개인 콜 바링 기능
     */
    private String ipg_private_call_barring;
    /**
     * 개별 화상 콜 서비스 허용 여부
     */
    private String allow_ipg_private_video_call;
    /**
     * 개별 화상 콜 바링 기능
     */
    private String ipg_private_video_call_barring;
    /**
     * 개별 영상 공유 서비스 허용 여부
     */
    private String allow_private_video_share;
    /**
     * Private Video Share Barring 동작 여부
     */
    private String ipg_private_video_share_barring;
    /**
     * STT 서비스 허용 여부
     */
    private String allow_ipg_stt;
    /**
     * 사용자 정의 그룹 콜 허용 여부
     */
    private String allow_ipg_user_defined_group_call;
    /**
     * DSP 콜 채널
     */
    private String ipg_dsp_call_channel;
    /**
     * DSP 화상 콜 채널
     */
    private String ipg_dsp_video_call_channel;
    /**
     * DSP 관리 여부
     */
    private String ipg_dsp_management;
    /**
     * 장치 분실 상태
     */
    private String ipg_dvc_lost_status;
    /**
     * 주변 청취를 제공하는 최대시간
     */
    private String ipg_max_duration_ambient_listening;
    /**
     * 화상 콜 QoS
     */
    private String ipg_video_call_qos;
    /**
     * 화상 공유 QoS
     */
    private String ipg_video_share_qos;
    /**
     * 임의 사용자에 대한 개인콜 허용 여부
     */
    private String allow_private_call_to_any_user;
    /**
     * Response Remote Initiated Ambient Listening
     */
    private String allow_ipg_response_remote_ambient_listening;
    /**
     * Request Remote Initiated Ambient Listening
     */
    private String allow_request_remote_initiated_ambient_listening;
    /**
     * Remote Initiated Video Ambient Listening
     */
    private String allow_ipg_request_remote_initiated_video_ambient_listening;

    /**
     * 해당 유저가 포함된 그룹 리스트
     */
    @SerializedName("group_info")
    private ArrayList<GroupInfo> group_info = new ArrayList<>();

    /**
     * Read from the JSON key implicit_affiliation_groups rather than from the field name, and
     * toString uses that key as its label too. Renaming the field leaves the wire format
     * unchanged, but changing the annotation value stops existing data from being read into this
     * list.
     */
    @SerializedName("implicit_affiliation_groups")
    private ArrayList<GroupInfo> implicit_affiliation_group_info = new ArrayList<>();

    /**
     * The annotation fixes the key as audio_codec_info, so renaming the field leaves the format
     * unchanged. The list stays empty when the key is absent, because the implicit no-argument
     * constructor runs its initializer before Gson fills the fields.
     */
    @SerializedName("audio_codec_info")
    private ArrayList<AudioCodecInfo> audio_codec_info = new ArrayList<>();

    /**
     * Read from the key video_codec_info under the same rules as the audio codec list above.
     */
    @SerializedName("video_codec_info")
    private ArrayList<VideoCodecInfo> video_codec_info = new ArrayList<>();

    /**
     * Every plain getter from here on returns the stored string with no trimming or default. A key
     * absent from the source data therefore comes back as null, and callers must check for null
     * before comparing.
     */
    public String getDomain() {
        return domain;
    }
    public String getName()  { return name; }
    public String getStatus() {
        return status;
    }
    public String getUserAlias_uri_entry() {
        return userAlias_uri_entry;
    }
    public String getMcpttUserID_uri_entry() {
        return mcpttUserID_uri_entry;
    }
    public String getMissionCriticalOrganization() {
        return missionCriticalOrganization;
    }
    public String getPriority() { return priority; }
    public String getParticipantType() { return participantType; }
    /**
     * Fields without an annotation use Gson's default naming, which is the field name itself
     * unless the Gson instance sets another policy. Keys such as IPG_SystemID, IMPI, SecurityKey
     * and IMPU must therefore match that exact case.
     */
    public String getIPG_SystemID() {
        return IPG_SystemID;
    }
    public String getIpg_companyCode() {
        return ipg_companyCode;
    }
    public String getIMPI() {
        return IMPI;
    }
    /**
     * toString masks this security key while printing every other field, so the string does not
     * hold the key wherever it is logged.
     */
    public String getSecurityKey() {
        return SecurityKey;
    }
    public String getIMPU() { return IMPU; }

    /**
     * Ports come back as text, so connecting code has to parse them. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text, so an absent port fails at that parse and
     * not here.
     */
    public String getProxy_ip() {
        return proxy_ip;
    }
    public String getProxy_port() {
        return proxy_port;
    }
    public String getProxy_secure_port() {
        return proxy_secure_port;
    }
    /**
     * domain2 is a separate field from domain, and each is read from its own key, so one cannot
     * stand in for the other.
     */
    public String getDomain2() {
        return domain2;
    }
    public String getDns() {
        return dns;
    }

    public String getContent_ip() {
        return content_ip;
    }
    public String getContent_port() {
        return content_port;
    }
    public String getContent_secure_port() {
        return content_secure_port;
    }

    /**
     * The open API endpoint has separate plain and secure ports. Neither getter looks at the
     * other, so the caller decides which one to use.
     */
    public String getOpen_api_ip() {
        return open_api_ip;
    }
    public String getOpen_api_port() {
        return open_api_port;
    }
    public String getOpen_api_secure_port() {
        return open_api_secure_port;
    }

    /**
     * The logout cause is kept as the raw text that was received.
     */
    public String getIpg_logout_cause() { return ipg_logout_cause; }

    /**
     * All allow and barring flags are returned as text, not as booleans. Unlike SubsAppSetting,
     * nothing here maps "true" to a boolean, so callers compare the string themselves, and a null
     * means the key was absent.
     */
    public String getAllow_private_call() { return allow_private_call; }
    public String getAllow_private_call_media_protection() { return allow_private_call_media_protection; }
    public String getAllow_ipg_area_call() { return allow_ipg_area_call; }
    public String getIpg_barring() { return ipg_barring; }
    public String getAllow_ipg_client_record() { return allow_ipg_client_record; }
    public String getAllow_ipg_emergency_call() { return allow_ipg_emergency_call; }
    public String getAllow_ipg_group_alert() { return allow_ipg_group_alert; }
    public String getIpg_group_call_barring() { return ipg_group_call_barring; }
    public String getAllow_ipg_group_video_call() { return allow_ipg_group_video_call; }
    public String getIpg_group_video_call_barring() { return ipg_group_video_call_barring; }
    public String getAllow_group_video_share() { return allow_group_video_share; }
    public String getIpg_group_video_share_barring() { return ipg_group_video_share_barring; }
    public String getIpg_hd_voice() { return ipg_hd_voice; }
    public String getAllow_ipg_instant_message() { return allow_ipg_instant_message; }
    public String getAllow_ipg_mgrs_call() { return allow_ipg_mgrs_call; }
    /**
     * The MGRS group limit is a count held as text, so it must be parsed before any numeric
     * comparison.
     */
    public String getIpg_mgrs_max_attend_group() { return ipg_mgrs_max_attend_group; }
    public String getAllow_ipg_normal_group_call() { return allow_ipg_normal_group_call; }
    public String getAllow_ipg_one_touch_ptt() { return allow_ipg_one_touch_ptt; }
    public String getAllow_ipg_private_alert() { return allow_ipg_private_alert; }
    public String getIpg_private_call_barring() { return ipg_private_call_barring; }
    public String getAllow_ipg_private_video_call() { return allow_ipg_private_video_call; }
    public String getIpg_private_video_call_barring() { return ipg_private_video_call_barring; }
    public String getAllow_private_video_share() { return allow_private_video_share; }
    public String getIpg_private_video_share_barring() { return ipg_private_video_share_barring; }
    public String getAllow_ipg_stt() { return allow_ipg_stt; }
    public String getAllow_ipg_user_defined_group_call() { return allow_ipg_user_defined_group_call; }
    public String getIpg_video_call_qos() { return ipg_video_call_qos; }
    public String getIpg_video_share_qos() { return ipg_video_share_qos; }

    public String getAllow_private_call_to_any_user() {
        return allow_private_call_to_any_user;
    }

    public String getAllow_request_remote_initiated_ambient_listening() {
        return allow_request_remote_initiated_ambient_listening;
    }

    public String getAllow_ipg_full_duplex_private_audio_call() {
        return allow_ipg_full_duplex_private_audio_call;
    }

    public String getAllow_ipg_full_duplex_private_video_call() {
        return allow_ipg_full_duplex_private_video_call;
    }

    public String getAllow_ipg_full_duplex_group_audio_call() {
        return allow_ipg_full_duplex_group_audio_call;
    }

    public String getAllow_ipg_full_duplex_group_video_call() {
        return allow_ipg_full_duplex_group_video_call;
    }

    /**
     * Returns the profile's own list, not a copy. Any change a caller makes, and every
     * addOrUpdateGroupInfo call, is therefore seen by later readers and by toString.
     */
    public ArrayList<GroupInfo> getGroup_info() { return group_info; }
    /**
     * Adds no second entry for a URI it already holds. It scans for an element whose uri_entry
     * equals uriEntry and overwrites that element's etag and display name; if none matches, it
     * appends a new GroupInfo that carries all three values. Example: with groups A and B held, a
     * call for B with a new etag updates B and the size stays 2, while a call for C makes the size
     * 3. uriEntry must be non-null once the list has elements, because equals is called on it.
     */
    public boolean addOrUpdateGroupInfo(String uriEntry, String displayName ,String etag) {
        //해당 그룹 정보가 있는지 체크.
        boolean isExist = false;
        // The explicit iterator only walks the list; no element is removed, so a for-each loop
        // would behave the same.
        Iterator<GroupInfo> iterator = group_info.iterator();
        while(iterator.hasNext()) {
            GroupInfo gi = iterator.next();
            // Calling equals on uriEntry means an element whose own URI is null simply does not
            // match. The comparison is exact and case-sensitive.
            if(uriEntry.equals(gi.getUri_entry())) {
                //맞으면 갱신한다.
                isExist = true;
                gi.setIpg_etag(etag);
                gi.setDisplay_name(displayName);
                // Stops at the first match, so if the list already held duplicates for this URI,
                // only the earliest one is updated.
                break;
            }
        }
        // Reached with isExist false after a full scan. An empty list always lands here, even for
        // a null uriEntry, which is then stored as the new entry's URI.
        if(!isExist) {
            //없으니 신규 추가한다.
            GroupInfo newGInfo = new GroupInfo();
            newGInfo.setUri_entry(uriEntry);
            newGInfo.setDisplay_name(displayName);
            newGInfo.setIpg_etag(etag);
            group_info.add(newGInfo);
        }
        return false;
    }

    /**
     * Also returns the live list, and addOrUpdateGroupInfo never touches it, so this list is the
     * only way to change implicit affiliations.
     */
    public ArrayList<GroupInfo> getImplicit_affiliation_group_info() { return implicit_affiliation_group_info; }

    public String getIpg_dvc_lost_status() { return ipg_dvc_lost_status; }
    public String getIpg_max_duration_ambient_listening() { return ipg_max_duration_ambient_listening; }
    public String getIpg_dsp_call_channel() { return ipg_dsp_call_channel; }
    public String getIpg_dsp_video_call_channel() { return ipg_dsp_video_call_channel; }
    /**
     * The only getter with a default: a null or empty value becomes "false", so callers always get
     * non-null text. Example: a profile read without the key gives "false", and one holding "true"
     * gives "true". toString prints the raw field, so the first profile shows 'null' there.
     */
    public String getIpg_dsp_management() {
        // TextUtils.isEmpty is true for null and for a zero-length string. A single space is not
        // empty, so it is returned as it is.
        if(TextUtils.isEmpty(ipg_dsp_management)) {
            return "false";
        }
        return ipg_dsp_management;
    }
    public String getAllow_ipg_response_remote_ambient_listening() { return allow_ipg_response_remote_ambient_listening; }
    public String getAllow_ipg_request_remote_initiated_video_ambient_listening() { return allow_ipg_request_remote_initiated_video_ambient_listening; }
    /**
     * Both codec getters return the stored lists themselves, and each list starts empty when the
     * source data had no such key.
     */
    public ArrayList<AudioCodecInfo> getAudio_codec_info() { return audio_codec_info; }
    public ArrayList<VideoCodecInfo> getVideo_codec_info() { return video_codec_info; }

    @Override
    public String toString() {
        // Prints every field on its own line in single quotes, so absent values show as 'null'.
        // Each list prints through ArrayList.toString, which calls each element's toString. The
        // implicit group list is labelled with its JSON key, implicit_affiliation_groups.
        return "UserProfile {" +
                "\n domain = '" + domain + '\'' +
                "\n name = '" + name + '\'' +
                "\n status = '" + status + '\'' +
                "\n userAlias_uri_entry = '" + userAlias_uri_entry + '\'' +
                "\n mcpttUserID_uri_entry = '" + mcpttUserID_uri_entry + '\'' +
                "\n missionCriticalOrganization = '" + missionCriticalOrganization + '\'' +
                "\n priority = '" + priority + '\'' +
                "\n participantType = '" + participantType + '\'' +
                "\n ipg_logout_cause = '" + ipg_logout_cause + '\'' +
                "\n IPG_SystemID = '" + IPG_SystemID + '\'' +
                "\n ipg_companyCode = '" + ipg_companyCode + '\'' +
                "\n IMPI = '" + IMPI + '\'' +
                "\n SecurityKey = '" + (TextUtils.isEmpty(SecurityKey) ? SecurityKey : "****") + '\'' +
                "\n IMPU = '" + IMPU + '\'' +
                "\n proxy_ip = '" + proxy_ip + '\'' +
                "\n proxy_port = '" + proxy_port + '\'' +
                "\n proxy_secure_port = '" + proxy_secure_port + '\'' +
                "\n domain2 = '" + domain2 + '\'' +
                "\n dns = '" + dns + '\'' +
                "\n content_ip = '" + content_ip + '\'' +
                "\n content_port = '" + content_port + '\'' +
                "\n content_secure_port = '" + content_secure_port + '\'' +
                "\n open_api_ip = '" + open_api_ip + '\'' +
                "\n open_api_port = '" + open_api_port + '\'' +
                "\n open_api_secure_port = '" + open_api_secure_port + '\'' +
                "\n allow_private_call = '" + allow_private_call + '\'' +
                "\n allow_private_call_media_protection = '" + allow_private_call_media_protection + '\'' +
                "\n allow_ipg_area_call = '" + allow_ipg_area_call + '\'' +
                "\n ipg_barring = '" + ipg_barring + '\'' +
                "\n allow_ipg_client_record = '" + allow_ipg_client_record + '\'' +
                "\n allow_ipg_emergency_call = '" + allow_ipg_emergency_call + '\'' +
                "\n allow_ipg_full_duplex_private_audio_call = '" + allow_ipg_full_duplex_private_audio_call + '\'' +
                "\n allow_ipg_full_duplex_private_video_call = '" + allow_ipg_full_duplex_private_video_call + '\'' +
                "\n allow_ipg_full_duplex_group_audio_call = '" + allow_ipg_full_duplex_group_audio_call + '\'' +
                "\n allow_ipg_full_duplex_group_video_call = '" + allow_ipg_full_duplex_group_video_call + '\'' +
                "\n allow_ipg_group_alert = '" + allow_ipg_group_alert + '\'' +
                "\n ipg_group_call_barring = '" + ipg_group_call_barring + '\'' +
                "\n allow_ipg_group_video_call = '" + allow_ipg_group_video_call + '\'' +
                "\n ipg_group_video_call_barring = '" + ipg_group_video_call_barring + '\'' +
                "\n allow_group_video_share = '" + allow_group_video_share + '\'' +
                "\n ipg_group_video_share_barring = '" + ipg_group_video_share_barring + '\'' +
                "\n ipg_hd_voice = '" + ipg_hd_voice + '\'' +
                "\n allow_ipg_instant_message = '" + allow_ipg_instant_message + '\'' +
                "\n allow_ipg_mgrs_call = '" + allow_ipg_mgrs_call + '\'' +
                "\n allow_ipg_normal_group_call = '" + allow_ipg_normal_group_call + '\'' +
                "\n allow_ipg_one_touch_ptt = '" + allow_ipg_one_touch_ptt + '\'' +
                "\n allow_ipg_private_alert = '" + allow_ipg_private_alert + '\'' +
                "\n ipg_private_call_barring = '" + ipg_private_call_barring + '\'' +
                "\n allow_ipg_private_video_call = '" + allow_ipg_private_video_call + '\'' +
                "\n ipg_private_video_call_barring = '" + ipg_private_video_call_barring + '\'' +
                "\n allow_private_video_share = '" + allow_private_video_share + '\'' +
                "\n ipg_private_video_share_barring = '" + ipg_private_video_share_barring + '\'' +
                "\n allow_ipg_stt = '" + allow_ipg_stt + '\'' +
                "\n allow_ipg_user_defined_group_call = '" + allow_ipg_user_defined_group_call + '\'' +
                "\n ipg_dsp_call_channel = '" + ipg_dsp_call_channel + '\'' +
                "\n ipg_dsp_video_call_channel = '" + ipg_dsp_video_call_channel + '\'' +
                "\n ipg_dsp_management = '" + ipg_dsp_management + '\'' +
                "\n ipg_dvc_lost_status = '" + ipg_dvc_lost_status + '\'' +
                "\n ipg_max_duration_ambient_listening = '" + ipg_max_duration_ambient_listening + '\'' +
                "\n ipg_video_call_qos = '" + ipg_video_call_qos + '\'' +
                "\n ipg_video_share_qos = '" + ipg_video_share_qos + '\'' +
                "\n allow_private_call_to_any_user = '" + allow_private_call_to_any_user + '\'' +
                "\n allow_ipg_response_remote_ambient_listening = '" + allow_ipg_response_remote_ambient_listening + '\'' +
                "\n allow_request_remote_initiated_ambient_listening = '" + allow_request_remote_initiated_ambient_listening + '\'' +
                "\n allow_ipg_request_remote_initiated_video_ambient_listening = '" + allow_ipg_request_remote_initiated_video_ambient_listening + '\'' +
                "\n group_info = " + group_info +
                "\n implicit_affiliation_groups = " + implicit_affiliation_group_info +
                "\n audio_codec_info = " + audio_codec_info +
                "\n video_codec_info = " + video_codec_info +
                "\n }";
    }
}
