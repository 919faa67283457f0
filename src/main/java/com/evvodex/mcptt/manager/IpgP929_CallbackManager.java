/*
 * Builds and reads the JSON strings that carry commands and SDK callback events, keyed by integer
 * codes. generateCommandData turns a command code and its positional arguments into a JSON object
 * string; for the client-start command it also pulls SIP settings from IpgP929_SettingManager and
 * the CSC user profile. generateServiceData does the same for callback codes, reading SDK objects
 * (calls, states, chat messages) and copying their values into flat keys. parseCommandData maps
 * command JSON back into CommandData through Gson, and print logs a ServiceData. The class keeps
 * no mutable state, so calls need no order, but callers and these builders must agree on each
 * code's argument positions and types.
 */
package com.evvodex.mcptt.manager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FCSReason;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.data.CommandData;
import com.evvodex.mcptt.data.ServiceData;
import com.evvodex.mcptt.utils.IpgP929_Command;

import org.json.JSONObject;

/**
 * Each method takes all its input through parameters, apart from the settings and profile reads in
 * the client-start branch, and returns a new string or object. Any method may be called from the
 * shared instance at any time.
 */
public class IpgP929_CallbackManager {
    private static final String TAG = "IpgP929_CallBackManager";

	/**
	 * Created eagerly when the class loads, so getInstance never returns null and needs no
	 * locking.
	 */
	private static final IpgP929_CallbackManager instance = new IpgP929_CallbackManager();
    public static IpgP929_CallbackManager getInstance() { return instance; }

    /**
     * Callback codes are matched with == in generateServiceData, so each value must stay distinct
     * or a later branch can never be reached. Every code is at least 1000, the lower bound that
     * generateServiceData checks.
     */
    public static final int CB_STATE_REGISTRATE = 1000;
    public static final int CB_STATE_CALL = 2000;

    /**
     * Only the start code has a branch that builds data; CB_STATE_RELOGIN_END has none and
     * produces an empty object "{}".
     */
    public static final int CB_STATE_RELOGIN_START = 2100;
    public static final int CB_STATE_RELOGIN_END = 2101;
    
    /**
     * The base code 3000 carries a plain int state, while 3001 and 3002 share a seven-value layout
     * and 3003 uses its own five-value layout; see the branches below.
     */
    public static final int CB_STATE_PRE_ESTABLISHED = 3000;
    public static final int CB_STATE_PRE_ESTABLISHED_INCOMING = 3001;
    public static final int CB_STATE_PRE_ESTABLISHED_CONNECTED = 3002;
    public static final int CB_STATE_PRE_ESTABLISHED_DISCONNECTED = 3003;

    /**
     * Floor-control (MBCP) events: 4000 carries the floor state and an indicator, and the
     * sub-codes carry talker, queue position, last talker or a floor error.
     */
    public static final int CB_STATE_MBCP = 4000;
    public static final int CB_STATE_MBCP_TALKER = 4001;
    public static final int CB_STATE_MBCP_QUEUE_INFO = 4002;
    public static final int CB_STATE_MBCP_LAS = 4003;
    public static final int CB_STATE_MBCP_ERROR = 4004;

    public static final int CB_STATE_MESSAGE = 5000;
	
    public static final int CB_STATE_MSRP = 6000; /* Data Channel Status Callback */
	
    /**
     * CSC codes: 7000 carries an auth state and message; 7001 to 7003 pass a single pre-serialized
     * string through unchanged; 7004 passes app-setting text.
     */
    public static final int CB_STATE_CSC = 7000;
    public static final int CB_STATE_CSC_USER_PROFILE = 7001;
    public static final int CB_STATE_CSC_SERVICE_CONFIG = 7002;
    public static final int CB_STATE_CSC_GROUP_PROFILE = 7003;
    public static final int CB_STATE_CSC_APP_SETTING = 7004;


    /**
     * Falls inside the CSC numeric range but has its own branch, with result, data and a local
     * download path.
     */
    public static final int CB_STATE_CONTENT_DOWNLOAD_FILE = 7503;

