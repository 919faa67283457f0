package com.lansatec.p929.sdk.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import com.google.gson.JsonObject;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Listener;
import com.lansatec.p929.sdk.tools.CountingRequestBody;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Core implementation of the P929 SDK.
 */
public class IpgP929Impl implements IpgP929 {
    private String          mFmcApiAddress;
    private int             mFmcApiPort;
    private String          mFmcLoginToken;

    private IpgP929CoreListener mListener;
    private String          mFileDownloadPath = null;
    private boolean         mNotUseSubscribeForRegi = false;

    /**
     * Holds the configured retry count plus one, so the default allows 100 retries on top of the
     * first attempt.
     */
    private int             mCscRetryCount = 100 + 1;
    private long            mCscRetryDelay1 = 0;
    private long            mCscRetryDelay2 = 5000;
    private long            mCscRetryDelay3 = 10000;
    private long            mCscRetryDelay4 = 60000;

    @Override
    public void applyCommand(String command, String value) {
        if("CMD_SubscribeForRegi".equals(command) && "VLE_NotUse".equals(value)) {
            mNotUseSubscribeForRegi = true;
        }
        else if("CMD_PROJECT_TYPE".equals(command) && "JMOBILE".equals(value)) {
            // The numeric type is applied first and the name is kept in mProjectType, which
            // isKETEProtect() compares against "KETE".
            setProjectType(2);
            mProjectType = value;
        }
        else if("CMD_PROJECT_TYPE".equals(command) && "KETE".equals(value)) {
            setProjectType(3);
            mProjectType = value;
        }
        else if("JMOBILE".equals(command) && "ReqAPKVersion".equals(value)) {
            getApkVersionInfo();
        }
        else if("CMD_OPENAPI_SERVER_INFO".equals(command)) {
            // value is "address:port"
            try {
                // A value without ':' makes indexOf return -1 and substring throw, and a
                // non-numeric port throws NumberFormatException; both are caught below, so a
                // malformed value leaves every address unchanged.
                String address = value.substring(0, value.indexOf(":"));
                int port = Integer.parseInt(value.substring(value.indexOf(":") + 1));
                // The port parsed from the value is passed only to the native open API setter; the
                // Java-side address is always recorded with port 80, whatever the value holds.
                setOpenApiAddress(address, 80);
                open_api_set_address(this.nativePtr, address, port);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if("CMD_FILE_SERVER_INFO".equals(command)) {
            // value is "address:port"
            try {
                setContentAddress(value.substring(0, value.indexOf(":")),
                        Integer.parseInt(value.substring(value.indexOf(":") + 1)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if("CMD_USE_BYE_FORCED_STATUS_CALLBACK".equals(command)) {
            mUseByeForForcedStatus = IpgP929Tools.parseBoolean(value);
        }
        else if("CMD_CSC_RETRY_USE".equals(command)) {
            // Only the exact upper-case string "TRUE" enables this; "true" or null leave it false.
            mCscRetryUse = "TRUE".equals(value);
        }
        else if("CMD_CSC_RETRY_USE_PING".equals(command)) {
            mCscRetryUsePing = "TRUE".equals(value);
        }
        else if("CMD_CSC_RETRY_SET_COUNT".equals(command)) {
            int count = IpgP929Tools.parseInteger(value);
            if(count > 0) {
                // Stored as count + 1 to keep the same plus-one rule as the default; zero,
                // negative or unparsable counts leave the current value untouched.
                mCscRetryCount = count + 1;
            }
        }
        else if("CMD_CSC_RETRY_SET_DELAY_1".equals(command)) {
            long delay = IpgP929Tools.parseLong(value);
            // Only negative delays are rejected, so 0 is allowed and means no wait before that
            // retry.
            if(delay > -1) {
                mCscRetryDelay1 = delay;
            }
        }
        else if("CMD_CSC_RETRY_SET_DELAY_2".equals(command)) {
            long delay = IpgP929Tools.parseLong(value);
            if(delay > -1) {
                mCscRetryDelay2 = delay;
            }
        }
        else if("CMD_CSC_RETRY_SET_DELAY_3".equals(command)) {
            long delay = IpgP929Tools.parseLong(value);
            if(delay > -1) {
                mCscRetryDelay3 = delay;
            }
        }
        else if("CMD_CSC_RETRY_SET_DELAY_4".equals(command)) {
            long delay = IpgP929Tools.parseLong(value);
            // The fourth delay has a floor of 5000 ms; smaller values are ignored, while delays 1
            // to 3 accept any value of zero or more.
            if(delay >= 5000) {
                mCscRetryDelay4 = delay;
            }
        }
    }

    protected boolean       useByeForedStatus() {
        return mUseByeForForcedStatus;
    }

    public void setFmcApiAddress(String address, int port) {
        mFmcApiAddress = address+":"+Integer.toString(port);
        mFmcApiPort = port;
        fmc_api_set_address(this.nativePtr, address, port);
    }

    public String getFmcApiAddress() {
        return mFmcApiAddress;
    }

    public void setFmcLoginToken(String token) {
        mFmcLoginToken = token;
        fmc_api_set_loginToken(this.nativePtr, mFmcLoginToken);
    }

    public String getFmcLoginToken() {
        return mFmcLoginToken;
    }

    public void fmcLogin(String id, String pwd) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pwd)) {
            Log.d("P929Core", "fmcLogin() id or pwd is empty, so return");
            return;
        }

        // The password is never sent in plain text; the server receives its SHA-256 digest as
        // unpadded URL-safe Base64.
        pwd = encryptSHA256(pwd);
        // The JSON is built by concatenation with no escaping, so a value containing a quote or
        // backslash produces an invalid body.
        String body = "{\n"
                +"   \"password\":\"" + pwd + "\"\n"
                +"}";

        reqManagement("FMC_API", "POST_login", id, "", body);
    }

    /**
     * Returns null if hashing fails, and the caller then sends the text "null" as the password.
     */
    private String encryptSHA256(String pwd) {
        String result = null;
        byte[] encrypted;
        byte[] byteData;
        try {
            byteData = pwd.getBytes("UTF-8");
            encrypted = MessageDigest.getInstance("SHA-256").digest(byteData);
            result = Base64.encodeToString(encrypted, Base64.URL_SAFE);
            // URL_SAFE output still carries '=' padding and a trailing newline, so both are
            // stripped; a 32-byte digest ends up as 43 characters.
            result = result.replaceAll("=", "");
            result = result.replace(System.getProperty("line.separator"), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public void fmcSetProfile(String id, String token, String status, String svcId, String condition, String forwardNum) {
        // id, token and svcId are required; status is omitted from the body when empty, while
        // condition and forwardNum are always sent, as "" when empty.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(id) || TextUtils.isEmpty(svcId)) {
            Log.d("P929Core", "fmcSetProfile() token or svcId is empty, so return");
            return;
        }

        String body = "{\n"
                +"   \"token\":\"" + token + "\",\n"
                + (TextUtils.isEmpty(status) ? "": "   \"status\":\"" + status + "\",\n")
                +"   \"serviceDetail\":{\n"
                +"      \"svcId\":\"" + svcId + "\",\n"
                +"      \"condition\":\"" + (TextUtils.isEmpty(condition) ? "": condition) + "\",\n"
                +"      \"forwardNum\":\"" + (TextUtils.isEmpty(forwardNum) ? "": forwardNum) + "\"\n"
                +"   }\n"
                +"}";

        reqManagement("FMC_API", "PUT_setProfile", id, "", body);
    }

    private IpgP929IntegratedCert mIntegratedCert;
    /**
     * Timeout in seconds and retry count are read only when mIntegratedCert is first created, so
     * setCertTimeout has no effect on an instance that already exists.
     */
    private int mCertTimeout = 5;
    private int mCertRetryCount = 3;
    private boolean mUse010 = false;
    private String mGoodCode = null;

    @Override
    public void setCertGoodsCode(boolean use010, String codeValue) {
        mUse010 = use010;
        mGoodCode = codeValue;
    }

    @Override
    public void initCertInfo() {
        if(mIntegratedCert != null) {
            mIntegratedCert.initCertInfo(mCtx);
        }
    }

    @Override
    public void setCertTimeout(int sec, int retry) {
        // Zero or negative arguments are ignored so that either setting can be changed on its own.
        if(sec > 0) {
            mCertTimeout = sec;
        }

        if(retry > 0) {
            mCertRetryCount = retry;
        }
    }

    @Override
    public void requestNewCert(String id, String pin) {
        if(mIntegratedCert == null) {
            // Created lazily here and in hasCertInfo; requestCertSms and requestVerifyCertSms
            // report failure instead of creating it.
            mIntegratedCert = new IpgP929IntegratedCert(mCtx, mCertTimeout, mCertRetryCount);
        }

        String certToken = mIntegratedCert.getCertToken(mCtx, id);
        // Certification starts only when a stored cert token exists for this id; otherwise the
        // call returns without notifying the listener.
        if(TextUtils.isEmpty(certToken) == false) {
            mIntegratedCert.startUnityCert(id, pin, false, mUse010, mGoodCode, new IpgP929IntegratedCert.IpgP929IntegratedCertListener() {
                @Override
                public void onIntegratedCertResponseMsg(boolean msgType, String msg) {
                    onResponseCert(msgType, msg);
                }

                @Override
                public void onIntegratedCertResponse(boolean certSucc, boolean statusSucc, boolean forcedStatus,
                                                     boolean loginStatus, String cscIP) {
                    integratedCertResponseProcess(certSucc, statusSucc, forcedStatus, loginStatus, cscIP);
                }
            });
        }
    }

    @Override
    public void requestCertSms() {
        if(mIntegratedCert != null) {
            mIntegratedCert.requestCertSms(new IpgP929IntegratedCert.IpgP929IntegratedCertListener() {
                @Override
                public void onIntegratedCertResponseMsg(boolean msgType, String msg) {
                    onResponseCert(msgType, msg);
                }

                @Override
                public void onIntegratedCertResponse(boolean certSucc, boolean statusSucc, boolean forcedStatus,
                                                     boolean loginStatus, String cscIP) {
                    onRequestCertSms(certSucc, cscIP);
                }
            });
        }
        else {
            Log.i("P929Core", "mIntegratedCert is null");
            onRequestCertSms(false, null);
        }
    }

    @Override
    public void requestVerifyCertSms(String smsCode) {
        if(mIntegratedCert != null) {
            if(TextUtils.isEmpty(smsCode)) return;

            mIntegratedCert.requestAuthenticationSms(smsCode, new IpgP929IntegratedCert.IpgP929IntegratedCertListener() {
                @Override
                public void onIntegratedCertResponseMsg(boolean msgType, String msg) {
                    onResponseCert(msgType, msg);
                }

                @Override
                public void onIntegratedCertResponse(boolean certSucc, boolean statusSucc, boolean forcedStatus,
                                                     boolean loginStatus, String cscIP) {
                    if(certSucc) {
                        onRequestVerifyCertSms(true, cscIP);

                        // After a successful verification, a forced status also triggers a CSC
                        // login inside the integrated cert flow.
                        if(forcedStatus) {
                            loginCscInIntegratedCert();
                        }
                    }
                    else {
                        onRequestVerifyCertSms(false, cscIP);
                    }
                }
            });
        }
        else {
            Log.i("P929Core", "mIntegratedCert is null");
            onRequestVerifyCertSms(false, null);
        }
    }

    @Override
    public boolean hasCertInfo(String id) {
        if(mIntegratedCert == null) {
            mIntegratedCert = new IpgP929IntegratedCert(mCtx, mCertTimeout, mCertRetryCount);
        }

        String certToken = mIntegratedCert.getCertToken(mCtx, id);
        if(TextUtils.isEmpty(certToken) == false) {
            return true;
        }

        return false;
    }

    private void onResponseCert(boolean msgType, String msg) {
        // Results reach the app only through an IpgP929BaseListener that has an inner
        // IpgP929Listener; any other listener type silently drops them.
        if(mListener != null && mListener instanceof IpgP929BaseListener) {
            IpgP929Listener listener = ((IpgP929BaseListener)mListener).getIpgP929Listener();
            if(listener != null) {
                listener.onResponseCert(msgType, msg);
            }
        }
    }

    private void onRequestCertSms(boolean msgType, String msg) {
        if(mListener != null && mListener instanceof IpgP929BaseListener) {
            IpgP929Listener listener = ((IpgP929BaseListener)mListener).getIpgP929Listener();
            if(listener != null) {
                listener.onRequestCertSms(msgType, msg);
            }
        }
    }

    private void onRequestVerifyCertSms(boolean msgType, String msg) {
        if(mListener != null && mListener instanceof IpgP929BaseListener) {
            IpgP929Listener listener = ((IpgP929BaseListener)mListener).getIpgP929Listener();
            if(listener != null) {
                listener.onRequestVerifyCertSms(msgType, msg);
            }
        }
    }

    public void onDownloadResult(boolean type, String result, String fileName) {
        if(mListener != null && mListener instanceof IpgP929BaseListener) {
            IpgP929Listener listener = ((IpgP929BaseListener)mListener).getIpgP929Listener();
            if(listener != null) {
                listener.onDownloadFile(this, type, result, fileName);
            }
        }
    }

    public void requestFileDownload(String mUrl, String mfileName, String token, String fileInfo ) throws JSONException {
        // for Download
        if(TextUtils.isEmpty(mFileDownloadPath)) {
            Log.i("P929Core", "File download path has not been set.");
            return;
        }

        File dir = new File(mFileDownloadPath);
        if(dir.exists() == false) {
            Log.i("P929Core", "File download path does not exist.");
            return;
        }

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // Each request builds its own client with a fresh in-memory cookie jar, so cookies never
        // carry over between downloads or uploads, and redirects are not followed.
        OkHttpClient.Builder httpClientBuilder =  new OkHttpClient().newBuilder();
        httpClientBuilder
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager) )
                .followRedirects(false);
        configureClient(null, httpClientBuilder);
        String _FileDownloadPath = mFileDownloadPath;
        Log.e("P929Core","reqUrl FileDownload fileUrl:" + mUrl + " -path:" + _FileDownloadPath + " -name:" + mfileName );
        OkHttpClient client = httpClientBuilder.build();

        RequestBody.create(MediaType.parse(""), fileInfo.toString());
        if( token == null ) {
            Log.d("P929Core","reqUrl FileDownload fileUrl accessToken == null");
            // A missing token is still sent, as a fixed bearer value, rather than failing the
            // request.
            token = "ACCESS_TOKEN_PLACEHOLDER";
        }
        // fileInfo must be JSON whose "FileSize" is a string; a numeric field makes the cast throw
        // ClassCastException, and a missing field makes get throw JSONException to the caller.
        String fSize = (String) new JSONObject(fileInfo).get("FileSize");
        int fileSize  = 0;
        try {
            // An empty or non-integer size aborts the download before any request is made, e.g.
            // "2048" gives 2048 but "2.5" returns.
            if( fSize.length() > 0 ) {
                fileSize = Integer.parseInt(fSize);
            } else {
                Log.d("P929Core","reqUrl FileDownload file fSize.length() <= 0");
                return;
            }
        } catch ( Exception e ) {
            Log.d("P929Core","reqUrl FileDownload file size 0");
            e.printStackTrace();
            return;
        }

        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer "+ token )
                .url(mUrl)
                .build();

        CallbackToDownloadFile downloadCallback = new CallbackToDownloadFile( _FileDownloadPath , mfileName , fileSize, fileInfo);

        Call call = client.newCall(request);
        call.enqueue(downloadCallback);
    }

    public void requestFileUpload(String token, String protocol, String contentSvrIp, String contentSvrPort, JsonObject jsonob  )
    {
        String content_svr_ip = contentSvrIp;
        String content_svr_port = contentSvrPort;

        Log.e("P929Core","reqUrl contentSvrIp:" + contentSvrIp);

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        OkHttpClient.Builder httpClientBuilder =  new OkHttpClient().newBuilder();
        httpClientBuilder
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager) )
                .followRedirects(false);
        configureClient(null, httpClientBuilder);

        String type = "multipart/form-data";
        String encodedText = null;
        // From API 26 the file name goes into the URL path as URL-safe Base64 without padding,
        // e.g. "a.txt" becomes "YS50eHQ"; older releases put the raw name in the path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getBytes() uses the platform default charset, so the encoded name depends on the
            // device charset.
            encodedText = java.util.Base64.getEncoder().encodeToString(jsonob.get("FileName").getAsString().getBytes());
            encodedText =  encodedText.replaceAll("=", "");
            encodedText =  encodedText.replaceAll("[+]", "-");
            encodedText =  encodedText.replaceAll("/", "_");
        } else {
            encodedText = jsonob.get("FileName").getAsString();
        }
        // Every listed key must exist in jsonob; a missing one throws NullPointerException here,
        // before any request is sent.
        String fileApiUrl =  "mcData/file/upload/" + jsonob.get("UploaderId").getAsString()+"/" + jsonob.get("TransId").getAsString()+ "/" + encodedText + "/" + jsonob.get("FileType").getAsString() + "/" + jsonob.get("RecvType").getAsString() +"/" +jsonob.get("CalledPartyId").getAsString();
        String reqTotalUrl = protocol + content_svr_ip + ":" + content_svr_port + "/"  +fileApiUrl;
        Log.d("P929Core","requestFileUpload reqTotalUrl:" + reqTotalUrl);

        String strParam = "<?xml version=\"1.0\"?>\n" +
                "<mcdata-info>\n" +
                "<mcdata-Params>\n" +
                " <request-type>" + jsonob.get("RequestType").getAsString() + "</request-type>\n" +
                " <mcdata-calling-user-id>" + jsonob.get("UploaderId").getAsString() + "</mcdata-calling-user-id>\n" +
                " <mcdata-called-party-id>" + jsonob.get("CalledPartyId").getAsString() + "</mcdata-called-party-id>\n" +
                "</mcdata-Params>\n" +
                "</mcdata-info>";

        CountingRequestBody.Listener progressListener = new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
                Log.i("P929Core", "progress bytesWritten=" + bytesWritten + ", contentLength=" + contentLength);

                // Progress and results are sent to mListener without a null check, so a listener
                // must be set before uploading.
                mListener.resFileUploadStatus("process", bytesWritten, contentLength);
            }
        };

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("xml",strParam)
                .addFormDataPart("file", jsonob.get("FileFullPath").getAsString(),  RequestBody.create(MultipartBody.FORM, new File(jsonob.get("FileFullPath").getAsString())))
                .build();

        CountingRequestBody solder = new CountingRequestBody(body, progressListener);
        Request request = new Request.Builder()
                .addHeader("Authorization", "Bearer  "+ token )
                .addHeader("RequestName", type )
                .addHeader("Connection", "Keep-Alive" )
                .url(reqTotalUrl)
                .post(solder)
                .build();

        OkHttpClient okHttpClient = httpClientBuilder.build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("P929Core", "onFailure: "+e.getMessage());
                mListener.resFileUploadStatus(e.getMessage(), 0, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("P929Core", "requestFileUpload onResponse: "+ response.code() +response.message() );
                JsonObject jSendFile = new JsonObject();
                try {
                    // Both 200 and 201 count as success; the download URL comes from the
                    // "file-url" response header and may be null.
                    if (response.code() == 200 || response.code() == 201) {
                        mListener.resFileUploadStatus("success", 0, 0);
                        jSendFile.addProperty("Result", "success");
                        jSendFile.addProperty("FromType", jsonob.get("FromType").getAsString());
                        jSendFile.addProperty("DownloadUrl", response.header("file-url"));
                        jSendFile.addProperty("Target", jsonob.get("RecvId").getAsString());
                        // Groups are recognised only by the exact types "G", "UDG" and "LBG";
                        // anything else is reported as not a group.
                        if (jsonob.get("GroupType").getAsString().equals("G") || jsonob.get("GroupType").getAsString().equals("UDG")
                                || jsonob.get("GroupType").getAsString().equals("LBG")) {
                            jSendFile.addProperty("IsGroup", "true");
                        } else {
                            jSendFile.addProperty("IsGroup", "false");
                        }
                        jSendFile.addProperty("RoomId", jsonob.get("RoomId").getAsString());
                        jSendFile.addProperty("GroupType", jsonob.get("GroupType").getAsString());
                        jSendFile.addProperty("FileName", jsonob.get("FileName").getAsString());
                        jSendFile.addProperty("FileSize", jsonob.get("FileSize").getAsString());
                        FileUploadResult(jSendFile.toString());
                    } else {
                        mListener.resFileUploadStatus(response.message(), 0, 0);
                    }
                } catch (Exception e) {
                    mListener.resFileUploadStatus(e.getMessage(), 0, 0);
                    e.printStackTrace();
                }
            }
        });
    }

    private long nativePtr = 0;      // used by native code, DO NOT DELETE !!!!

    private Context mCtx;

    private String mProjectType = null;
    protected boolean isNotUseSubscribeForRegi() {
        return mNotUseSubscribeForRegi;
    }
    protected boolean isKETEProtect() {
        return "KETE".equals(mProjectType);
    }

    private boolean mUseByeForForcedStatus = false;
    private boolean mCscRetryUse = false;
    private boolean mCscRetryUsePing = false;

}
