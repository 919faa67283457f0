/*
 * Copies the values of a UserProfile into SettingValuesManager, writing one put per value under a
 * fixed string key. setProfileToPreference fetches the manager once through getInstance and then
 * writes 56 keys in a fixed order. Anything that later reads these settings must use the same key
 * spelling. Most keys repeat the getter name without the get prefix, but some are renamed, such as
 * getName to userName and getDomain to userDomain.
 */
package com.evvodex.mcptt.commons;

import com.lansatec.p929.sdk.model.UserProfile;

public class SettingTools {
	/**
	 * Log tag string, equal to the class's simple name.
	 */
	public static final String TAG = "SettingTools";
	/**
	 * Folder name "MCPTT", kept here as a public static constant.
	 */
	public static final String CONTENTS_DOWNLOAD_FOLDER_NAME = "MCPTT";

	/**
	 * profile must not be null: the first put evaluates profile.getAllow_group_video_share()
	 * before it writes anything, so a null profile throws NullPointerException with nothing
	 * stored. If a getter or put throws partway through, the keys already written stay, leaving a
	 * partly copied profile.
	 */
	public void setProfileToPreference(UserProfile profile) {
		// Fetched once and reused for all 56 puts in this method.
		SettingValuesManager svm = SettingValuesManager.getInstance();
			// The allow_ keys match their getters, so getAllow_ipg_stt() is stored under
			// "allow_ipg_stt".
			svm.put("allow_group_video_share", profile.getAllow_group_video_share());
			svm.put("allow_ipg_area_call", profile.getAllow_ipg_area_call());
			svm.put("allow_ipg_client_record", profile.getAllow_ipg_client_record());
			svm.put("allow_ipg_emergency_call", profile.getAllow_ipg_emergency_call());
			svm.put("allow_ipg_full_duplex_private_audio_call", profile.getAllow_ipg_full_duplex_private_audio_call());
			svm.put("allow_ipg_full_duplex_private_video_call", profile.getAllow_ipg_full_duplex_private_video_call());
			svm.put("allow_ipg_full_duplex_group_audio_call", profile.getAllow_ipg_full_duplex_group_audio_call());
			svm.put("allow_ipg_full_duplex_group_video_call", profile.getAllow_ipg_full_duplex_group_video_call());
			svm.put("allow_ipg_group_alert", profile.getAllow_ipg_group_alert());
			svm.put("allow_ipg_group_video_call", profile.getAllow_ipg_group_video_call());
			svm.put("allow_ipg_instant_message", profile.getAllow_ipg_instant_message());
			svm.put("allow_ipg_mgrs_call", profile.getAllow_ipg_mgrs_call());
			svm.put("allow_ipg_normal_group_call", profile.getAllow_ipg_normal_group_call());
			svm.put("allow_ipg_one_touch_ptt", profile.getAllow_ipg_one_touch_ptt());
			svm.put("allow_ipg_private_alert", profile.getAllow_ipg_private_alert());
			svm.put("allow_ipg_private_video_call", profile.getAllow_ipg_private_video_call());
			svm.put("allow_ipg_stt", profile.getAllow_ipg_stt());
			svm.put("allow_ipg_user_defined_group_call", profile.getAllow_ipg_user_defined_group_call());
			svm.put("allow_private_call", profile.getAllow_private_call());
			svm.put("allow_private_call_media_protection", profile.getAllow_private_call_media_protection());
			svm.put("allow_private_call_to_any_user", profile.getAllow_private_call_to_any_user());
			svm.put("allow_private_video_share", profile.getAllow_private_video_share());
			svm.put("allow_request_remote_initiated_ambient_listening", profile.getAllow_request_remote_initiated_ambient_listening());
			svm.put("allow_ipg_request_remote_initiated_video_ambient_listening", profile.getAllow_ipg_request_remote_initiated_video_ambient_listening());
			svm.put("ipg_barring", profile.getIpg_barring());
			svm.put("ipg_companyCode", profile.getIpg_companyCode());
			svm.put("ipg_group_call_barring", profile.getIpg_group_call_barring());
			svm.put("ipg_group_video_call_barring", profile.getIpg_group_video_call_barring());
			svm.put("ipg_group_video_share_barring", profile.getIpg_group_video_share_barring());
			svm.put("ipg_hd_voice", profile.getIpg_hd_voice());
			// The value stored under this key comes from getIpg_mgrs_max_attend_group().
			svm.put("ipg_mgrs_max_attend_group", profile.getIpg_mgrs_max_attend_group());
			svm.put("ipg_private_call_barring", profile.getIpg_private_call_barring());
			svm.put("ipg_private_video_call_barring", profile.getIpg_private_video_call_barring());
			svm.put("ipg_private_video_share_barring", profile.getIpg_private_video_share_barring());
			// This key, like SecurityKey, IMPI and IMPU, keeps upper-case letters, which makes it
			// a different String from a lower-case spelling such as "ipg_systemid".
			svm.put("IPG_SystemID", profile.getIPG_SystemID());
			svm.put("ipg_video_call_qos", profile.getIpg_video_call_qos());
			svm.put("ipg_video_share_qos", profile.getIpg_video_share_qos());
			svm.put("SecurityKey", profile.getSecurityKey());
			svm.put("content_ip", profile.getContent_ip());
			svm.put("content_port", profile.getContent_port());
			svm.put("dns", profile.getDns());
			svm.put("domain2", profile.getDomain2());
			// getDomain() goes to "userDomain", while getDomain2() just above goes to "domain2".
			svm.put("userDomain", profile.getDomain());
			svm.put("IMPI", profile.getIMPI());
			svm.put("IMPU", profile.getIMPU());
			// Renamed to camelCase, so the key is not the getter name: getMcpttUserID_uri_entry()
			// becomes "mcpttUserIdUriEntry".
			svm.put("mcpttUserIdUriEntry", profile.getMcpttUserID_uri_entry());
			svm.put("missionCriticalOrganization", profile.getMissionCriticalOrganization());
			svm.put("open_api_ip", profile.getOpen_api_ip());
			svm.put("open_api_port", profile.getOpen_api_port());
			svm.put("participantType", profile.getParticipantType());
			svm.put("priority", profile.getPriority());
			svm.put("proxy_ip", profile.getProxy_ip());
			svm.put("proxy_port", profile.getProxy_port());
			// getName() and getStatus() are stored with a user prefix, as "userName" and
			// "userStatus".
			svm.put("userName", profile.getName());
			svm.put("userAliasUriEntry", profile.getUserAlias_uri_entry());
			svm.put("userStatus", profile.getStatus());
	}

}
