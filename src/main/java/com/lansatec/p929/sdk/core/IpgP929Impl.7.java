package com.lansatec.p929.sdk.core;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.model.AccessToken;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.MCFileType;
import com.lansatec.p929.sdk.state.MCRecvType;
import com.lansatec.p929.sdk.tools.IpgP929ContentTypeTools;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.AffiliationType;
import com.lansatec.p929.sdk.type.NetworkAccessType;
import com.lansatec.p929.sdk.type.SoundPathType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.json.JSONException;

/*
 * Core P929 client: CSC login and configuration, server addresses, sound and
 * network settings, file transfer requests and organization/affiliation queries.
 */
public class IpgP929Impl implements IpgP929
{
    private String mContentAddress;
    private String mCscAddress;
    private String mCscIdentity;
    private int mCscPort;
    private Context mCtx;
    private String mDnsAddress;
    private String mDomain;
    private String mGisAddress;
    private IpgP929IntegratedCert mIntegratedCert;
    private IpgP929CoreListener mListener;
    private String mOpenApiAddress;
    private UserProfile mUserProfile;
    private String mUserProfileDisplayName;
    private String mUserProfileId;
    private long nativePtr = 0L;
    private ArrayList<GroupProfile> mGroupProfile = new ArrayList<>();
    private boolean bUseHttps = false;
    private String mUserId4Powertel = null;
    private String mUserPwd4Powertel = null;
    private String mPttID = null;
    private int mCertTimeout = 5;
    private int mCertRetryCount = 3;
    private boolean mUse010 = false;
    private String mGoodCode = null;
    private boolean mWithoutGroup = false;
    private boolean mReqStopClient = false;
    private String mNumber = null;

    @Override
    public String getDomain() {
        return mDomain;
    }

    public void setDomain(String domain) {
        mDomain = domain;
    }

    @Override
    public String getCscIdentity() {
        return mCscIdentity;
    }

    @Override
    public String getCscAddress() {
        return mCscAddress;
    }

    @Override
    public String getDnsAddress() { return  mDnsAddress; }

    public void setDnsAddress(String dnsAddress) {
        mDnsAddress = dnsAddress;
    }

    public String getUserProfileId() {
        return mUserProfileId;
    }

    public void setUserProfileId(String userProfileId) {
        mUserProfileId = userProfileId;
    }

    public String getUserProfileDisplayName() {
        return mUserProfileDisplayName;
    }

    public void setUserProfileDisplayName(String displayName) {
        mUserProfileDisplayName = displayName;
    }

    public void setBunchID(String bunchId) {
        setBunchID(nativePtr, bunchId);
    }

    public void setCompanyID(String companyId) {
        setCompanyID(nativePtr, companyId);
    }

    public void setPttID(String pttId) {
        Log.d("P929Core", "###2 setPttID = " + pttId);
        mPttID = pttId;
        // The PTT id also becomes the number returned by getMyNumber.
        mNumber = pttId;
        setPttID(nativePtr, pttId);
    }

    private void setProjectType(int projectType) {
        setProjectType(nativePtr, projectType);
    }

    @Override
    public String getMyPttID() {
        Log.d("P929Core", "###2 getPttID = " + mPttID);
        return mPttID;
    }

    public String getMyNumber()
    {
        Log.d("P929Core", "###2 getMyNumber = "+mNumber);
        return mNumber;
    }