    /**
     * OA codes 8001 to 8020 mostly share one layout, a boolean result followed by a data string.
     * The base 8000 yields "{}", and 8020 has no branch, so it also yields "{}".
     */
    public static final int CB_STATE_OA = 8000;
    public static final int CB_STATE_OA_GET_AFFILATION = 8001;
    public static final int CB_STATE_OA_UPDATE_AFFILATION = 8002;
    public static final int CB_STATE_OA_UPDATE_DEVICE_INFO = 8003;
    public static final int CB_STATE_OA_GET_ORGANIZATION_ROOT = 8011;
    public static final int CB_STATE_OA_GET_ORGANIZATION_NODE = 8012;
    public static final int CB_STATE_OA_GET_ORGANIZATION_NODE_CHILD = 8013;
    public static final int CB_STATE_OA_GET_ORGANIZATION_MEMBER_INFO = 8014;
    public static final int CB_STATE_OA_GET_ORGANIZATION_MEMBER_PHOTO = 8015;
    public static final int CB_STATE_OA_GET_ORGANIZATION = 8016;
    public static final int CB_STATE_OA_GET_ORGANIZATION_MEMBERS = 8017;
    public static final int CB_STATE_OA_UPDATE_USER_APP_SETTING = 8019;
    public static final int CB_STATE_OA_GET_USER_APP_SETTING = 8020;

    /**
     * These codes are five digits long. 8101, 81012 and 81102 have no branch in
     * generateServiceData, so each of them produces "{}".
     */
    public static final int CB_STATE_OA_UPDATE_SUBSCRIBER = 8101;
    public static final int CB_STATE_OA_GET_SUBSCRIBER = 81012;
    public static final int CB_STATE_OA_GET_ROOM_ID = 81101;
    public static final int CB_STATE_OA_GET_CHAT_LIST = 81102;
    public static final int CB_STATE_OA_GET_CHAT_HISTORY = 81103;
    public static final int CB_STATE_OA_GET_PRESENCE = 81104;
    public static final int CB_STATE_OA_GET_GROUP_LIST = 81105;
    public static final int CB_STATE_OA_UPDATE_STT_GROUPS = 81201;
    public static final int CB_STATE_OA_GET_STT_GROUPS = 81202;
    public static final int CB_STATE_OA_GET_UDG_NUMBER = 81212;
    public static final int CB_STATE_OA_GET_UDG_MEMBER = 81213;
    public static final int CB_STATE_OA_GET_WATCHEE_LIST = 81214;
    public static final int CB_STATE_OA_GET_WATCHEE_INFO = 81215;
    public static final int CB_STATE_OA_REQ_CERT_SMS = 81311;
    public static final int CB_STATE_OA_REQ_VERIFY_CERT_SMS = 81312;


    /**
     * Only 9000 and 9001 have data branches; 9002 and 9003 fall through and produce "{}".
     */
    public static final int CB_SHOW_INCOMING_POPUP = 9000;
    public static final int CB_SHOW_ALERT_POPUP = 9001;
    public static final int CB_TRY_PTT_CALL = 9002;
    public static final int CB_TRY_MESSAGE_COMPOSE = 9003;

    /**
     * The OTA notification is the only callback that nests a second JSON object inside the result.
     */
    public static final int CB_OTA_UPDATE_NOTIFICATION = 90001;
    public static final int CB_STATE_FILE_UPLOAD = 82001; // just return int (progress)

