package com.lansatec.p929.sdk.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.model.AppAgreement;
import com.lansatec.p929.sdk.model.AppPermission;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.model.UserSetting;
import com.lansatec.p929.sdk.state.GroupType;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.IpgP929DeviceTools;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class IpgP929Impl implements IpgP929 {

	private UserProfile mUserProfile;

	// native pointer
	private long nativePtr = 0;
	/////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////// Configuration Information //////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////	
	private String mOpenApiAddress;
	private boolean bUseHttps = false;

	/////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////// Group List Management //////////////////// ////////////////
	/////////////////////////////////////////////////////////////////////////////////////
	private ArrayList<String> mReqGroupListUUIDs = new ArrayList<String>();

	// For Photo Downloading Management
	@Override
	public String getOrganizationMemberPhotoUrl(String pttId) {
		// Returns null when no user profile is loaded. Otherwise the URL is built from the
		// profile's open API host, port and company code, using https when bUseHttps is set.
		String urlMemberPhoto = null;

		if (mUserProfile != null) {
			String protocol = "http";
			if (bUseHttps)
				protocol = "https";

			urlMemberPhoto =
					protocol + "://" + mUserProfile.getOpen_api_ip() + ":" + mUserProfile.getOpen_api_port() + "/ptalk3/com/1.0/company/" + mUserProfile.getIpg_companyCode()
					+ "/org/members/" + pttId + "/photo";
		}

		return urlMemberPhoto;
	}
	
	

	///////////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////  1. Organization Management Messages ///////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * 단말이 Organization 구조를 얻기 위해 사용
	 */
	@Override
	public void getOrganization() {
		final String ManagementName = "ORGANIZATION";  // Class name
		final String CommandName = "POST_getOrganization";    // Function name

		String tmp_IpgCompanyCode = null;

		if (mUserProfile != null)
			tmp_IpgCompanyCode = mUserProfile.getIpg_companyCode();

		// Without a company code from the profile, no request is sent.
		if (TextUtils.isEmpty(tmp_IpgCompanyCode)) {
			Log.i("P929Core", "not exist company code ~ !!!");
			return;
		}

		String Data = "{\n" +
				"  \"webApi\": {\n" +
				"    \"data\": {},\n" +
				"    \"paging\": {\n" +
				"      \"lineCount\": 999,\n" +
				"      \"pageIndex\": 1,\n" +
				"      \"querys\": {\n" +
				"        \"query\": [\n" +
				"          {\n" +
				"            \"type\": \"compCode\",\n" +
				"            \"value\": \"" + tmp_IpgCompanyCode  + "\"\n" +  // 기업 코드
				"          }\n" +
				"        ]\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"}";

		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}

	/**
	 * Same request as getOrganization(), but the company code comes from the caller instead of the
	 * profile. Empty input sends nothing.
	 */
	public void getOrganization(String org_root) {
		final String ManagementName = "ORGANIZATION";
		final String CommandName = "POST_getOrganization";

		if( TextUtils.isEmpty(org_root) ) {
			Log.i("P929Core", "companyCode is NULL");
			return;
		}

		String Data = "{\n" +
				"  \"webApi\": {\n" +
				"    \"data\": {},\n" +
				"    \"paging\": {\n" +
				"      \"lineCount\": 999,\n" +
				"      \"pageIndex\": 1,\n" +
				"      \"querys\": {\n" +
				"        \"query\": [\n" +
				"          {\n" +
				"            \"type\": \"compCode\",\n" +
				"            \"value\": \"" + org_root  + "\"\n" +  // 기업 코드
				"          }\n" +
				"        ]\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"}";

		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}

	/**
	 * 단말이 자신의 조직의 멤버 정보를 얻기 위해 사용
	 */
	@Override
	public void getOrganizationMembers(String orgId) {
		final String ManagementName = "ORGANIZATION";
		final String CommandName = "POST_getOrganizationMembers";

		String Data;
		// With an orgId, members are filtered by the org.id query. Without one, only paging is
		// sent.
		if( !TextUtils.isEmpty(orgId) ) {
			Data = "{\n" +
					"    \"webApi\": {\n" +
					"        \"paging\": {\n" +
					"            \"pageIndex\": 1,\n" +
					"            \"lineCount\": 999,\n" +
					"            \"querys\": {\n" +
					"                \"query\": [\n" +
					"                    { \"type\": \"org.id\", \"value\": \"" + orgId + "\" }\n" +
					"                ]\n" +
					"            }\n" +
					"        }\n" +
					"    }\n" +
					"}";
		} else {
			Data = "{\n" +
					"    \"webApi\": {\n" +
					"        \"paging\": {\n" +
					"            \"pageIndex\": 1,\n" +
					"            \"lineCount\": 999\n" +
					"        }\n" +
					"    }\n" +
					"}";
		}

		// When orgId is empty, NodeId is stored as null or "" and reqManagement sends it as "".
		// The paging-only body is used in that case.
		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("NodeId", orgId);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}
	
	/**
	 * 단말은 자신의 device의 serial number, imei, modelName, os, pttid, app version, usim, pttapi version, gps 지원 여부, fw version을 갱신
	 */	
	@Override
	public void updateDeviceInfo(Context context){
	    // A null context returns early because every device lookup below needs it.
	    if(context == null){
	        Log.i("P929Core", "context is null");
	        return;
        }

		final String ManagementName = "USER_SETTING";
		final String CommandName = "PUT_updateDeviceInfo";
		final String pttId = getMyPttID();

		String Data = "{\n" +
				"  \"dvcSerial\": \"" + IpgP929DeviceTools.getDeviceSerialNumber(context) + "\",\n"+
				"  \"imei\": \"" + IpgP929DeviceTools.getIMEI(context) + "\",\n"+
				"  \"modelName\": \"" + IpgP929DeviceTools.getDeviceName() + "\",\n"+
				"  \"os\": \"" + IpgP929DeviceTools.getAndroidOsInfo() + "\",\n"+
				"  \"pptId\": \"" + pttId + "\",\n" +
				"  \"appVersion\": \"" + IpgP929DeviceTools.getAppVersion(context, false) + "\",\n" +
				"  \"appType\": \"PTT_UE\",\n" +
				"  \"usimNum\": \"" + IpgP929DeviceTools.getIMSI(context) + "\",\n" +
				"  \"pttApiVersion\": \"" + getP929Version() + "\",\n" +
				"  \"gpsSupport,\": \"" + IpgP929DeviceTools.hasGPS(context) + "\",\n" +
				"  \"fwVersion\": \"" + IpgP929DeviceTools.getBuildNumber() + "\"\n" +
				"}";
		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}
	
	@Override
	public void getRoomId(RoomType type, String tgId, ArrayList<String> pttList) {
		final String ManagementName = "MSG";   // Class name
		final String CommandName = "POST_getRoomId";   // Function name

		if( pttList == null || pttList.size() == 0 ) {
			Log.i("P929Core", "pttList is null or size 0");
			return;
		}
		int roomType = type.getValue();

		// 자신의 PttId는 대화방 멤버에 포함
		if( !pttList.contains(getMyPttID()) )
			pttList.add(getMyPttID());

		// This joins the ids into a JSON string array body. For example, ["a","b"] becomes a,b,
		// and then a,b after the trailing comma is removed. The commas then become "," and the
		// outer quotes below complete it as "a","b". The list is non-empty at this point, so
		// substring(…, length-1) cannot go negative.
		String selected_join_memberList = "";
		Iterator<String> iterator = pttList.iterator();
		while( iterator.hasNext() )
			selected_join_memberList += iterator.next() + ",";

		selected_join_memberList = selected_join_memberList.substring(0,selected_join_memberList.length()-1);
		selected_join_memberList = selected_join_memberList.replace(",","\",\"");

		String Data = "{\n";

		// tgId is sent only for room types whose value is above Private. A null tgId, or the text
		// "null", is sent as an empty string.
		if( roomType > RoomType.Private.getValue() )
			Data += "  \"tgId\": \"" + ((tgId == null || "null".equals(tgId)) ? "" :tgId )  + "\",\n";

		Data += "  \"roomType\": \"" + roomType + "\",\n" +
				    "  \"userList\": [\n" +
				    "\"" + selected_join_memberList + "\" ]\n" +
				    "}";


		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}

	@Override
	public void getRoomMember(String roomId){
		final String ManagementName = "MSG";   // Class name
		final String CommandName = "GET_getRoomMember";   // Function name

		String QueryStr = "roomId=" + roomId;

		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("QueryStr", QueryStr);
		reqManagement(cmd);
	}
		
	@Override
	public void getChatList() {
		final String ManagementName = "MSG";
		final String CommandName = "GET_getRoomHistory";
		final String myPttId = getMyPttID();
		
		String QueryStr = "pttId=" + myPttId;
		
		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("QueryStr", QueryStr);
		reqManagement(cmd);
	}
	
	@Override
	public void getChatHistory( String roomId, String targetMsgId){
		final String ManagementName = "MSG";
		final String CommandName = "GET_getMsgHistory";

		// A null targetMsgId is sent as an empty msgId value. A null roomId becomes the text
		// "null".
		String QueryStr = "roomId=" + roomId + "&msgId=" + (targetMsgId == null ? "" : targetMsgId);
		
		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("QueryStr", QueryStr);
		reqManagement(cmd);
	}
	
	@Override
	public void getPresence(ArrayList<String> pttList) {
		final String ManagementName = "PRESENCE";
		final String CommandName = "POST_getPresence";

		Gson gson = new Gson();
		JsonObject jsonObject = new JsonObject();

		// Null or blank ids are dropped. If none remain, the body is just {} with no tgIdList key.
		if( pttList != null && pttList.size() > 0 ) {
			JsonArray jsonArray = new JsonArray();
			for( String pttId : pttList ) {
				if( ! TextUtils.isEmpty(pttId) )
					jsonArray.add(pttId);
			}
			if( jsonArray.size() > 0 )
				jsonObject.add("tgIdList", jsonArray);
		}

		String Data = gson.toJson(jsonObject);

		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}

	
	@Override
	public void updateSTTGroups(boolean isYes, String tgId) {
		final String ManagementName = "STT";
		final String CommandName = "PUT_updateSTTGroups";
		final String pttId = getMyPttID();

		String Data = "{\n" +
				"  \"pttId\": [\n" +
				"    \"" + pttId + "\"\n" +
				"  ],\n" +
				"  \"sttMsgUse\": " + isYes + ",\n" +
				"  \"tgId\": \"" + tgId + "\"\n" +
				"}";
		
		HashMap<String,String> cmd = new HashMap<String,String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}
	
	@Override
	public void getSTTGroups() {
		final String ManagementName = "STT";
		final String CommandName = "POST_getSTTGroups";

		String bunchNo = null;
		if( mUserProfile != null )
			bunchNo = mUserProfile.getMissionCriticalOrganization();

		// The bunch number is sent in the envelope's BunchNo field, not in Data. Without it,
		// nothing is sent.
		if( !TextUtils.isEmpty(bunchNo) ) {
			HashMap<String, String> cmd = new HashMap<String, String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("BunchNo", bunchNo);
			reqManagement(cmd);
		} else
			Log.i("P929Core", "bunch id is " + bunchNo);
	}
	
	@Override
	public void getUserAppSetting() {
		final String ManagementName = "USER_SETTING";
		final String CommandName = "GET_getUserAppSetting";
		final String pttId = getMyPttID();

		String Data = "{\n" +
				"  \"PttId\": \"" + pttId + "\"\n" +
				"}";
		
		HashMap<String,String> cmd = new HashMap<String,String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		reqManagement(cmd);
	}
	
	@Override
	public void updateUserAppSetting(UserSetting settings) {
		final String ManagementName = "USER_SETTING";
		final String CommandName = "PUT_updateUserAppSetting";
		// A serialization failure is only logged, and no request is sent. The same holds for the
		// agreement and permission updates below.
		try {
			Gson gson = new Gson();
			String Data = gson.toJson(settings);

			HashMap<String, String> cmd = new HashMap<String, String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("Data", Data);
			reqManagement(cmd);
		} catch(Exception e){
			Log.e("P929Core", e.toString());
		}
	}
	
	@Override
	public void updateUserAppAgreement(AppAgreement agreements) {
		final String ManagementName = "USER_SETTING";
		final String CommandName = "PUT_updateUserAppAgreement";
		try {
			Gson gson = new Gson();
			String Data = gson.toJson(agreements);

			HashMap<String, String> cmd = new HashMap<String, String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("Data", Data);
			reqManagement(cmd);
		} catch (Exception e) {
			Log.e("P929Core", e.toString());
		}
	}
	
	@Override
	public void updateUserAppPermission(AppPermission permission) {
		final String ManagementName = "USER_SETTING";
		final String CommandName = "PUT_updateAppUserPermission";
		try {
			Gson gson = new Gson();
			String Data = gson.toJson(permission);

			HashMap<String, String> cmd = new HashMap<String, String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("Data", Data);
			reqManagement(cmd);
		} catch (Exception e) {
			Log.e("P929Core", e.toString());
		}

	}
	
	@Override
	public void getUdgNumber(GroupType type, ArrayList<String> pttList) {
		final String ManagementName = "UDG";
		final String CommandName = "POST_udgNumber";

		if( pttList == null || pttList.size() == 0 ) {
			Log.i("P929Core", "pttList is null or size 0");
			return;
		}
		// Type is checked after the list check, so an empty list is reported first even when type
		// is also null.
		if( type == null) {
			Log.i("P929Core", "group type is null");
			return;
		}
		// As in getRoomId, the caller's list gains the user's own id, and the joined ids form a
		// quoted JSON string array.
		if( !pttList.contains(getMyPttID()) )
			pttList.add(getMyPttID());


		String selected_join_memberList = "";
		Iterator<String> iterator = pttList.iterator();
		while( iterator.hasNext() )
			selected_join_memberList += iterator.next() + ",";

		selected_join_memberList = selected_join_memberList.substring(0,selected_join_memberList.length()-1);
		selected_join_memberList = selected_join_memberList.replace(",","\",\"");


		String Data = "{\n" +
				"  \"bunchNo\": \"\",\n";

		// tgType is added only for LBG, UDG and FDG. For other group types the server receives no
		// tgType.
		if (type == GroupType.LBG || type == GroupType.UDG || type == GroupType.FDG)
			Data += "\"tgType\" : " + type.getValue() + ",";

		Data += "  \"pttId\": [\n" +
				"    \"" + selected_join_memberList + "\"\n" +
				"  ],\n" +
				"  \"tgId\": \"\"\n" +
				"}";

		if( !TextUtils.isEmpty(Data) ) {
			HashMap<String,String> cmd = new HashMap<String,String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("Data", Data);
			reqManagement(cmd);
		} else
			Log.i("P929Core", "Check your bunch");
	}
	
	@Override
	public void getUdgMember(String udgNumber) {
		final String ManagementName = "UDG";
		final String CommandName = "GET_udgMember";
		final String tgId = udgNumber;

		final String QueryStr = "tgId=" + tgId;

		// tgId is sent both as the envelope's TgId and in QueryStr. Empty input sends nothing.
		if( !TextUtils.isEmpty(tgId) ) {
			HashMap<String,String> cmd = new HashMap<String,String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("TgId", tgId);
			cmd.put("QueryStr", QueryStr);
			reqManagement(cmd);
		} else
			Log.i("P929Core", "udgNumber is " + tgId);
	}

	@Override
	public void getPdgMember(String groupId) {
		final String ManagementName = "GROUP";
		final String CommandName = "POST";

		// The group id is sent only in TgId. Data carries fixed paging of up to 999 lines on the
		// first page.
		if( !TextUtils.isEmpty(groupId) ) {
			HashMap<String,String> cmd = new HashMap<String,String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			String data = "{\n" +
					"      \"lineCount\": 999,\n" +
					"      \"pageIndex\": 1,\n" +
					"      \"totalCount\": 0\n" +
					"}";
			cmd.put("Data", data);
			cmd.put("TgId", groupId);
			reqManagement(cmd);
		} else
			Log.i("P929Core", "groupId is " + groupId);
	}


	
	@Override
	public void getWatcheeList(){
		final String ManagementName = "BUNCH";
		final String CommandName = "GET_getPttIdListForRemoteAmbientListening";
		// mUserProfile is read without a null check here, unlike getSTTGroups.
		String bunchNo = mUserProfile.getMissionCriticalOrganization();

		if( !TextUtils.isEmpty(bunchNo) ) {
			HashMap<String, String> cmd = new HashMap<String, String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("BunchNo", bunchNo);
			reqManagement(cmd);
		} else
			Log.i("P929Core", "Check your bunch");
	}
	
	@Override
	public void getWatcheeList2(){
		final String ManagementName = "RemoteAmbient";
		final String CommandName = "GET_wathcheesList";
		final String bunchNo = mUserProfile.getMissionCriticalOrganization();
		
		if( !TextUtils.isEmpty(bunchNo) ) {
			HashMap<String, String> cmd = new HashMap<>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			// Here the query string is a path fragment, "bunch/<no>", not key=value pairs.
			cmd.put("QueryStr", "bunch/" + bunchNo);
			reqManagement(cmd);
		} else
			Log.i("P929Core", "Check your bunch");
	}
	
	@Override
	public void getWatcheeInfo(String pttId){
		final String ManagementName = "RemoteAmbient";
		final String CommandName = "GET_watcheeInfo";
		
		if( !TextUtils.isEmpty(pttId) ) {
			HashMap<String, String> cmd = new HashMap<>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			// Sent as the path fragment "pttId/<id>". The else branch logs the same text as the
			// bunch checks.
			cmd.put("QueryStr", "pttId/" + pttId);
			reqManagement(cmd);
		} else
			Log.i("P929Core", "Check your bunch");
	}
	
	@Override
	public void updatePresence(boolean is_Online) {
		final String ManagementName = "GIS";
		final String CommandName = "POST_updTrmnlSttus";
		final String certKey = "<CERT_KEY>";  // 단말 인증번호
		final String ssid = getMyPttID();
		// true is reported as "login" and false as "logout".
		String sttus = is_Online ? "login" : "logout";
		
		String Data = "{\n" +
				  "   \"header\":{\n" +
				  "\n" +
				  "   \n" +
				  "},\n" +
				  "   \"body\":{\n" +
				  "      \"certKey\":\""+certKey+"\",\n" +
				  "      \"ssid\":\""+ssid+"\",\n" +
				  "      \"sttus\":\""+sttus+"\"\n" +
				  "   \n" +
				  "}\n" +
				  "}";
		
		HashMap<String,String> cmd = new HashMap<String,String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("Data", Data);
		this.reqManagement(cmd);
	}
	
	@Override
	public void updateLocation(Context context, String latitude, String longitude){
		final String ManagementName = "GIS";
		final String CommandName = "GET_uploadLocation";
		String pttId = getMyPttID();
		String imei = IpgP929DeviceTools.getIMEI(context);
		String la = latitude;
		String lo = longitude;
		
		// The location is sent as query parameters in the given string form, with no formatting
		// applied.
		String QueryStr = "pttId="+pttId+"&imei="+imei+"&la="+la+"&lo="+lo;
		
		HashMap<String,String> cmd = new HashMap<String,String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("QueryStr", QueryStr);
		this.reqManagement(cmd);
	}
	
	@Override
	public void getLostDeviceInfo(){
		final String ManagementName = "DEVICE_LOST";
		final String CommandName = "GET_retrieveLostDevice";
		
		HashMap<String,String> cmd = new HashMap<String,String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		this.reqManagement(cmd);
	}

	// Management
	@Override
	public void getGroupList(String pttId) {
		final String ManagementName = "GROUP";
		final String CommandName = "GET";
		String BunchNo = null;
		
		if( mUserProfile != null ) {
			BunchNo = mUserProfile.getMissionCriticalOrganization();
		}

		String QueryStr = "pttId="+ pttId +"&bunchNo=" + BunchNo;
		
		HashMap<String,String> cmd = new HashMap<String,String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		cmd.put("QueryStr", QueryStr);
		// The request UUID is remembered so group list responses can be told apart from other
		// GROUP/GET replies, such as those sent by getGroupMemberCnt. Entries are only ever added
		// here. If mUserProfile is null, bunchNo is sent as the text "null".
		String reqUUID = this.reqManagement(cmd);
		mReqGroupListUUIDs.add(reqUUID);
	}

	@Override
	public void getGroupMemberCnt(String tgNum) {
		final String ManagementName = "GROUP";
		final String CommandName = "GET";

		if( !TextUtils.isEmpty(tgNum) )
		{
			// Only the last four characters of the group number are sent as tgNum. For example,
			// "1234567" becomes "4567", while ids of four characters or fewer pass unchanged.
			int groupIdLen = tgNum.length();
			if( groupIdLen > 4 )
				tgNum = tgNum.substring(groupIdLen - 4, groupIdLen);
		}

		String bunchNo = null;
		if( mUserProfile != null ) {
			bunchNo = mUserProfile.getMissionCriticalOrganization();
		}

		String QueryStr = "pttId="+ getMyPttID() +"&bunchNo=" + bunchNo +"&tgNum="+ tgNum ;

		// An empty or null tgNum sends nothing and only logs. The query string built above is then
		// unused.
		if( !TextUtils.isEmpty(tgNum) ) {
			HashMap<String,String> cmd = new HashMap<String,String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("QueryStr", QueryStr);
			this.reqManagement(cmd);
		} else
			Log.i("P929Core", "groupId is " + tgNum);
	}

	/////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////// Basic Function //////////////////////// ////////////////
	/////////////////////////////////////////////////////////////////////////////////////

	/**
	 * (open api 서버 주소, open api 포트, https 대응여부)를 먼저 획득해야 의미가 있다
	 * @return ApkDownloadBaseUrl
	 */
	public String getApkDownloadBaseUrl() {
		// This is only meaningful after mOpenApiAddress and bUseHttps have been set. Before that,
		// the address part is the text "null".
		String protocol = "http";
		if( bUseHttps )
			protocol = "https";

		String BaseUrl = protocol + "://" + mOpenApiAddress;
		return BaseUrl;
	}
	
	/**
	 * apk 다운로드 이력 갱신용
	 * @param disIdx
	 */
	public void updateApkHistory( String disIdx ) {
		// disIdx는  getApkVersionInfo 함수 호출시 response data에서 disIdx 값을 저장
		if( !TextUtils.isEmpty(disIdx) ) {
			final String ManagementName = "OtaController";
			final String CommandName = "PUT_distrHistoryUpdate";

			String Data = "{\n" +
					"\"disIdx\": " + disIdx + ",\n" +
					"\"pttId\": \"" + getMyPttID() + "\"\n" +
					"}\n";

			HashMap<String, String> cmd = new HashMap<String, String>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
			cmd.put("Data", Data);
			reqManagement(cmd);
		}
	}

	public void getApkVersionInfo() {
		final String ManagementName = "OtaController";
		final String CommandName = "GET_userExtension";

		HashMap<String, String> cmd = new HashMap<String, String>();
		cmd.put("ManagementName", ManagementName);
		cmd.put("CommandName", CommandName);
		// pttId is put under a key that reqManagement does not read, so the envelope's PttId from
		// getMyPttID() is what identifies the user.
		cmd.put("pttId", getMyPttID());
		reqManagement(cmd);
	}

	/**
	 * Builds the request envelope and hands it to the native layer through nativePtr. A fresh
	 * short UUID is made on every call and returned even when args is null, in which case nothing
	 * is sent. Callers that need to match a later response to this request, such as getGroupList,
	 * keep the returned value.
	 */
	public String reqManagement(HashMap<String,String> args) {
		final String uuid = IpgP929Tools.getShortUUID();

		if( args != null ) {
			String ManagementName = args.get("ManagementName");
			String CommandName = args.get("CommandName");
			String CompanyCode = args.get("CompanyCode");
			String BunchNo = args.get("BunchNo");
			String TgId = args.get("TgId");
			String NodeId = args.get("NodeId");
			String MemberId = args.get("MemberId");
			String QueryStr = args.get("QueryStr");
			String FilePath = args.get("FilePath");
			String HeaderName = args.get("HeaderName");
			String HeaderValue = args.get("HeaderValue");
			String Data = args.get("Data");
			
			// NULL error -> empty value(""), except "UUID" and "PttId"
			String tmp_CompanyCode = "";
			String tmp_BunchNo = "";
			String tmp_TgId = "";
			String tmp_QueryStr = "";
			String tmp_NodeId = "";
			String tmp_MemberId = "";
			String tmp_FilePath = "";
			String tmp_HeaderName = "";
			
			if( !TextUtils.isEmpty(CompanyCode) ) tmp_CompanyCode = CompanyCode;
			if( !TextUtils.isEmpty(BunchNo) ) tmp_BunchNo = BunchNo;
			if( !TextUtils.isEmpty(TgId) ) tmp_TgId = TgId;
			if( !TextUtils.isEmpty(QueryStr) ) tmp_QueryStr = QueryStr;
			if( !TextUtils.isEmpty(FilePath) ) tmp_FilePath = FilePath;
			if( !TextUtils.isEmpty(NodeId) ) tmp_NodeId = NodeId;
			if( !TextUtils.isEmpty(MemberId) ) tmp_MemberId = MemberId;
			if( !TextUtils.isEmpty(HeaderName) ) tmp_HeaderName = HeaderName;

			// Data is inserted without quotes, so it must already be JSON text. If "Data" is
			// missing from args, string concatenation yields the literal null, giving "Data":
			// null.
			String message = "{\n  \"ManagementName\": \"" + ManagementName + "\"," +
					"  \"CommandName\": \"" + CommandName + "\"," +
					"  \"CompanyCode\": \"" + tmp_CompanyCode + "\"," +
					"  \"UUID\": \"" + uuid + "\"," +
					"  \"BunchNo\": \"" + tmp_BunchNo + "\"," +
					"  \"PttId\": \"" + getMyPttID() + "\"," +
					"  \"TgId\": \"" + tmp_TgId + "\"," +
					"  \"NodeId\": \"" + tmp_NodeId + "\"," +
					"  \"MemberId\": \"" + tmp_MemberId + "\"," +
					"  \"QueryStr\": \"" + tmp_QueryStr + "\"," +
					"  \"FilePath\": \"" + tmp_FilePath + "\"," +
					"  \"HeaderName\": \"" + tmp_HeaderName + "\"," +
					"  \"HeaderValue\": \"" + HeaderValue + "\"," +
					"  \"Data\": " + Data +
					"\n}";

			oa_req_management(nativePtr, message);
		}

		return uuid;
	}

	/**
	 * This overload sends a smaller envelope with no UUID, NodeId, MemberId, FilePath or header
	 * fields, and returns nothing, so its responses cannot be matched by request id. It also takes
	 * pttId from the caller instead of getMyPttID().
	 */
	public void reqManagement(String ManagementName, String CommandName, String pttId, String QueryStr, String Data) {
		// NULL error -> empty value("")
		if( TextUtils.isEmpty(pttId) ) pttId = "";
		if( TextUtils.isEmpty(QueryStr) ) QueryStr = "";
		
		String message = "{" + "\n" +
				"  \"ManagementName\": \"" + ManagementName + "\"," +
				"  \"CommandName\": \"" + CommandName + "\"," +
				"  \"CompanyCode\": \"" + "" + "\"," +
				"  \"BunchNo\": \"" + "" + "\"," +
				"  \"PttId\": \"" + pttId + "\"," +
				"  \"TgId\": \"" + "" + "\"," +
				"  \"QueryStr\": \"" + QueryStr + "\"," +
				"  \"Data\": " + Data +
				"\n}";

		oa_req_management(nativePtr, message);
	}
}