    /**
     * Builds the PLMN as MCC followed by MNC from the domain's dot-separated tokens. For a domain
     * whose tokens include "mnc05" and "mcc450", the result is "45005". Defaults "000" and "00"
     * stay when no token matches, and a null domain makes the tokenizer throw.
     */
    @Override
    public String getPLMN()  {
        String plmn = "";
        String mnc = "00";
        String mcc = "000";
        String domain = mDomain;
        StringTokenizer st = new StringTokenizer(domain, ".");
        Log.i("P929Core", "get Domain from UserConfig in CSC = " + domain);
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (token.contains("mcc")) {
                // Takes the last three characters of any dot-separated token containing "mcc"; a
                // token shorter than three characters would throw here.
                mcc = token.substring((token.length()-3), (token.length()));
            } else if (token.contains("mnc")) {
                // Only the last two characters are kept, so a three-digit MNC is cut to its final
                // two digits.
                mnc = token.substring((token.length()-2), (token.length()));
            }
        }
        Log.i("P929Core", "get MCC = " + mcc + ", get MNC = "+mnc);
        plmn = mcc + mnc;
        return plmn;
    }

    /**
     * Strips a leading "tel:+" so only the digits remain. When no profile id is set yet, an
     * eleven-digit zero string is returned instead of null.
     */
    private String getCscfIdentity() {
        String identity = mUserProfileId;
        if (identity != null) {
            if (identity.startsWith("tel:+")) {
                identity = identity.substring("tel:+".length(), identity.length());
            }
        }
        else
            identity = "00000000000";
        return identity;
    }

    @Override
    public ArrayList<GroupInfo> getGroups()
    {
        return mUserProfile.getGroup_info();
    }

    @Override
    public ArrayList<MemberInfo> getMembers(String gid) {
        // Matches on the exact group URI; a null gid throws. Returns null when no profile matches,
        // and the same holds for the two lookups below.
        for (GroupProfile group : mGroupProfile) {
            if (gid.equals(group.getGroup_uri()))
                return group.getMember_info();
        }
        Log.e("P929Core","can not find group");
        return null;
    }

    @Override
    public String isEmergencyGroup(String gid) {
        for (GroupProfile group : mGroupProfile) {
            if (gid.equals(group.getGroup_uri()))
                return group.getAllow_MCPTT_emergency_call();
        }
        Log.e("P929Core","can not find group");
        return null;
    }

    @Override
    public String getOnNetworkGroupPriority(String gid) {
        for (GroupProfile group : mGroupProfile) {
            if (gid.equals(group.getGroup_uri()))
                return group.getOn_network_group_priority();
        }
        Log.e("P929Core","can not find group");
        return null;
    }


    private AccessToken mAccessToken;

    public void cscSetEnable(boolean enabled) {
        cscSetEnable(nativePtr, enabled);
    }

    @Override
    public synchronized void setCscCookiePath(String cookiePath) {
        csc_set_cookie_path(nativePtr, cookiePath);
    }

    @Override
    public synchronized void setCscCheckExpireTime(int time) {
        csc_set_check_expire_time(nativePtr, time);
    }

    @Override
    public synchronized void setCscHttps(boolean bHttps) {
        // Kept on the Java side too, because the upload scheme and port choice read it.
        this.bUseHttps = bHttps;
        csc_set_https(nativePtr, bHttps);
    }

    @Override
    public synchronized void setCscCodeVerifier(String codeVerifier) {
        csc_set_code_verifier(nativePtr, codeVerifier);
    }

    @Override
    public synchronized void setCscAddress(String ip, int port) {
        mCscAddress = ip;
        mCscPort = port;
        csc_set_address(nativePtr, ip, port);
    }

    public void setContentAddress(String ip, int port) {
        mContentAddress = ip + ":" + port;
        content_set_address(nativePtr, ip, port);
    }

    @Override
    public void setOpenApiAddress(String ip, int port) {
        mOpenApiAddress = ip + ":" + port;
    }

    public void setGisAddress(String ip, int port) {
        mGisAddress = ip + ":" + Integer.toString(port);
        gis_set_address(nativePtr, ip, port);
    }

    @Override
    public synchronized void startCsc(String id, String password, boolean bReGisIntegratedCert){

        // Resets the flag so later certificate-driven logins also fetch groups;
        // startCscWithoutGroups sets it true instead.
        mWithoutGroup = false;
        if(!bReGisIntegratedCert) {
            loginCsc(id, password, false);
        }else{
            mUserId4Powertel = id;
            mUserPwd4Powertel = password;

            // When no id is given, the device line number is used to look up stored certificate
            // data. The original, possibly empty, id is still passed to startUnityCert.
            if(TextUtils.isEmpty(id))
                mUserId4Powertel = getLineNumber();

            mIntegratedCert = new IpgP929IntegratedCert(mCtx, mCertTimeout, mCertRetryCount);
            mIntegratedCert.startUnityCert(id, password, true, mUse010, mGoodCode, new IpgP929IntegratedCert.IpgP929IntegratedCertListener() {
                @Override
                public void onIntegratedCertResponseMsg(boolean d, String n) {
                    onResponseCert(d,n);
                }
                @Override
                public void onIntegratedCertResponse(boolean s, boolean n, boolean a, boolean ios, String msg) {
                    integratedCertResponseProcess(s,n,a,ios,msg);
                }
            });
        }
    }

    @Override
    public void startCscWithoutGroups(String id, String password, boolean bReGisIntegratedCert) {

        mWithoutGroup = true;
        if(!bReGisIntegratedCert) {
            loginCsc(id, password, true);
        }else{
            mUserId4Powertel = id;
            mUserPwd4Powertel = password;

            if(TextUtils.isEmpty(id))
                mUserId4Powertel = getLineNumber();

            mIntegratedCert = new IpgP929IntegratedCert(mCtx, mCertTimeout, mCertRetryCount);
            mIntegratedCert.startUnityCert(id, password, true, mUse010, mGoodCode, new IpgP929IntegratedCert.IpgP929IntegratedCertListener() {
                @Override
                public void onIntegratedCertResponseMsg(boolean d, String n) {
                    onResponseCert(d,n);
                }
                @Override
                public void onIntegratedCertResponse(boolean s, boolean n, boolean a, boolean ios, String msg) {
                    integratedCertResponseProcess(s,n,a,ios,msg);
                }
            });
        }
    }

    /**
     * Reads the device line number. It may be null or empty when the SIM exposes none, and that
     * value is then kept as the user id.
     */
    private String getLineNumber(){
        String line = "";
        TelephonyManager telMgr = (TelephonyManager) mCtx.getSystemService(Context.TELEPHONY_SERVICE);
        line = telMgr.getLine1Number();
        if(!TextUtils.isEmpty(line))
            line = line.replace("+82","0");

        return line;
    }

    /**
     * Logs in to CSC with the URL, id and password stored by the integrated certificate for the
     * current user. It does nothing if the certificate or context is missing.
     */
    private void loginCscInIntegratedCert(){
        if(mIntegratedCert == null) {
            Log.i("P929Core", "loginCscInIntegratedCert() mIntegratedCert == null");
            return;
        }

        if(mCtx == null){
            Log.i("P929Core", "loginCscInIntegratedCert() mCtx == null");
            return;
        }
        String strUrl = mIntegratedCert.getCertUrl(mCtx, mUserId4Powertel);
        String id = mIntegratedCert.getCertId(mCtx, mUserId4Powertel);
        String password = mIntegratedCert.getCertPwd(mCtx, mUserId4Powertel);

        int port = mCscPort;
        // The certificate URL may carry "host:port". A port that does not parse leaves both the
        // URL and the stored CSC port unchanged, so the colon stays in the host.
        if(strUrl.contains(":")){
            try {
                port = Integer.parseInt(strUrl.substring(strUrl.indexOf(":")+1));
                strUrl = strUrl.substring(0, strUrl.indexOf(":"));
            }catch (Exception e){}
        }
        // The CSC address must be set before logging in, since loginCsc sends the request to it
        // right away.
        setCscAddress(strUrl, port);
        loginCsc(id, password, mWithoutGroup);
    }

    /**
     * Decides whether to retry CSC login after an integrated certificate result, or reports the
     * outcome to the listener as a Code/RetMsg JSON: 2000 success, 1006 failure, 1005 need SMS.
     */
    private void integratedCertResponseProcess(boolean success, boolean needSMS, boolean aRetry, boolean checkAddress, String msg){
        Log.i("P929Core", "integratedCertResponseProcess()");

        // A successful certificate that needs no SMS, allows retry and has a stored user id goes
        // straight to CSC login; no result JSON is sent to the listener on this path.
        if(success && !needSMS && aRetry && !TextUtils.isEmpty(mIntegratedCert.getUserId(mCtx, mUserId4Powertel))) {
            loginCscInIntegratedCert();
            return;
        }


        // With a message present, retry is attempted only when address checking is allowed and
        // either the certificate URL or the current CSC address is known.
        if(!TextUtils.isEmpty(msg)) {
            String strUrl = mIntegratedCert.getCertUrl(mCtx, mUserId4Powertel);
            boolean bAddressCheck = true;
            if(!checkAddress || (TextUtils.isEmpty(strUrl) && TextUtils.isEmpty(getCscAddress()))) {
                bAddressCheck = false;
            }

            if(aRetry && bAddressCheck) {
                // A stored certificate user id is preferred; otherwise the id and password given
                // to startCsc are used when both are present.
                if(!TextUtils.isEmpty(mIntegratedCert.getUserId(mCtx, mUserId4Powertel))){
                    loginCscInIntegratedCert();
                    return;
                }else if(!TextUtils.isEmpty(mUserId4Powertel) && !TextUtils.isEmpty(mUserPwd4Powertel)){
                    loginCsc(mUserId4Powertel,mUserPwd4Powertel, mWithoutGroup);
                    return;
                }
            }
        }
        String resultJson = "";
        if (success) {
            resultJson = "{ \n\t\"Code\" : \"2000\",\n\t\"RetMsg\" : \"" + "Integrated Certificate Success" + "\"\n}";
        }else {
            resultJson = "{ \n\t\"Code\" : \"1006\",\n\t\"RetMsg\" : \"" + "Integrated Certificate Fail" + "\"\n}";
        }

        // Need-SMS overrides both success and failure codes, so 1005 is reported even when success
        // is true.
        if (needSMS) {
            resultJson = "{ \n\t\"Code\" : \"1005\",\n\t\"RetMsg\" : \"" + "Integrated Certificate Need Sms" + "\"\n}";
        }
        if (mListener != null) {
            mListener.onLogin( null, msg, resultJson);
        }
    }

    public void startNativeCsc(String jsonString /* csc login info */){
        // A stop request blocks any later native login, and an invalid native handle is skipped.
        if(mReqStopClient)
            return;

        if(!isValid())
            return;

        csc_csc_login(nativePtr, jsonString);
    }

    /**
     * mCscIdentity is updated before the native login call, so getCscIdentity reflects this
     * attempt even if it fails. WithoutGroup is sent as the string "true" or "false".
     */
    private void loginCsc(String id, String password, boolean withoutGroup) {
        Gson gson = new Gson();
        JsonObject json = new JsonObject();

        mCscIdentity = id;

        json.addProperty("UserID", mCscIdentity);
        json.addProperty("Password", password);
        json.addProperty("WithoutGroup", "" + withoutGroup);
        String jsonString = gson.toJson(json);
        csc_csc_login(nativePtr, jsonString);

        if(mListener != null && mListener instanceof IpgP929BaseListener)
            ((IpgP929BaseListener) mListener).reqCscLogin(jsonString);
    }


    @Override
    public synchronized void refreshCscServiceConfig() {
        if(!TextUtils.isEmpty(getMyPttID())) {
            csc_refesh_csc_service_config(nativePtr, getMyPttID());
        } else {
            Log.i("P929Core", "ptt id is empty");
        }
    }

    @Override
    public void refreshCscUserProfile() {
        if(!TextUtils.isEmpty(getMyPttID())) {
            csc_refresh_user_profile(nativePtr, getMyPttID());
        } else {
            Log.i("P929Core", "ptt id is empty");
        }
    }

    @Override
    public void refreshCscGroupProfile(String groupId) {
        if(!TextUtils.isEmpty(groupId)) {
            csc_refresh_group_profile(nativePtr, groupId);
        } else {
            Log.i("P929Core", "groupId is empty");
        }
    }

    @Override
    public void refreshCscAllData() {
        csc_refresh_data(nativePtr);
    }

    /**
     * Builds the CONTENT_FILE_UPLOAD request JSON and sends it to the content server from the user
     * profile, using the current access token. Each call gets a fresh short TransId.
     */
    private void uploadFileForMsg(String from, String target, String tag, MCRecvType type, String fileName, String path, MCFileType fileType) {
        String uploaderId   = IpgP929Tools.getTelUri2(getMyPttID());
        String recvId       = IpgP929Tools.getTelUri2(target);

        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        json.addProperty("RequestName", "CONTENT_FILE_UPLOAD");
        json.addProperty("UploaderId", uploaderId);
        json.addProperty("TransId", IpgP929Tools.getShortUUID());
        json.addProperty("FileName", fileName);
        json.addProperty("FileFullPath", path);
        json.addProperty("FileType", fileType.toString());
        // Any type other than User is reported as Group, while GroupType carries the type's own
        // name unchanged.
        json.addProperty("RecvType", (type == MCRecvType.User)?MCRecvType.User.toString():MCRecvType.Group.toString());
        json.addProperty("RecvId", recvId);
        json.addProperty("GroupType", type.toString());
        json.addProperty("RequestType", (type == MCRecvType.User)?"one-to-one-fd":"group-fd");
        json.addProperty("CalledPartyId", recvId);
        json.addProperty("RoomId", tag);
        json.addProperty("FromType", from);
        if (!TextUtils.isEmpty(path)) {
            try {
                // With no dot in the path, lastIndexOf returns -1 and the whole path becomes the
                // extension; a failed lookup simply leaves ContentType out.
                String extension = path.substring(path.lastIndexOf(".") + 1);
                json.addProperty("ContentType", IpgP929ContentTypeTools.getContentType(extension));
            }
            catch (Exception e) {
            }
        }

        File file = new File(path);
        // A path that does not exist on disk is still sent, with FileSize reported as "0".
        json.addProperty("FileSize", file.exists()?(""+file.length()):"0");

        Log.d("P929Core", "uploadFileForMsg : inputJson = "+gson.toJson(json));
        String scheme   = bUseHttps?"https://":"http://";
        // Relies on a user profile and access token already being loaded; calling this before
        // login fails on null.
        String port     = mUserProfile.getContent_port();
        String securePort = mUserProfile.getContent_secure_port();

        // The secure content port is chosen only when HTTPS is on and the secure port is neither
        // empty nor "0"; otherwise the plain content port is used even over HTTPS.
        port = (!"0".equals(securePort)&&bUseHttps&&!TextUtils.isEmpty(securePort))?securePort:port;

        requestFileUpload(mAccessToken.getAccess_token(), scheme, mUserProfile.getContent_ip(), port, json);
    }

    public boolean isHttps() {
        return bUseHttps;
    }

    @Override
    public void downloadFile(String tag, String fileName, String url)
    {
        // This JSON string is built but never sent; only the direct download request below is
        // made.
        String jsonString = "{\n" +
                "\t\"RequestName\" : \"CONTENT_FILE_DOWNLOAD\",\n" +
                "\t\"Data\" : " + tag +",\n" +
                "\t\"FileName\" : \"" + fileName +"\",\n" +
                "\t\"URL\" : \"" + url +"\"\n" +
                "}";

        // http call
        try {
            // Needs an access token from a completed login; before that this call fails on null.
            requestFileDownload(url, fileName, mAccessToken.getAccess_token(), tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSoundPathChanged(SoundPathType type) {
        Log.d("P929Core", "setSoundPathChanged : "+type);
        setSoundPathChanged(nativePtr, type.getValue());
    }

    @Override
    public void setNetworkAccessChanged(NetworkAccessType type) {
        setNetworkAccessChanged(nativePtr, type.getValue());
    }

    @Override
    public void setSpeakerVolume(float volume) {
        setSpeakerVolume(nativePtr, volume);
    }

    @Override
    public float getSpeakerVolume() {
        return getSpeakerVolume(nativePtr);
    }

    @Override
    public void getAffilation() {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("ManagementName", "AFFILIATION");
        jsonMap.put("CommandName", "GET_getAffiliation");

        reqManagement(jsonMap);
    }

    @Override
    public String updateAffilation(ArrayList<String> affiListTgId, ArrayList<String> disaffiListTgId) {

        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        // Empty or null ids are dropped, and a key is added only when at least one id is left.
        // When both lists end up empty, "{}" is sent.
        if (affiListTgId != null && affiListTgId.size() > 0) {
            JsonArray uris = new JsonArray();
            for (String uri : affiListTgId) {
                if (!TextUtils.isEmpty(uri)) {
                    uris.add(uri);
                }
            }
            if (uris.size() > 0) {
                json.add("affi-tgId", uris);
            }
        }


        if (disaffiListTgId != null && disaffiListTgId.size() > 0) {
            JsonArray uris = new JsonArray();
            for (String uri : disaffiListTgId) {
                if (!TextUtils.isEmpty(uri)) {
                    uris.add(uri);
                }
            }
            if (uris.size() > 0) {
                json.add("disaffi-tgId", uris);
            }
        }

        String jsonString = gson.toJson(json);
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("ManagementName", "AFFILIATION");
        jsonMap.put("CommandName", "PUT_updateAffiliation");
        jsonMap.put("Data", jsonString);

        return reqManagement(jsonMap);
    }

    @Override
    public String updateAffilation(AffiliationType affType, String tgId) {

        // Returns null without a request when the type or the group id is missing.
        if (affType == null || TextUtils.isEmpty(tgId)) {
            return null;
        }

        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        ArrayList<String> listTgId = new ArrayList<String>();
        listTgId.add(tgId);

        json.addProperty("affType", affType.toString());

        if (listTgId != null && listTgId.size() > 0) {
            JsonArray uris = new JsonArray();
            for (String uri : listTgId) {
                if (!TextUtils.isEmpty(uri)) {
                    uris.add(uri);
                }
            }
            if (uris.size() > 0) {
                json.add("affi-tgId", uris);
            }
        }

        String jsonString = gson.toJson(json);
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("ManagementName", "AFFILIATION");
        jsonMap.put("CommandName", "PUT_updateAffiliation");
        jsonMap.put("Data", jsonString);

        return reqManagement(jsonMap);
    }

    @Override
    public void setCompanyCode(String companyCode) {
        oa_set_company_code(nativePtr,companyCode);
    }

    @Override
    public void getOrganizationMemberInfo(String memberID) {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("ManagementName", "ORGANIZATION");
        jsonMap.put("CommandName", "GET_getMemberInfo");
        jsonMap.put("MemberId", memberID);

        reqManagement(jsonMap);
    }

    @Override
    public void getOrganizationMemberPhoto(String memberID) {
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("ManagementName", "ORGANIZATION");
        jsonMap.put("CommandName", "GET_getMemberPhoto");
        jsonMap.put("MemberId", memberID);

        reqManagement(jsonMap);
    }
}