    /**
     * No branch handles this code, so generateServiceData returns "{}" for it.
     */
    public static final int CB_STATE_USER_TOAST = 99999999;
    
    
    /* ======================================================================================================== 
     * Generate Command Data
     * ======================================================================================================== */
    public String generateCommandData(final int command, final Object... objects) {
        // A varargs call with no extra arguments passes an empty array, not null, so this check
        // fires only when null is passed explicitly. An empty array goes on and returns "{}" for
        // commands that read nothing. For commands that index into objects, it throws
        // ArrayIndexOutOfBoundsException at the first read.
        if (objects == null) {
            // objects가 null인경우는 데이터 없이 command만 넘어온 경우이다. 
            Log.i(TAG, "return object == null : " + command);
            return null;
        }

        // Commands with no matching branch below still get this empty object, and the method
        // returns "{}" for them.
        JSONObject dataObject = new JSONObject();

        if (command == IpgP929_Command.CMD_START_CLIENT) {
            // These casts sit outside the try, so a missing id or password, or a value that is not
            // a String, throws out of the method instead of being logged.
            String id = (String) objects[0];
            String password = (String) objects[1];

            try {
                // The SettingManager values are only defaults. If a CSC user profile exists, all
                // four are replaced together, even when a profile field is null.
                String domain = readSipDomain();
                String dns = readSipDns();
                String proxy_ip = readSipIp();
                String proxy_port = readSipPort();

                UserProfile userProfile = IpgP929_CscDataManager.getInstance().getUserProfile();

                // The profile wins field by field with no null fallback. If the profile has a null
                // proxy port, the stored setting is not used, and the "proxy_port" key is dropped
                // when it is put.
                if(userProfile != null) {
                    domain = userProfile.getDomain2();
                    dns = userProfile.getDns();
                    proxy_ip = userProfile.getProxy_ip();
                    proxy_port = userProfile.getProxy_port();
                }

                Log.d(TAG, "domain is  " + domain);
                Log.d(TAG, "dns is  " + dns);

                Log.d(TAG, "proxyIp is  " + proxy_ip);
                Log.d(TAG, "proxyPort is  " + proxy_port);

                // All three identities come from the same id and domain: id 1001 with domain D
                // gives public_id "sip:1001@D", the same string for display_id, and private_id
                // "1001@D". A null domain is concatenated as the text "null".
                String uri = "sip:" + id + "@" + domain;
                String uriWithPort = "sip:" + id + "@" + domain;
                String username = id + "@" + domain;

                // org.json removes the key when a value put is null, so any null setting or
                // password is left out of the JSON instead of being written as null.
                dataObject.put("public_id", uri);
                dataObject.put("display_id", uriWithPort);
                dataObject.put("private_id", username);
                dataObject.put("password", password);
                dataObject.put("dns", dns);
                dataObject.put("domain", domain);
                dataObject.put("proxy_ip", proxy_ip);
                dataObject.put("proxy_port", proxy_port);

            } catch (Exception e) {
                // Any failure here, including a settings or profile read that throws, is only
                // printed. The method then returns whatever keys were put before the failure,
                // possibly "{}".
                e.printStackTrace();
            }

        } else if( command == IpgP929_Command.CMD_START_LOGIN) {
            // Fixed positions: 0 domain, 1 port, 2 https, 3 useKtpCert, 4 id, 5 password. The
            // boolean casts unbox Boolean values, so a null or wrong type throws out of the method
            // because these reads are outside any try.
            String domain = (String)objects[0];
            String port = (String)objects[1];
            boolean https = (boolean)objects[2];
            boolean useKtpCert = (boolean)objects[3];
            String id = (String) objects[4];
            String password = (String) objects[5];
            boolean bootCompleted = false;
            try{
                // The seventh argument is optional. With only six arguments, the out-of-bounds
                // read is caught and bootCompleted stays false, so callers may omit it.
                bootCompleted = (boolean)objects[6];
            }  catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The domain argument is written under the key "ip", not "domain", unlike the
                // client-start payload.
                dataObject.put("ip", domain);
                dataObject.put("port", port);
                dataObject.put("https", https);
                dataObject.put("useKtpCert", useKtpCert);
                dataObject.put("id", id);
                dataObject.put("password", password);
                dataObject.put("bootCompleted", bootCompleted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(command == IpgP929_Command.CMD_START_GET_GROUP_PROFILE) {
            String groupId = (String) objects[0];
            try {
                dataObject.put("groupId", groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(command == IpgP929_Command.CMD_SEND_MESSAGE) {
            // The first three arguments are required and cast outside the try, so a missing one or
            // a wrong type throws. For example, a messageType that is not an Integer throws
            // ClassCastException.
            int messageType = (int) objects[0];
            String to = (String) objects[1];
            String message = (String) objects[2];
            String fileName = "";
            String fileFullPath = "";
            String roomId = "";

            // Positions 3 to 5 are optional and read in order; anything past index 5 is ignored.
            // With five arguments, fileName and fileFullPath are set and roomId stays "". Every
            // optional key is therefore always present, at least as an empty string.
            for(int i = 3; i <objects.length; i++){
                if( i == 3) {
                    fileName = (String) objects[i];
                }else if(i == 4) {
                    fileFullPath = (String) objects[i];
                }else if(i == 5) {
                    roomId = (String) objects[i];
                }
            }

            try {
                dataObject.put("type", messageType);
                dataObject.put("to", to);
                dataObject.put("message", message);
                dataObject.put("fileName", fileName);
                dataObject.put("fileFullPath", fileFullPath);
                dataObject.put("roomId", roomId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(command == IpgP929_Command.CMD_SEND_ALERT) {
            // The call type is unboxed from an Integer; the same two keys reappear in the
            // alert-popup callback payload.
            String callNumber = (String) objects[0];
            int callType = (int) objects[1];

            try {
                dataObject.put("callNumber", callNumber);
                dataObject.put("callType", callType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(command == IpgP929_Command.CMD_MEDIA_RECORD_ENABLE){
            // The boolean is written under the snake_case key "record_enable", unlike the
            // camelCase keys used elsewhere.
            boolean recordEnable = (boolean) objects[0];

            try {
                dataObject.put("record_enable", recordEnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each non-null path returns a JSON object string. It may be "{}" when the command is
        // unknown or when a branch failed before its first put.
        return dataObject.toString();
    }

    /* ======================================================================================================== 
     * Generate Service Data
     * ======================================================================================================== */
    /* Callback 종류에 따라서 objects 가 가질 수 있는 객체가 다르다.
     * 메소드 사용시 callBack 타입에 따라 objects에 담기는 객체 타입을 체크해 변환해 사용한다.  */
    public String generateServiceData(final int callBack, final Object... objects) {
        // Rejects codes below the smallest callback code. Note that both null returns here differ
        // from "{}", which means a known-range code with no data.
        if (callBack < CB_STATE_REGISTRATE) {
            Log.d(TAG, "Service : generateServiceData : callBack < CB_STATE_REGISTRATE");
            return null;
        }

        // As in generateCommandData, only an explicit null array reaches this; an empty varargs
        // array goes on, and each branch then fails its index read inside its try, yielding "{}".
        if (objects == null) {
            Log.d(TAG, "Service : generateServiceData : objects IS NULL");
            return null;
        }

        // Every branch puts into this one object, and nothing is cleared on failure. A branch that
        // throws partway returns the keys it put before the exception.
        JSONObject dataObject = new JSONObject();

        if (callBack == CB_STATE_REGISTRATE){//1000 
            try {
                // Each branch casts all of its inputs before putting anything, so a wrong type or
                // a missing element usually leaves the object empty instead of half filled.
                RegistrationState state = (RegistrationState)objects[0];
                String message = (String)objects[1];

                dataObject.put("state", state.getValue());
                dataObject.put("message", message);

            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(callBack == CB_STATE_CALL){//2000
            try {
                IpgP929Call call = (IpgP929Call)objects[0];
                CallState callState = (CallState)objects[1];
                String message = (String)objects[2];
                int errorCode = (int)objects[3];

                // The call object is dereferenced first, so a null call throws
                // NullPointerException before any key is written, and the result is "{}".
                dataObject.put("preEstablishedSession", call.isPreEstablishSession());

                dataObject.put("state", callState.getValue());
                dataObject.put("message", message);
                dataObject.put("callId", call.getCallId());
                dataObject.put("errorCode", errorCode);

                Log.d(TAG, "preEstablishedSession : " + call.isPreEstablishSession());
                Log.d(TAG, "state : " + callState.getValue());
                Log.d(TAG, "message : " + message);
                Log.d(TAG, "callId : " + call.getCallId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(callBack == CB_STATE_RELOGIN_START) { // 2100
            try {
                // The relogin reason is written under "state", so consumers read an FCSReason
                // value through the same key that other callbacks use for their state enums.
                FCSReason fcsReason = (FCSReason)objects[0];
                String message = (String)objects[1];

                dataObject.put("state", fcsReason.getValue());
                dataObject.put("message", message);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_PRE_ESTABLISHED) { // 3000
            try {
                IpgP929Call call = (IpgP929Call)objects[0];
                // The state arrives as a raw boxed int, not an enum, and is stored as is along
                // with the call id.
                int state = (int)objects[1];
                
                dataObject.put("state", (int)state);
                dataObject.put("callId", call.getCallId());

            } catch (Exception e) {
                e.printStackTrace();
            }
    	}else if(callBack == CB_STATE_PRE_ESTABLISHED_CONNECTED) { // 3002
            // Positions 0 to 6 are call, session type, video flag, session id, group id, inviting
            // talker and app info. The same layout and keys are used for the incoming code 3001
            // below, so one consumer can read both.
            try {
                IpgP929Call call = (IpgP929Call)objects[0];
                int sessionType = (int)objects[1];
                boolean isVideoCallEnable = (boolean)objects[2];
                String sessionId = (String)objects[3];
                String groupId = (String)objects[4];
                String inviteTalkerId = (String)objects[5];
                String preEstabliedSessionAppInfo = (String)objects[6];

                dataObject.put("callId", call.getCallId());
                dataObject.put("sessionType", sessionType);
                dataObject.put("isVideoCallEnable", isVideoCallEnable);
                dataObject.put("sessionId", sessionId);
                dataObject.put("groupId", groupId);
                dataObject.put("invitingUserId", inviteTalkerId);
                dataObject.put("infoText", preEstabliedSessionAppInfo);

            } catch (Exception e) {
                e.printStackTrace();
            }
    	}else if(callBack == CB_STATE_PRE_ESTABLISHED_INCOMING) { // 3001
            try {
                IpgP929Call call = (IpgP929Call)objects[0];
                int sessionType = (int)objects[1];
                boolean isVideoCallEnable = (boolean)objects[2];
                String sessionId = (String)objects[3];
                String groupId = (String)objects[4];
                String inviteTalkerId = (String)objects[5];
                String preEstabliedSessionAppInfo = (String)objects[6];

                dataObject.put("callId", call.getCallId());
                dataObject.put("sessionType", sessionType);
                dataObject.put("isVideoCallEnable", isVideoCallEnable);
                dataObject.put("sessionId", sessionId);
                dataObject.put("groupId", groupId);
                dataObject.put("invitingUserId", inviteTalkerId);
                dataObject.put("infoText", preEstabliedSessionAppInfo);

            } catch (Exception e) {
                e.printStackTrace();
            }

    	}else if(callBack == CB_STATE_PRE_ESTABLISHED_DISCONNECTED) { //3003
            try {
                // This layout differs from 3001 and 3002: the session id sits at index 2, and
                // index 3 is a boolean, so a caller using the connect layout fails the cast and
                // gets "{}".
                IpgP929Call call = (IpgP929Call)objects[0];
                int sessionType = (int)objects[1];
                String sessionId = (String)objects[2];
                boolean acceptedCall = (boolean)objects[3];
                int reasonCode = (int)objects[4];

                dataObject.put("callId", call.getCallId());
                dataObject.put("sessionType", sessionType);
                dataObject.put("sessionId", sessionId);
                dataObject.put("acceptedCall", acceptedCall);
                dataObject.put("reasonCode", reasonCode);

            } catch (Exception e) {
                e.printStackTrace();
            }

    	}else if(callBack == CB_STATE_MBCP) { // 4000
            try {
                // The floor state enum is flattened to its int value; the indicator is copied
                // unchanged.
                IpgP929Call call = (IpgP929Call)objects[0];
                FloorControlState mbcpState = (FloorControlState)objects[1];
                int indicator = (int)objects[2];

                dataObject.put("state", mbcpState.getValue());
                dataObject.put("callId", call.getCallId());
                dataObject.put("indicator", indicator);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_MBCP_TALKER){ // 4001
            try{
                IpgP929Call call = (IpgP929Call)objects[0];
                String talker = (String)objects[1];

                dataObject.put("callId", call.getCallId());
                dataObject.put("talker", talker);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_MBCP_QUEUE_INFO){ // 4002
            try{
                IpgP929Call call = (IpgP929Call)objects[0];
                // The queue position is stored under the shorter key "position", which the print
                // method also reads by that name.
                int priority = (int)objects[1];
                int queuePosition = (int)objects[2];

                dataObject.put("callId", call.getCallId());
                dataObject.put("priority", priority);
                dataObject.put("position", queuePosition);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_MBCP_LAS){ // 4003
            try{
                IpgP929Call call = (IpgP929Call)objects[0];
                String lastTalker = (String)objects[1];

                dataObject.put("callId", call.getCallId());
                // The last talker shares the "talker" key with 4001, so consumers tell the two
                // apart only by the callback code.
                dataObject.put("talker", lastTalker);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_MBCP_ERROR){ // 4004
            try{
                // The floor-control error enum is flattened to its int value under "errorCode",
                // the same key used for the int error in CB_STATE_CALL.
                IpgP929Call call = (IpgP929Call)objects[0];
                FloorControlError floorControlError = (FloorControlError)objects[1];

                dataObject.put("callId", call.getCallId());
                dataObject.put("errorCode", floorControlError.getValue());
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_MESSAGE){ // 5000
            try {
                boolean isOutgoing = (boolean)objects[0];
                IpgP929ChatMessage ipgP929ChatMessage = (IpgP929ChatMessage) objects[1];
                ChatState messageState = null;

                // A state is read only for outgoing messages that supply a third element. Incoming
                // messages, or outgoing ones with just two elements, leave out the "state" key
                // entirely.
                if(isOutgoing && objects.length > 2){
                    messageState = (ChatState)objects[2];
                }

                dataObject.put("isOutgoing", isOutgoing);

                if (messageState != null) {
                    dataObject.put("state", messageState.getValue());
                }

                // Message fields are read after "isOutgoing" is put, so a null message still
                // yields {"isOutgoing":...}, with the null pointer failure caught below.
                dataObject.put("text", ipgP929ChatMessage.getText());
                dataObject.put("messageId", ipgP929ChatMessage.getMessageId());
                dataObject.put("requestUri", ipgP929ChatMessage.getRequestUri());
                dataObject.put("callingUserId", ipgP929ChatMessage.getCallingUserId());
                dataObject.put("callingGroupId", ipgP929ChatMessage.getCallingGroupId());
                dataObject.put("fromUri", ipgP929ChatMessage.getFromUri());
                dataObject.put("time", ipgP929ChatMessage.getTime());
                dataObject.put("pttMessageType", ipgP929ChatMessage.getPttMessageType());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_MSRP){ // 6000
            // no data is generated for this state
        }else if(callBack == CB_STATE_CSC){ // 7000
            try {
                // The auth state enum becomes its int value under "state", paired with the SDK
                // message.
                CscAuthState cscAuthState = (CscAuthState)objects[0];
                String message = (String)objects[1];

                dataObject.put("state", cscAuthState.getValue());
                dataObject.put("message", message);

            } catch(Exception e){
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_CSC_USER_PROFILE){// 7001
            try {
                // The profile is passed through as an already serialized string and embedded as a
                // JSON string value, not as a nested object.
                String userProfileData = (String)objects[0];

                dataObject.put("userProfile", userProfileData);

            } catch(Exception e){
                e.printStackTrace();
            }

        }else if(callBack == CB_STATE_CSC_SERVICE_CONFIG){// 7002
            try {
                String serviceConfig = (String) objects[0];
                dataObject.put("serviceConfig", serviceConfig);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else if(callBack == CB_STATE_CSC_GROUP_PROFILE){// 7003
            try{
                String groupProfile = (String) objects[0];
                dataObject.put("groupProfile", groupProfile);
            }catch (Exception e) {
                e.printStackTrace();
            }

        }else if(callBack ==  CB_STATE_CSC_APP_SETTING){ // 7004
            try {
                // Only the setting text is written; the boolean at index 0 must still be a
                // Boolean, or the cast fails and the result is "{}".
                boolean result = (boolean) objects[0];
                String appSettingData = (String) objects[1];

                dataObject.put("appSetting", appSettingData);
            }catch (Exception e){
                e.printStackTrace();
            }


        }else if(callBack == CB_STATE_OA){ // 8000

        }else if(callBack == CB_STATE_CONTENT_DOWNLOAD_FILE){
            // Failures in this branch log only the exception message instead of a stack trace, and
            // the local path is stored under "downloadPath".
            Log.d(TAG, "Service : generateServiceData : CB_STATE_CONTENT_DOWNLOAD_FILE");
            try{
                boolean result = (boolean) objects[0];
                String data = (String) objects[1];
                String localUrl = (String) objects[2];

                dataObject.put("result", result);
                dataObject.put("data", data);
                dataObject.put("downloadPath", localUrl);
            }catch (Exception e){
                Log.d(TAG, "Service : generateServiceData : " + e.getMessage());
            }
        }else if( callBack == CB_STATE_OA_GET_AFFILATION ){ // 8001
        	// This and the following OA branches all read a Boolean result and a String data at
        	// positions 0 and 1, and they catch failures silently. A bad second element therefore
        	// returns "{}" with no log output.
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_UPDATE_AFFILATION){ // 8002
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ORGANIZATION_ROOT){ // 8011
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ORGANIZATION_NODE){ // 8012
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ORGANIZATION_NODE_CHILD){ // 8013
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ORGANIZATION_MEMBER_INFO){ // 8014
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ORGANIZATION_MEMBER_PHOTO){ // 8015
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ORGANIZATION){ // 8016
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ORGANIZATION_MEMBERS){ // 8017
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_UPDATE_DEVICE_INFO){ // 8003
        	// 8003 follows the same result and data layout; its branch comes after 8017, which has
        	// no effect because each code matches exactly one branch.
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_ROOM_ID){ // 81101
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_CHAT_HISTORY){ // 81103
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_PRESENCE){ // 81104
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_GROUP_LIST){ // 81105
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_UPDATE_STT_GROUPS){ // 81201
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if( callBack == CB_STATE_OA_GET_STT_GROUPS){ // 81202
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }
        else if(( callBack == CB_STATE_OA_GET_UDG_NUMBER) || (callBack == CB_STATE_OA_GET_UDG_MEMBER)  ){ // 81212, 81213 
        	// Two codes share this branch because their payloads are identical; adding a code to
        	// the condition is enough to give it the result and data layout.
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if((callBack == CB_STATE_OA_GET_WATCHEE_LIST) || (callBack == CB_STATE_OA_GET_WATCHEE_INFO)|| (callBack == CB_STATE_OA_UPDATE_USER_APP_SETTING) ){ // 81214, 81215, 8019
        	// Three unrelated codes share the result and data layout here, including 8019, which
        	// is listed with the 81xxx watchee codes.
        	try{
                boolean result = (boolean)objects[0];
                String data = (String)objects[1];
                
                dataObject.put("result", result);
                dataObject.put("data", data);

            }catch (Exception e){
            }
        }else if(( callBack == CB_STATE_OA_REQ_CERT_SMS) ) { // 81311
            // The SMS request and verify codes keep separate branches, but both write the same two
            // keys.
            try {
                boolean result = (boolean) objects[0];
                String data = (String) objects[1];

                dataObject.put("result", result);
                dataObject.put("data", data);

            } catch (Exception e) {
            }
        }else if(( callBack == CB_STATE_OA_REQ_VERIFY_CERT_SMS) ) { // 81312
            try {
                boolean result = (boolean) objects[0];
                String data = (String) objects[1];

                dataObject.put("result", result);
                dataObject.put("data", data);

            } catch (Exception e) {
            }
        }else if(callBack == CB_SHOW_INCOMING_POPUP) { // 9000
            // Both values are Strings; the session id comes first, then the number to display.
            try {
                String sessionId = (String)objects[0];
                String callNumber = (String)objects[1];

                dataObject.put("sessionId", sessionId);
                dataObject.put("callNumber", callNumber);

            } catch (Exception e) {
            }
        }else if(callBack == CB_SHOW_ALERT_POPUP) { // 9001
            try {
                String callNumber = (String)objects[0];
                // The int at index 1 is written as "callType", matching the key that
                // CMD_SEND_ALERT uses, so one parser can read both.
                int state = (int)objects[1];

                dataObject.put("callNumber", callNumber);
                dataObject.put("callType", state);

            } catch (Exception e) {
            }
        }else if( callBack == CB_STATE_FILE_UPLOAD){ // 82001
            // Progress arrives as a decimal string and is stored as an int, so "42" becomes
            // {"percent":42}. The parse runs before the try, so a non-numeric or null string
            // throws NumberFormatException out of the method.
            String percent = (String)objects[0];
            int percentValue = Integer.parseInt(percent);
            try {

                dataObject.put("percent", percentValue);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if( callBack == CB_OTA_UPDATE_NOTIFICATION){ // 90001
            try {
                // OTA fields are gathered into a nested object, so the consumer reads them under
                // the single key "otaNotification".
                JSONObject otaUpdateNotification = new JSONObject();

                otaUpdateNotification.put("token", (String)objects[0]);
                // disIdx arrives as a string and is parsed to an int, for example "3" becomes 3. A
                // parse failure is caught, and no "otaNotification" key is added.
                otaUpdateNotification.put("disIdx", Integer.parseInt((String)objects[1]));
                otaUpdateNotification.put("urlBase", (String)objects[2]);
                otaUpdateNotification.put("urlPath", (String)objects[3]);
                // currentVer must already be a boxed Integer, unlike disIdx, which is parsed from
                // text.
                otaUpdateNotification.put("currentVer", (int)objects[4]);
                
                dataObject.put("otaNotification", otaUpdateNotification);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Codes at or above 1000 with no matching branch, or with an empty branch such as 6000 and
        // 8000, return "{}".
        return dataObject.toString();
    }

    /* ======================================================================================================== 
     * Parse Data
     * ======================================================================================================== */
    public CommandData parseCommandData(String json) {
        // A null input skips parsing and returns null, the same result as malformed JSON.
        if (json != null) {
            try {
                // Gson maps JSON keys onto CommandData fields by name; unknown keys are ignored
                // and absent ones keep their default values.
                return new Gson().fromJson(json, CommandData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached on null input or on any parse failure, so callers must null-check the result.
        return null;
    }

    /* ======================================================================================================== 
     * For Generate Command Data
     * ======================================================================================================== */

    private String readSipDns() {
        // Reads the stored setting each time it is called; these four readers give the
        // client-start defaults that a CSC user profile can override.
        return IpgP929_SettingManager.getInstance().getSipDns();
    }

    private String readSipDomain() {
        return IpgP929_SettingManager.getInstance().getSipDomain();
    }

    private String readSipIp() {
        return IpgP929_SettingManager.getInstance().getSipIp();
    }

    private String readSipPort() {
        return IpgP929_SettingManager.getInstance().getSipPort();
    }

    /*
     * Print
     */
    public void print(ServiceData serviceData){
        // The start and end marker lines bracket each dump, so the null case also prints the
        // closing marker before returning.
        Log.d(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>");
        Log.d(TAG, "Service Data Print!");
        if(serviceData == null){
            Log.d(TAG, "data is null");
            Log.d(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<");
            return;
        }

        // The logged field names mirror the JSON keys written by generateServiceData, for example
        // "invitingUserId", "infoText" and "position". Keys such as "result", "data" or
        // "preEstablishedSession" are not printed here.
        Log.d(TAG, "data.state is " + serviceData.state);
        Log.d(TAG, "data.message is " + serviceData.message);
        Log.d(TAG, "data.callId is " + serviceData.callId);
        Log.d(TAG, "data.sessionType is " + serviceData.sessionType);
        Log.d(TAG, "data.sessionId is " + serviceData.sessionId);
        Log.d(TAG, "data.groupId is " + serviceData.groupId);
        Log.d(TAG, "data.invitingUserId is " + serviceData.invitingUserId);
        Log.d(TAG, "data.infoText is " + serviceData.infoText);
        Log.d(TAG, "data.talker is " + serviceData.talker);
        Log.d(TAG, "data.priority is " + serviceData.priority);
        Log.d(TAG, "data.position is " + serviceData.position);
        Log.d(TAG, "data.errorCode is " + serviceData.errorCode);
        Log.d(TAG, "data.isOutgoing is " + serviceData.isOutgoing);
        Log.d(TAG, "data.messageId is " + serviceData.messageId);
        Log.d(TAG, "data.requestUri is " + serviceData.requestUri);
        Log.d(TAG, "data.text is " + serviceData.text);
        Log.d(TAG, "data.callingUserId is " + serviceData.callingUserId);
        Log.d(TAG, "data.callingGroupId is " + serviceData.callingGroupId);
        Log.d(TAG, "data.fromUri is " + serviceData.fromUri);
        Log.d(TAG, "data.time is " + serviceData.time);
        Log.d(TAG, "data.pttMessageType is " + serviceData.pttMessageType);
        Log.d(TAG, "data.userProfile is " + serviceData.userProfile);
        Log.d(TAG, "data.serviceConfig is " + serviceData.serviceConfig);
        Log.d(TAG, "data.groupProfile is " + serviceData.groupProfile);

        // Printed on the normal path so that every dump ends with the same closing marker.
        Log.d(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<");
    }
}
