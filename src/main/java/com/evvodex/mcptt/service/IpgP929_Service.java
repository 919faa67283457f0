/*
 * Holds the SDK core for as long as the service lives. onCreate initialises the shared stores and
 * managers, creates the core with this object as both its event and media listener, and then runs
 * any queued commands. UI requests enter through sendCommand, or through sendCommandOrQueue before
 * the service exists, and become core calls. Core events arrive through the listener methods,
 * update the managers, the database and the notifications, and leave through notifyUi to a single
 * static listener on the main thread. Login runs in stages: startLogin starts the CSC login, the
 * first user profile starts SIP registration, and the first successful registration runs the
 * once-per-login requests.
 */
package com.evvodex.mcptt.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansatec.p929.sdk.core.IpgP929Impl;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.interfaces.IpgP929Listener;
import com.lansatec.p929.sdk.interfaces.IpgP929MediaListener;
import com.lansatec.p929.sdk.model.AccessToken;
import com.lansatec.p929.sdk.model.AffilationInfo;
import com.lansatec.p929.sdk.model.Authorization;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.OtaInfo;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.parts.Content;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.CscAuthState;
import com.lansatec.p929.sdk.state.FCSReason;
import com.lansatec.p929.sdk.state.FloorControlError;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.GlobalState;
import com.lansatec.p929.sdk.state.MsrpState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.state.SubscriptionState;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.type.TransportType;
import com.lansatec.p929.sdk.video.AndroidVideoWindowImpl;
import com.evvodex.mcptt.application.Application;
import com.evvodex.mcptt.application.share.AddrShare;
import com.evvodex.mcptt.application.share.AppPermissionShare;
import com.evvodex.mcptt.application.share.AppShare;
import com.evvodex.mcptt.application.share.CallShare;
import com.evvodex.mcptt.application.share.DbShare;
import com.evvodex.mcptt.application.share.ServerPermissionShare;
import com.evvodex.mcptt.commons.ChatControl;
import com.evvodex.mcptt.commons.SettingTools;
import com.evvodex.mcptt.commons.SettingValuesManager;
import com.evvodex.mcptt.data.CommandData;
import com.evvodex.mcptt.database.dao.GroupInfoDao;
import com.evvodex.mcptt.database.entities.Ambient;
import com.evvodex.mcptt.database.entities.CallInfoHistory;
import com.evvodex.mcptt.database.entities.ChatMessage;
import com.evvodex.mcptt.manager.GPSManager;
import com.evvodex.mcptt.database.entities.Corp;
import com.evvodex.mcptt.manager.IpgP929_AppSettingManager;
import com.evvodex.mcptt.manager.IpgP929_CallManager;
import com.evvodex.mcptt.manager.IpgP929_CallbackManager;
import com.evvodex.mcptt.manager.IpgP929_CscDataManager;
import com.evvodex.mcptt.manager.IpgP929_LockManager;
import com.evvodex.mcptt.manager.IpgP929_MediaManager;
import com.evvodex.mcptt.manager.IpgP929_RoomIdManager;
import com.evvodex.mcptt.manager.IpgP929_SettingManager;
import com.evvodex.mcptt.media.IpgP929_Media_Recorder;
import com.evvodex.mcptt.model.AppPeModel;
import com.evvodex.mcptt.media.IpgP929_Video_Player;
import com.evvodex.mcptt.media.IpgP929_Video_Recorder;
import com.evvodex.mcptt.media.IpgP929_Voice_Player;
import com.evvodex.mcptt.media.IpgP929_Voice_Recorder;
import com.evvodex.mcptt.ktp.ui.main.MainActivity;
import com.evvodex.mcptt.ktp.ui.message.messageTool.ChatMessageToolImpl;
import com.evvodex.mcptt.utils.IpgP929_Command;
import com.evvodex.mcptt.utils.IpgP929_Utils;
import com.evvodex.mcptt.utils.NotifyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static com.evvodex.mcptt.manager.IpgP929_CallbackManager.*;

/**
 * Foreground service that owns the SDK core. It creates the core, hands it to the managers, turns
 * each core event into ServiceData JSON (CB_* code + generateServiceData) for the registered
 * ServiceDataListener (MainActivity), and carries out the CMD_* commands the UI sends.
 */
public class IpgP929_Service extends Service implements IpgP929Listener, IpgP929MediaListener {
    private static final String TAG = "IpgP929_Service";

    /**
     * Passed to startClientIpg as the registration expiry when the first user profile of a login
     * arrives.
     */
    private static final int REGISTRATION_EXPIRES = 3600;
    /** The product code the integrated-certification service issued for this app (placeholder, as the cert key). */
    private static final String CERT_GOODS_CODE = "YOUR_GOODS_CODE";
    /**
     * Set in onCreate and cleared in onDestroy. getInstance and sendCommandOrQueue read it to tell
     * whether the service is running.
     */
    private static IpgP929_Service instance;
    /** Commands sent before the service was created; run at the end of onCreate. */
    private static final ArrayList<Object[]> sPendingCommands = new ArrayList<>();
    /**
     * Static, so a listener set before the service starts still receives events. Only one listener
     * is held, and setting another replaces it.
     */
    private static ServiceDataListener sServiceDataListener;

    public interface GetUdgNumberListener {
        void onResponseGetUdgNumber(boolean success, int type, String tgId);
    }

    /** Receives every core event as its CB_* code and ServiceData JSON, on the main thread. */
    public interface ServiceDataListener {
        void onServiceData(int callBack, String data);
    }

    /**
     * Parses the command JSON into CommandData and builds the ServiceData JSON for every event.
     */
    private final IpgP929_CallbackManager mCallbackManager = IpgP929_CallbackManager.getInstance();
    /**
     * Main-thread handler. notifyUi posts deliveries here from core threads, and the repeats of
     * the message notice are posted here under the NOTICE_REPEAT token.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate and destroyed in onDestroy; commands and event handlers use it in
     * between.
     */
    private IpgP929 mCore;
    /**
     * Kept from the last CMD_START_LOGIN for the CSC re-login, the owner fallback and the saved
     * auto-login values.
     */
    private String mLoginId;
    private String mLoginPassword;
    /**
     * Guards startClientIpg so that only the first user profile after startLogin starts SIP
     * registration. startLogin and stopClient reset it.
     */
    private boolean mClientStarted = false;
    /**
     * True when onPreEstablishedIncoming posted a call notice, so that the disconnect replaces it
     * with the end notice exactly once.
     */
    private boolean mPeCallNotified = false;
    /**
     * Gates the once-per-login requests in onRegistrationState. startLogin resets it, so each new
     * login runs them again.
     */
    private boolean mLoggedInOnce = false;

    /**
     * Created lazily on the first floor grant and kept until the service ends.
     */
    private IpgP929_Voice_Recorder mVoiceRecorder;
    private IpgP929_Voice_Player mVoicePlayer;
    private IpgP929_Video_Player mVideoPlayer;
    private IpgP929_Video_Recorder mVideoRecorder;
    private IpgP929_Media_Recorder mMediaRecorder;
    /**
     * Elapsed-realtime mark of the last pre-established connect. The disconnect subtracts it to
     * get the call's length in seconds.
     */
    private long mPeConnectedAt;
    /** The token of the message notice's next repeat. */
    private static final Object NOTICE_REPEAT = new Object();

    /** Null while the service is not running. */
    public static IpgP929_Service getInstance() {
        return instance;
    }

    /** Runs the command now if the service is running, else once it has been created. */
    public static void sendCommandOrQueue(int command, String data) {
        // Queued commands run in arrival order at the end of onCreate, once the core and the
        // managers exist.
        if (instance != null) {
            instance.sendCommand(command, data);
        } else {
            sPendingCommands.add(new Object[]{command, data});
        }
    }

    public static void setServiceDataListener(ServiceDataListener listener) {
        // Passing null stops deliveries, because deliver checks for a missing listener.
        sServiceDataListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");
        instance = this;
        Context ctx = getApplicationContext();

        // The shared stores receive the application context and load before the core is created,
        // because the managers and event handlers read them.
        com.evvodex.mcptt.utils.Log.init();
        CallShare.setContext(ctx);
        CallShare.init();
        DbShare.setContext(ctx);
        DbShare.init();
        AddrShare.setContext(ctx);
        AddrShare.init();
        AppPermissionShare.setContext(ctx);
        AppPermissionShare.init();
        ServerPermissionShare.setContext(ctx);
        ServerPermissionShare.init();
        IpgP929_SettingManager.getInstance().init();
        IpgP929_CscDataManager.getInstance().init();
        IpgP929_RoomIdManager.getInstance().loadDB();

        // createP929Core takes this service as its listener, so every core event lands in the
        // methods below.
        mCore = new IpgP929Impl(ctx);
        mCore.createP929Core(this);
        mCore.setFileDownloadPath(AppShare.getFileDownloadDir());
        mCore.setCertGoodsCode(false, CERT_GOODS_CODE);

        // Each manager is reset and then given the same core, so all of them issue their calls
        // through one instance.
        IpgP929_CallManager callManager = IpgP929_CallManager.getInstance();
        callManager.init();
        callManager.setCore(mCore);
        IpgP929_MediaManager mediaManager = IpgP929_MediaManager.getInstance();
        mediaManager.init(ctx);
        mediaManager.setCore(mCore);

        // The voice player starts now. The voice recorder waits for the first floor grant in
        // startVoiceRecorder.
        mVoicePlayer = new IpgP929_Voice_Player(ctx, mediaManager);
        mVoicePlayer.start();
        mVideoPlayer = new IpgP929_Video_Player(this);
        mVideoRecorder = new IpgP929_Video_Recorder(this);
        mMediaRecorder = new IpgP929_Media_Recorder();

        // The partial wake lock keeps the CPU running while the screen is off; onDestroy releases
        // it.
        IpgP929_LockManager.getInstance().enablePartialWakeLock(ctx);
        NotifyUtils.notifyIconOnly(ctx, NotifyUtils.NOTIFICATION_STATUS_NOLOGIN);
        // Pending commands run last because they need mCore and the managers set up above.
        for (Object[] cmd : sPendingCommands) sendCommand((Integer) cmd[0], (String) cmd[1]);
        sPendingCommands.clear();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent
        // carries nothing used here; commands come through sendCommand.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not a bound service. Clients reach it through the static getInstance and
        // sendCommandOrQueue.
        return null;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        // Drops any pending notice repeat, so no callback reaches the service after it stops.
        mHandler.removeCallbacksAndMessages(NOTICE_REPEAT);
        stopVoiceRecorder();
        if (mVoicePlayer != null) mVoicePlayer.shutdown();
        if (mVideoPlayer != null) mVideoPlayer.shutdown();
        if (mCore != null) {
            mCore.stopClient();
            mCore.destroyP929Core();
        }
        // Calls init again, as onCreate does, so the call manager holds no calls from this run.
        IpgP929_CallManager.getInstance().init();
        IpgP929_LockManager.getInstance().disablePartialWakeLock();
        stopForeground(true);
        // Cleared last. From here on, sendCommandOrQueue queues commands for the next onCreate.
        instance = null;
        super.onDestroy();
    }

    /* ==================================================================================
     * Commands (UI -> core)
     * ================================================================================== */

    public void sendCommand(int command, String data) {
        // The login command's data is left out of the log because it holds the password.
        Log.d(TAG, "sendCommand(" + command + ") " + (command == IpgP929_Command.CMD_START_LOGIN ? "" : data));
        // The parse may give null. Commands that need data check for that, and the stop, release
        // and key-release commands ignore the data.
        CommandData cmd = mCallbackManager.parseCommandData(data);
        if (command == IpgP929_Command.CMD_START_LOGIN) {
            startLogin(cmd);
        } else if (command == IpgP929_Command.CMD_STOP_CLIENT) {
            logout();
        } else if (command == IpgP929_Command.CMD_RELEASE_P929) {
            stopClient();
        } else if (command == IpgP929_Command.CMD_START_MBCP_RELEASE) {
            IpgP929Call call = IpgP929_CallManager.getInstance().getCurrentCall();
            // Releases the PTT key on the current call; nothing is sent when no call is current.
            if (call != null) mCore.mbcpReleasePttKey(call);
        } else if (command == IpgP929_Command.CMD_START_GET_GROUP_PROFILE) {
            if (cmd != null) startGetGroupProfile(cmd.groupId);
        } else if (command == IpgP929_Command.CMD_SEND_MESSAGE) {
            if (cmd != null) sendMessage(cmd);
        } else if (command == IpgP929_Command.CMD_SEND_ALERT) {
            if (cmd != null) sendAlert(cmd.callNumber, cmd.callType);
        } else if (command == IpgP929_Command.CMD_MEDIA_RECORD_ENABLE) {
            if (cmd != null) setCallRecording(cmd.record_enable);
        } else {
            Log.w(TAG, "unknown command " + command);
        }
    }

    /** CSC login: the user, service and group profiles follow, then SIP registration. */
    private void startLogin(CommandData cmd) {
        if (cmd == null || mCore == null) return;
        mLoginId = cmd.id;
        mLoginPassword = cmd.password;
        // Both flags are reset so that the registration and once-per-login steps run again for
        // this login.
        mClientStarted = false;
        mLoggedInOnce = false;
        AppShare.setLogout(false);
        // An unparsable port leaves 0, and the login still goes ahead with it.
        int port = 0;
        try {
            port = Integer.parseInt(cmd.port);
        } catch (Exception e) {
            Log.e(TAG, "bad csc port " + cmd.port);
        }
        // The HTTPS choice and the address are set before startCsc, which uses them for the login
        // request.
        mCore.setCscHttps(cmd.https);
        mCore.setCscAddress(cmd.ip, port);
        mCore.startCsc(cmd.id, cmd.password, cmd.useKtpCert);
    }

    private void stopClient() {
        // Clearing the flag lets the next user profile start SIP registration again.
        mClientStarted = false;
        if (mCore != null) mCore.stopClient();
    }

    private void logout() {
        // The service stops itself once the client and the calls are cleared, and onDestroy then
        // tears down the core.
        stopClient();
        IpgP929_CallManager.getInstance().clearAllCalls();
        NotifyUtils.notifyIconOnly(getApplicationContext(), NotifyUtils.NOTIFICATION_STATUS_NOLOGIN);
        stopSelf();
    }

    public void startGetGroupProfile(String groupNumber) {
        // Empty numbers and a missing core are ignored. The answer comes back through
        // onGroupProfile.
        if (mCore != null && !TextUtils.isEmpty(groupNumber)) mCore.refreshCscGroupProfile(groupNumber);
    }

    private void sendMessage(CommandData cmd) {
        // IpgP929Impl takes (dest, roomId, path, name, type) for files and (dest, roomId, text) for texts
        if (!TextUtils.isEmpty(cmd.fileFullPath)) {
            // The extension is whatever follows the last dot: "photo.jpg" gives "jpg". A name with
            // no dot is passed whole, because lastIndexOf gives -1 and the substring starts at 0.
            String ext = cmd.fileName == null ? "" : cmd.fileName.substring(cmd.fileName.lastIndexOf('.') + 1);
            // Type 2 uses the pre-group send, 15 the user-defined group send, 16 the
            // location-based group send, and any other value the private send. Text messages below
            // follow the same mapping.
            if (cmd.type == 2) {
                mCore.sendFilePreGroup(cmd.to, cmd.roomId, cmd.fileFullPath, cmd.fileName, mCore.getMcFileType(ext));
            } else if (cmd.type == 15) {
                mCore.sendFileUserDefinedGroup(cmd.to, cmd.roomId, cmd.fileFullPath, cmd.fileName, mCore.getMcFileType(ext));
            } else if (cmd.type == 16) {
                mCore.sendFileLocationBasedGroup(cmd.to, cmd.roomId, cmd.fileFullPath, cmd.fileName, mCore.getMcFileType(ext));
            } else {
                mCore.sendFilePrivate(cmd.to, cmd.roomId, cmd.fileFullPath, cmd.fileName, mCore.getMcFileType(ext));
            }
        } else if (cmd.type == 2) {
            mCore.sendShortGroupMessage(cmd.to, cmd.roomId, cmd.message);
        } else if (cmd.type == 15) {
            mCore.sendShortUDGMessage(cmd.to, cmd.roomId, cmd.message);
        } else if (cmd.type == 16) {
            mCore.sendShortLBGMessage(cmd.to, cmd.roomId, cmd.message);
        } else {
            mCore.sendShortPrivateMessage(cmd.to, cmd.roomId, cmd.message);
        }
    }

    /** Alert call types follow DialerFragment: 10 private, 11 group, 19 user-defined group. */
    private void sendAlert(String callNumber, int callType) {
        // The owner is passed as the sender only for the user-defined group alert.
        String from = SettingValuesManager.getInstance().getOwner();
        if (callType == 11) {
            mCore.sendAlertGroupMessage(callNumber, null, ""); // (group, room id, text) as the core takes them
        } else if (callType == 19) {
            mCore.sendAlertUDGMessage(callNumber, "", from);
        } else {
            mCore.sendAlertPrivateMessage(callNumber, null, "");
        }
    }

    /** Applies the "performance first" setting: a packet to the proxy every 1 ms while it is on, none while off (IpgP929Impl.setPerformanceMode takes the period). */
    public void setPerformanceMode() {
        if (mCore != null) mCore.setPerformanceMode(SettingValuesManager.getInstance().getBoolean(SettingValuesManager.TOGGLE_PRIORITY_PERFORMANCE) ? 1 : 0);
    }

    /* ==================================================================================
     * Media owned by the service
     * ================================================================================== */

    public IpgP929_Video_Recorder getVideoRecorder() {
        return mVideoRecorder;
    }

    public IpgP929_Video_Player getVideoPlayer() {
        return mVideoPlayer;
    }

    public IpgP929_Media_Recorder getMediaRecorder() {
        return mMediaRecorder;
    }

    /** Records the voice of the accepted call to a file (named with its number) while enabled; one file at a time. */
    private void setCallRecording(boolean enable) {
        // The flag is stored whether or not a recording can start now.
        CallShare.setRecording(enable);
        AppPeModel accepted = IpgP929_CallManager.getInstance().getAcceptedPECall();
        // Recording starts only for an accepted pre-established call and never twice, so a second
        // enable while a file is open does nothing. The file takes the group's number, or the
        // inviting user's number when there is no group id, and a rate of 16000 or 8000.
        if (enable && accepted != null && !mMediaRecorder.isRecording()) {
            mMediaRecorder.startRecording(numberOf(accepted.groupId != null ? accepted.groupId : accepted.invitingUserId), isHdVoice() ? 16000 : 8000);
        } else if (!enable) {
            stopCallRecording();
        }
    }

    /** Closes the call's recording file, if one is open, and tells the user; gives the file's name or null. */
    private String stopCallRecording() {
        // A file name comes back only when a file was actually closed, and only then is the
        // completion notice posted.
        String file = mMediaRecorder.stopRecording();
        if (file != null) NotifyUtils.notifyRecordComplete(getApplicationContext());
        return file;
    }

    /**
     * Floor-grant path. The recorder thread is created once; each grant then sets the rate and
     * resumes capture for the given call.
     */
    public void startVoiceRecorder(IpgP929Call call) {
        if (mVoiceRecorder == null) {
            mVoiceRecorder = new IpgP929_Voice_Recorder(getApplicationContext(), this);
            mVoiceRecorder.start();
        }
        mVoiceRecorder.setWideBandwidth(isHdVoice()); // each talk burst opens its AudioRecord at this rate
        mVoiceRecorder.resumeAudio(call);
    }

    /** HD voice (16 kHz) as toggled in the settings. */
    private static boolean isHdVoice() {
        return SettingValuesManager.getInstance().getBoolean(SettingValuesManager.TOGGLE_HD_VOICE);
    }

    public void stopVoiceRecorder() {
        // Pausing keeps the recorder for the next grant, since it is created only in
        // startVoiceRecorder.
        if (mVoiceRecorder != null) mVoiceRecorder.pauseAudio();
    }

    /* ==================================================================================
     * Events (core -> UI)
     * ================================================================================== */

    /** Builds the ServiceData JSON and hands it to the UI on the main thread. */
    private void notifyUi(final int callBack, Object... objects) {
        // The JSON is built on the caller's thread and only delivery moves to the main thread. It
        // runs at once when already there and is posted otherwise, so events posted from one core
        // thread arrive in posting order.
        final String data = mCallbackManager.generateServiceData(callBack, objects);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(callBack, data);
        } else {
            mHandler.post(() -> deliver(callBack, data));
        }
    }

    private static void deliver(int callBack, String data) {
        // Read once into a local, so a listener cleared between the check and the call does not
        // cause a null call.
        ServiceDataListener listener = sServiceDataListener;
        if (listener != null) listener.onServiceData(callBack, data);
    }

    /** The settings the app reads by the owner's number: mOwner and the private / group prefixes. */
    private void applyUserProfile(UserProfile profile) {
        SettingValuesManager svm = SettingValuesManager.getInstance();
        // The owner is the first non-empty of three values: the number of the MCPTT user id URI,
        // the number of the IMPU, and the login id.
        String owner = numberOf(profile.getMcpttUserID_uri_entry());
        if (TextUtils.isEmpty(owner)) owner = numberOf(profile.getIMPU());
        if (TextUtils.isEmpty(owner)) owner = mLoginId;
        svm.put(SettingValuesManager.OWNER, owner);
        CallShare.init(); // the call history is logged under the owner as of the last init
        DbShare.init(); // and the names are looked up under it
        // The group prefix comes from the first group's number. With no groups, both prefixes come
        // from the owner; for example, owner "0101234567" gives "010123".
        String groupPrefix = null;
        ArrayList<GroupInfo> groups = profile.getGroup_info();
        if (groups != null && !groups.isEmpty()) groupPrefix = prefixOf(numberOf(groups.get(0).getUri_entry()));
        svm.put(SettingValuesManager.PRIVATE_PREFIX, prefixOf(owner));
        svm.put(SettingValuesManager.GROUP_PREFIX, groupPrefix != null ? groupPrefix : prefixOf(owner));
        // The call manager uses the same owner number as its PTT id.
        IpgP929_CallManager.getInstance().setMyPttId(owner);
        // The CSC id and password are stored only when startLogin supplied a login id.
        if (!TextUtils.isEmpty(mLoginId)) {
            IpgP929_SettingManager.getInstance().setCSCMCPTTId(mLoginId);
            IpgP929_SettingManager.getInstance().setCSCMCPTTPwd(mLoginPassword);
        }
    }

    /** "tel:+0101234567" or "sip:0101234567@domain" -> "0101234567". */
    private static String numberOf(String uri) {
        // The part before '@' goes to getOnlyNumber, and a URI without '@' goes over whole.
        if (uri == null) return null;
        int at = uri.indexOf('@');
        return IpgP929Tools.getOnlyNumber(at >= 0 ? uri.substring(0, at) : uri, null, null);
    }

    /** A number without its last four digits: short (four-digit) numbers are completed with it. */
    private static String prefixOf(String number) {
        if (number == null) return null;
        // Numbers of four digits or fewer come back unchanged, so "1234" gives "1234".
        return number.length() > 4 ? number.substring(0, number.length() - 4) : number;
    }

    @Override
    public void onRegistrationState(RegistrationState state, String message, int code) {
        Log.d(TAG, "onRegistrationState " + state + " " + message);
        // On every successful registration with no pre-established session yet, a session is
        // started. It gets an SRTP key when either SRTP mode is on, and null otherwise.
        if (state == RegistrationState.RegistrationOk && IpgP929_CallManager.getInstance().getCallPESession() == null) {
            IpgP929_CscDataManager csc = IpgP929_CscDataManager.getInstance();
            mCore.startPESession(csc.useSRTP_AES() || csc.useSRTP_ARIA() ? IpgP929Tools.getSRTPKey() : null);
        }
        if (state == RegistrationState.RegistrationOk && !mLoggedInOnce) {
            // Once per login: device info, affiliations, app settings, the chat rooms missed, the location.
            mLoggedInOnce = true;
            if (SettingValuesManager.getInstance().isKTPCert()) {
                // a certified login ends on the SMS page (not the login page): the id and password are saved as the login page saves them
                SettingValuesManager.getInstance().put("AUTO_LOGIN_UID", mLoginId);
                SettingValuesManager.getInstance().put("AUTO_LOGIN_PWD", mLoginPassword);
            }
            final Context ctx = getApplicationContext();
            // Each request answers through its own callback: onUpdateDeviceInfo, onGetAffilation,
            // onGetUserAppSetting and onGetChatList.
            mCore.updateDeviceInfo(ctx);
            mCore.getAffilation();
            mCore.getUserAppSetting();
            mCore.getChatList();
            // Each location fix the GPS manager reports is sent to the server, and skipped while
            // mCore is null.
            GPSManager.getInstance().requestStartLocation(ctx, (lat, lng) -> {
                if (mCore != null) mCore.updateLocation(ctx, lat, lng);
            });
        }
        // The UI is told only after the login steps above have been started.
        notifyUi(CB_STATE_REGISTRATE, state, message);
    }

    @Override
    public void onGlobalState(GlobalState state, String message) {
        Log.d(TAG, "onGlobalState " + state);
    }

    @Override
    public void onNotifyReceived(IpgP929 core, Event subscribeEvent, String notifyBody, Content body) {
    }

    @Override
    public void onCallState(IpgP929 core, IpgP929Call call, CallState state, String message, int code) {
        // The call manager sees every state before the history and the UI do.
        IpgP929_CallManager.getInstance().setCallSession(call, state);
        // An on-demand call goes to the call history when it ends.
        if (call != null && state == CallState.CallEnd && !call.isPreEstablishSession()) {
            // the history reads session type 0 as a private or group call by its group id; full-duplex rows keep their PTT type
            int sessionType = IpgP929_Utils.isFullDuplexPTT(call.getPttType()) ? call.getPttType() : 0;
            // Logged as not incoming (false) with an empty last field. Pre-established calls are
            // logged in onPreEstablishedDisconnect instead.
            CallShare.updateCallLog(call, sessionType, false, call.getCallId(), call.getCallingGroupId(), call.getCallingUserId(), "");
        }
        notifyUi(CB_STATE_CALL, call, state, message, code);
    }

    @Override
    public void onMessageReceived(IpgP929 core, IpgP929ChatMessage message) {
        // Alert messages only update the alert call history and post no notice. All other messages
        // are stored and announced.
        if (IpgP929_Utils.isAlertMessageType(message.getPttMessageType())) {
            CallShare.updateAlertCallLog(message, true);
        } else {
            ChatMessageToolImpl.getInstance().insertMessage(message);
            postMessageNotice(message);
        }
        // false marks a received message; onChatMessageStateChanged sends true for messages this
        // user sent.
        notifyUi(CB_STATE_MESSAGE, false, message);
    }

    /**
     * The notice of a received message (NotifyUtils decides what it shows from these fields), posted again as
     * "Repeat notification" (SELECT_NOTI_REPEAT) says until the user opens the app.
     */
    private void postMessageNotice(IpgP929ChatMessage message) {
        int type = message.getPttMessageType();
        // A fresh ChatMessage built only for NotifyUtils; it is not written to the database here.
        ChatMessage notice = new ChatMessage();
        notice.setCallingUserId(message.getCallingUserId());
        notice.setRequestUri(message.getRequestUri());
        notice.setGroupId(message.getCallingGroupId());
        notice.setPttMessageType(type);
        notice.setContentText(message.getText());
        notice.setFileName(message.getPTTFileName());
        notice.setRoomType(IpgP929_Utils.isPDGMessageType(type) ? "group" : IpgP929_Utils.isUDGMessageType(type) ? "udg"
                : IpgP929_Utils.isLBGMessageType(type) ? "lbg" : "private");
        NotifyUtils.notifyAll(getApplicationContext(), NotifyUtils.NOTIFICATION_STATUS_MESSAGERECEIVED, notice);
        SettingValuesManager svm = SettingValuesManager.getInstance();
        String repeat = svm.getString(SettingValuesManager.SELECT_NOTI_REPEAT, SettingValuesManager.SELECT_NOTI_REPEAT_ONCE);
        // Repeat period: 60 s for 1MIN, 300 s for 5MIN, and the stored number of seconds for "NUM"
        // (10 when unset). Any other setting gives 0, which means no repeat.
        int seconds = repeat.equals(SettingValuesManager.SELECT_NOTI_REPEAT_1MIN) ? 60 : repeat.equals(SettingValuesManager.SELECT_NOTI_REPEAT_5MIN) ? 300
                : repeat.equals("NUM") ? IpgP929Tools.parseInteger(svm.getString(SettingValuesManager.SELECT_NOTI_REPEAT_NUM, "10")) : 0;
        mHandler.removeCallbacksAndMessages(NOTICE_REPEAT); // the newest message's notice repeats
        // Each repeat calls postMessageNotice again, which posts the notice and schedules the next
        // one. The chain stops once MainActivity exists and isNeedUpdateCallStateUI returns true,
        // or when a newer message replaces it.
        if (seconds > 0) mHandler.postAtTime(() -> {
            MainActivity activity = MainActivity.getMActivity();
            if (activity == null || !activity.isNeedUpdateCallStateUI()) postMessageNotice(message);
        }, NOTICE_REPEAT, SystemClock.uptimeMillis() + seconds * 1000L);
    }

    @Override
    public void onChatMessageStateChanged(IpgP929ChatMessage chatMessage, ChatState state) {
        // For alerts only the Delivered state is recorded, passing false where a received alert
        // passes true.
        if (IpgP929_Utils.isAlertMessageType(chatMessage.getPttMessageType())) {
            if (state == ChatState.Delivered) CallShare.updateAlertCallLog(chatMessage, false);
        } else {
            ChatMessageToolImpl.getInstance().insertMyChatMessage(chatMessage, state);
        }
        notifyUi(CB_STATE_MESSAGE, true, chatMessage, state);
    }

    @Override
    public void onPreEstablishedStateChanged(IpgP929Call call, int cause) {
        notifyUi(CB_STATE_PRE_ESTABLISHED, call, cause);
    }

    @Override
    public void onSubscriptionStateChanged(IpgP929 ipg, Event event, SubscriptionState state) {
    }

    /** An incoming call on the pre-established session is recorded and accepted at once. */
    @Override
    public void onPreEstablishedIncoming(IpgP929Call call, int type, boolean confreq, String id, String name, String uri, String subject) {
        // The call manager first holds the call as incoming, with name used for both name fields;
        // onPreEstablishedConnect later sets it to accepted.
        IpgP929_CallManager.getInstance().setPECall(IpgP929_CallManager.PE_CALL_STATE_INCOMING, id, subject, uri, name, name, type, confreq, null, 0);
        mCore.acceptPECall(call, id);
        // The call screen opens as "Screen on incoming PTT" says (MainActivity on connect, or the dialer shown next); out of sight, a call notice brings the app up.
        AppShare.setReceiveViewChange(true);
        MainActivity activity = MainActivity.getMActivity();
        // The notice is posted only when MainActivity is absent or isNeedUpdateCallStateUI is
        // false, and mPeCallNotified remembers it for the disconnect.
        if (activity == null || !activity.isNeedUpdateCallStateUI()) {
            NotifyUtils.notifyPeCallNoti(getApplicationContext());
            mPeCallNotified = true;
        }
        notifyUi(CB_STATE_PRE_ESTABLISHED_INCOMING, call, type, confreq, id, name, uri, subject);
    }

    @Override
    public void onPreEstablishedConnect(IpgP929Call call, int type, boolean confreq, String id, String name, String uri, String subject) {
        IpgP929_CallManager.getInstance().setPECall(IpgP929_CallManager.PE_CALL_STATE_ACCEPTED, id, subject, uri, name, name, type, confreq, null, 0);
        // The call's length is measured on the elapsed-realtime clock, which wall-clock changes do
        // not affect.
        mPeConnectedAt = SystemClock.elapsedRealtime();
        // At each connect the player's rate follows the HD voice setting before playback resumes.
        mVoicePlayer.setWideBandwidth(isHdVoice());
        mVoicePlayer.resumeAudio();
        // Recording starts automatically when the record setting is on.
        if (AppPermissionShare.checkRecordOn()) setCallRecording(true);
        notifyUi(CB_STATE_PRE_ESTABLISHED_CONNECTED, call, type, confreq, id, name, uri, subject);
    }

    @Override
    public void onPreEstablishedDisconnect(IpgP929Call call, int type, String id, int reason) {
        IpgP929_CallManager callManager = IpgP929_CallManager.getInstance();
        AppPeModel pe = callManager.getPECall(id);
        // Only a call that reached the accepted state is written to the history here.
        boolean accepted = pe != null && pe.callState == IpgP929_CallManager.PE_CALL_STATE_ACCEPTED;
        // A call on the pre-established session goes to the call history when it ends, as taken (reason 0) with its
        // length and recording (CallShare.updateCallLog writes each call as missed: reason 10, no length or recording).
        if (accepted && call != null) {
            // the history reads a group id as a group call, and the inviting user calling toNumber (the owner when incoming)
            boolean priv = IpgP929_Utils.isPEPrivateSessionType(pe.sessionType);
            // The recording is closed before the row is built, so its file name and the
            // has-recording flag can go into the row.
            String owner = SettingValuesManager.getInstance().getOwner(), recording = stopCallRecording();
            // Example length: a connect at 1,000,000 ms and a disconnect at 1,095,400 ms give
            // 95,400 / 1000 = 95 s.
            Application.getInstance().getDataBase().callInfoHistoryDao().insertCallInfoHistory(new CallInfoHistory(owner,
                    pe.sessionType, pe.isVideoCall, recording != null, pe.sessionId, priv ? null : pe.groupNumber,
                    pe.invitingUserId.replace("tel:", ""), pe.isIncomingCall ? owner : pe.groupNumber, pe.infoText,
                    (int) ((SystemClock.elapsedRealtime() - mPeConnectedAt) / 1000), pe.isIncomingCall, call.getCallId(),
                    call.getPttType(), call.getRequestUri(), 0, recording, call.getStartDate(), new Date()));
        }
        // Removed only after the history row has read pe.
        callManager.removePECall(id);
        if (mPeCallNotified) {
            mPeCallNotified = false;
            NotifyUtils.notifyPeCallEndNoti(getApplicationContext());
        }
        // Capture and playback are paused, and any recording is closed, on every disconnect,
        // whether the call was accepted or not.
        stopVoiceRecorder();
        mVoicePlayer.pauseAudio();
        stopCallRecording();
        notifyUi(CB_STATE_PRE_ESTABLISHED_DISCONNECTED, call, type, id, accepted, reason);
    }

    @Override
    public void onCscLogin(IpgP929 core, CscAuthState cscAuthState, String reason) {
        Log.d(TAG, "onCscLogin " + cscAuthState + " " + reason);
        // A successful CSC login requests the affiliations. The user profile that starts
        // registration arrives separately through onUserProfile.
        if (cscAuthState == CscAuthState.CscSuccess && mCore != null) mCore.getAffilation();
        notifyUi(CB_STATE_CSC, cscAuthState, reason);
    }

    @Override
    public void onUserProfile(IpgP929 core, UserProfile userProfile, String reason) {
        // A null profile is dropped without reaching the stores or the UI.
        if (userProfile == null) return;
        // The profile is stored both as an object and as its Gson JSON, and the same JSON goes to
        // the UI.
        String json = new Gson().toJson(userProfile);
        IpgP929_CscDataManager.getInstance().setUserProfile(userProfile, json);
        applyUserProfile(userProfile);
        // The profile is also copied into the preferences and sets the outgoing-call permission.
        new SettingTools().setProfileToPreference(userProfile);
        IpgP929_CallManager.getInstance().setCanOutgoingCallPermission(userProfile);
        // A failing calAppSetting is only logged, so the UI still hears of the profile and
        // registration still starts.
        try {
            IpgP929_AppSettingManager.getInstance().calAppSetting(userProfile);
        } catch (RuntimeException e) {
            Log.e(TAG, "calAppSetting: " + e);
        }
        notifyUi(CB_STATE_CSC_USER_PROFILE, json);
        // SIP registration with the profile's identity and key follows the first profile of each login.
        if (!mClientStarted && !TextUtils.isEmpty(mLoginId)) {
            // Set before the call, so a second profile during this login does not register again.
            mClientStarted = true;
            // TLS is used when the CSC data asks for it, and UDP otherwise.
            mCore.startClientIpg(REGISTRATION_EXPIRES, IpgP929_CscDataManager.getInstance().useTLS()
                    ? TransportType.TransportTls : TransportType.TransportUdp);
        }
    }

    @Override
    public void onServiceConfig(IpgP929 core, ServiceConfig serviceConfig, String reason) {
        // A null config is dropped without telling the UI.
        if (serviceConfig == null) return;
        String json = new Gson().toJson(serviceConfig);
        IpgP929_CscDataManager.getInstance().setServiceConfig(serviceConfig, json);
        try {
            IpgP929_AppSettingManager.getInstance().calAppSetting(serviceConfig);
        } catch (RuntimeException e) {
            Log.e(TAG, "calAppSetting: " + e);
        }
        notifyUi(CB_STATE_CSC_SERVICE_CONFIG, json);
    }

    @Override
    public void onGroupProfile(IpgP929 core, GroupProfile groupProfile, String reason) {
        if (groupProfile == null) return;
        // The profile is kept in memory, written to the group table, and then sent to the UI as
        // JSON.
        IpgP929_CscDataManager.getInstance().addGroupProfile(groupProfile);
        saveGroupInfo(groupProfile);
        notifyUi(CB_STATE_CSC_GROUP_PROFILE, new Gson().toJson(groupProfile));
    }

    /** The owner's row of the group list: name, priority and etag from the profile, isAffi for implicit groups. */
    private void saveGroupInfo(GroupProfile profile) {
        // num is the number of the group URI, and owner keys the row to the current user.
        String owner = SettingValuesManager.getInstance().getOwner(), num = numberOf(profile.getGroup_uri());
        GroupInfoDao dao = Application.getInstance().getDataBase().groupInfoDao();
        UserProfile user = IpgP929_CscDataManager.getInstance().getUserProfile();
        boolean implicit = false;
        // implicit is true when any implicit affiliation group has the same number.
        if (user != null) for (GroupInfo g : user.getImplicit_affiliation_group_info()) implicit |= num.equals(numberOf(g.getUri_entry()));
        com.evvodex.mcptt.database.entities.GroupInfo row = dao.findGroupInfoByGroupNum(owner, num);
        // A new row takes the display name (empty when missing) and fixed false flags. An existing
        // row keeps its name and has only its priority, etag and implicit flag updated.
        if (row == null) {
            dao.insertGroupInfo(new com.evvodex.mcptt.database.entities.GroupInfo(owner, num, TextUtils.isEmpty(profile.getGroup_display_name()) ? "" : profile.getGroup_display_name(),
                    profile.getOn_network_group_priority(), profile.getEtag(), false, false, implicit, false));
            return;
        }
        row.setOn_network_group_priority(profile.getOn_network_group_priority());
        row.setIpg_etag(profile.getEtag());
        row.setAffi(implicit);
        dao.updateGroupInfo(row);
    }

    @Override
    public void onRemoveGroup(ArrayList<GroupInfo> group) {
        IpgP929_CscDataManager.getInstance().removeGroupProfile(group);
    }

    @Override
    public void onCscReLoginRequired() {
        // Re-login reuses the last login's credentials with the cert flag off. Without a login id
        // nothing happens.
        if (mCore != null && !TextUtils.isEmpty(mLoginId)) {
            notifyUi(CB_STATE_RELOGIN_START, FCSReason.None, "");
            mCore.startCsc(mLoginId, mLoginPassword, false);
        }
    }

    @Override
    public void onForcedChangeStatus(FCSReason reason, boolean forceLogout) {
        // The reason is stored and the UI is told, with "logout" as the message when forced. A
        // forced change then logs out, which stops the service.
        IpgP929_CscDataManager.getInstance().setFCSReason(reason);
        notifyUi(CB_STATE_RELOGIN_START, reason, forceLogout ? "logout" : "");
        if (forceLogout) logout();
    }

    @Override
    public void onResponseCert(boolean success, String message) {
        Log.d(TAG, "onResponseCert " + success + " " + message);
    }

    @Override
    public void onRequestCertSms(boolean success, String message) {
        notifyUi(CB_STATE_OA_REQ_CERT_SMS, success, message);
    }

    @Override
    public void onRequestVerifyCertSms(boolean success, String message) {
        notifyUi(CB_STATE_OA_REQ_VERIFY_CERT_SMS, success, message);
    }

    @Override
    public void onCameraSwitch(IpgP929 core) {
        // Switches to whichever camera, front or back, is not in use now.
        if (mVideoRecorder != null) mVideoRecorder.changeCameraView(!mVideoRecorder.isFrontCamera());
    }

    @Override
    public void onDisplayStatus(IpgP929 core, String statusNo) {
    }

    @Override
    public void onAuthCode(IpgP929 core, Authorization authorization) {
    }

    @Override
    public void onAccToken(IpgP929 core, AccessToken accessToken) {
    }

    @Override
    public void onTokenRefresh(IpgP929 core, AccessToken accessToken) {
    }

    @Override
    public void onDownloadFile(IpgP929 core, boolean success, String path, String reason) {
        // generateServiceData receives success, then reason, then path, in that order.
        notifyUi(CB_STATE_CONTENT_DOWNLOAD_FILE, success, reason, path);
    }

    @Override
    public void onGetChatList(IpgP929 core, boolean success, String reason) {
        if (success) {
            // Failed chat-list replies are ignored and never reach the UI.
            ChatControl.onGetChatList(core, success, reason, Application.getInstance().getDataBase(), SettingValuesManager.getInstance());
        }
    }

    @Override
    public void onGetChatHistory(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_CHAT_HISTORY, success, reason);
    }

    @Override
    public void onGetPresence(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_PRESENCE, success, reason);
    }

    @Override
    public void onUpdatePresence(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onGetGroupList(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_GROUP_LIST, success, reason);
    }

    @Override
    public void onGetUserAppSetting(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_CSC_APP_SETTING, success, reason);
    }

    @Override
    public void onUpdateUserAppSetting(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_UPDATE_USER_APP_SETTING, success, reason);
    }

    @Override
    public void onUpdateUserAppAgreement(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onUpdateUserAppPermission(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onMixVoice(byte[] rawAudio, int length) {
        // Mixed incoming voice goes both to playback and to the call recording.
        if (mVoicePlayer != null) mVoicePlayer.setReceiveVoice(rawAudio, length);
        mMediaRecorder.write(rawAudio, length);
    }

    @Override
    public void onReceivedAudio(IpgP929Call call, byte[] rawAudio, int length) {
        // Per-call audio is handled exactly like the mixed voice.
        onMixVoice(rawAudio, length);
    }

    @Override
    public void onReceivedVideo(IpgP929Call call, byte[] frame, int length) {
        // Received frames go to the video player only when it exists.
        if (mVideoPlayer != null) mVideoPlayer.setReceiveVideo(frame, length);
    }

    @Override
    public void onGetWatcheeList(IpgP929 core, boolean success, String reason) {
        // the watchees' PTT numbers become the owner's Ambient rows (the ambient page), the list's place as idx
        if (success) {
            // On success, reason holds a JSON array of PTT ids. Each id becomes an Ambient row
            // with idx counted from 1 and the id in both of its last two fields, so ["100","200"]
            // gives rows 1 and 2.
            JsonArray ids = JsonParser.parseString(reason).getAsJsonArray();
            for (int i = 0; i < ids.size(); i++)
                Application.getInstance().getDataBase().ambientDao().insertAmbient(new Ambient(SettingValuesManager.getInstance().getOwner(), i + 1,
                        ids.get(i).getAsString(), ids.get(i).getAsString()));
        }
        notifyUi(CB_STATE_OA_GET_WATCHEE_LIST, success, reason);
    }

    @Override
    public void onGetWatcheeList2(IpgP929 core, boolean success, String reason) {
        // The second list form is handled exactly like the first.
        onGetWatcheeList(core, success, reason);
    }

    @Override
    public void onGetWatcheeInfo(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_WATCHEE_INFO, success, reason);
    }

    @Override
    public void onGetPdgMember(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onGetUdgMember(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_UDG_MEMBER, success, reason);
    }

    @Override
    public void onGetUdgNumber(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_UDG_NUMBER, success, reason);
    }

    @Override
    public void onGetRoomId(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_ROOM_ID, success, reason);
    }

    @Override
    public void onGetRoomMember(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onGetSTTGroups(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_GET_STT_GROUPS, success, reason);
    }

    @Override
    public void onUpdateSTTGroups(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_UPDATE_STT_GROUPS, success, reason);
    }

    @Override
    public void onGetLostDeviceInfo(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onGetAffilation(IpgP929 core, boolean success, AffilationInfo info, String reason) {
        if (success && info != null && info.affillation != null) {
            GroupInfoDao dao = Application.getInstance().getDataBase().groupInfoDao();
            // Each of the owner's group rows is marked affiliated when any returned tgId has its
            // number. Only rows whose flag changed are written back.
            for (com.evvodex.mcptt.database.entities.GroupInfo row : dao.findAllLiveData(SettingValuesManager.getInstance().getOwner())) {
                boolean on = false;
                for (AffilationInfo.GroupInfo a : info.affillation) on |= row.getGroupNum().equals(numberOf(a.tgId));
                if (on != row.isGroupAffi()) {
                    row.setGroupAffi(on);
                    dao.updateGroupInfo(row);
                }
            }
        }
        // The UI receives the info as JSON when present, and the reason otherwise.
        notifyUi(CB_STATE_OA_GET_AFFILATION, success, info != null ? new Gson().toJson(info) : reason);
    }

    @Override
    public void onUpdateAffilation(IpgP929 core, String id, boolean success, String reason) {
        if (success && mCore != null) mCore.getAffilation(); // the joined groups as the server now has them
        notifyUi(CB_STATE_OA_UPDATE_AFFILATION, success, reason);
    }

    @Override
    public void onGetOrganization(IpgP929 core, boolean success, String reason, String data) {
        // the organisation chart becomes the corp table (the tree of pages 23/24); members follow per node
        if (success) {
            // data holds a "list" array of nodes. Each node's level is kept in mOrgLevels so that
            // its members can be placed one level below it.
            for (JsonElement e : orgList(data)) {
                JsonObject n = e.getAsJsonObject();
                String id = n.get("id").getAsString(), parent = n.get("parent").getAsString();
                long level = n.get("level").getAsLong();
                mOrgLevels.put(id, level);
                // A parent of "#" marks a root node and is stored as 0. Any other parent is parsed
                // as a numeric id.
                Application.getInstance().getDataBase().corpDao().insertCorp(new Corp(SettingValuesManager.getInstance().getOwner(), 0,
                        id, n.get("name").getAsString(), n.get("compCode").getAsString(), level, n.get("order").getAsLong(),
                        "#".equals(parent) ? 0 : Long.parseLong(parent), n.get("text").getAsString(), n.get("children").getAsBoolean(),
                        n.get("memberCount").getAsLong(), n.get("childCount").getAsLong()));
                // Members are fetched only for nodes that have some; each reply arrives through
                // onGetOrganizationMembers.
                if (n.get("memberCount").getAsLong() > 0) core.getOrganizationMembers(id);
            }
        }
        notifyUi(CB_STATE_OA_GET_ORGANIZATION, success, data);
    }

    @Override
    public void onGetOrganizationMembers(IpgP929 core, boolean success, String reason, String data) {
        // reason is the node id; each member is a leaf of that node (person ids start with "T")
        if (success && mOrgLevels.containsKey(reason)) {
            // Replies for nodes not seen in onGetOrganization are skipped, because their level is
            // unknown.
            for (JsonElement e : orgList(data)) {
                JsonObject m = e.getAsJsonObject();
                // Each member row gets the id "T" + pttId, a level one below its node (a node at
                // level 3 gives 4), order 0, the node id as parent, and no children.
                Corp c = new Corp(SettingValuesManager.getInstance().getOwner(), 0, "T" + m.get("pttId").getAsString(),
                        m.get("name").getAsString(), m.get("compCode").getAsString(), mOrgLevels.get(reason) + 1, 0,
                        Long.parseLong(reason), m.get("nodeName").getAsString(), false, 0, 0);
                c.setPttId(m.get("pttId").getAsString());
                Application.getInstance().getDataBase().corpDao().insertCorp(c);
            }
        }
        notifyUi(CB_STATE_OA_GET_ORGANIZATION_MEMBERS, success, data);
    }

    /**
     * Maps a node id to its tree level. onGetOrganization fills it and onGetOrganizationMembers
     * reads it.
     */
    private final Map<String, Long> mOrgLevels = new HashMap<>();

    private static JsonArray orgList(String data) {
        // Both organisation replies wrap their entries in a "list" array inside a JSON object.
        return JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("list");
    }

    @Override
    public void onGetOrganizationMemberInfo(IpgP929 core, boolean success, String reason, String data) {
        notifyUi(CB_STATE_OA_GET_ORGANIZATION_MEMBER_INFO, success, data);
    }

    @Override
    public void onGetOrganizationMemberPhoto(IpgP929 core, boolean success, String reason, String data) {
        notifyUi(CB_STATE_OA_GET_ORGANIZATION_MEMBER_PHOTO, success, data);
    }

    @Override
    public void onUpdateDeviceInfo(IpgP929 core, boolean success, String reason) {
        notifyUi(CB_STATE_OA_UPDATE_DEVICE_INFO, success, reason);
    }

    @Override
    public void onUpdateLocation(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onNotificationAppNewVersion(OtaInfo ota, String store, String version) {
        Log.d(TAG, "onNotificationAppNewVersion " + ota + " " + store + " " + version);
        // The access token comes from the core implementation. It may be null, and then null is
        // sent.
        AccessToken token = ((IpgP929Impl) mCore).getAccessToken();
        // The UI receives the token, the distribution index, the store, the version name and the
        // version in version-code form.
        notifyUi(CB_OTA_UPDATE_NOTIFICATION, token != null ? token.getAccess_token() : null, ota.getDisIdx(), store, version,
                versionCode(ota.getAppVersion()));
    }

    /** "1.1.3" -> 10103, the form of the app's version code. */
    private static int versionCode(String name) {
        // Only the first three parts count. Missing parts count as 0, non-digits are stripped, and
        // negative results count as 0. So "2.10" gives 2, then 210, then 21000, and "1.2.3b" gives
        // 10203.
        String[] part = name.split("\\.");
        int code = 0;
        for (int i = 0; i < 3; i++) code = code * 100 + (i < part.length ? Math.max(0, IpgP929Tools.parseInteger(part[i].replaceAll("[^0-9]", ""))) : 0);
        return code;
    }

    @Override
    public void resFileUploadStatus(String fileName, long totalBytesWritten, long totalBytesExpectedToWrite) {
        // IpgP929Impl reports "process" with the bytes, then "success" or the failure's message with none
        long percent = "success".equals(fileName) ? 100 : !"process".equals(fileName) ? -1
                : totalBytesExpectedToWrite > 0 ? totalBytesWritten * 100 / totalBytesExpectedToWrite : 0;
        // Example: "process" with 512 of 2048 bytes gives 25, and "success" gives 100. Any other
        // name gives -1, and a process report with an expected size of 0 gives 0.
        notifyUi(CB_STATE_FILE_UPLOAD, String.valueOf(percent));
    }

    @Override
    public void onGetGroupMemberCount(IpgP929 core, boolean success, String reason) {
    }

    @Override
    public void onResFOA(IpgP929 core, String fileName, boolean success, String reason) {
    }

    @Override
    public void onFloorControlState(IpgP929Call call, FloorControlState state, int acknownledgeCode) {
        // Any state other than Granted or GrantedNeedAccept pauses capture, so voice is sent only
        // while this user holds the floor.
        IpgP929_CallManager.getInstance().setFloorControlInfo(call, state, acknownledgeCode);
        if (state == FloorControlState.Granted || state == FloorControlState.GrantedNeedAccept) {
            startVoiceRecorder(call);
        } else {
            stopVoiceRecorder();
        }
        notifyUi(CB_STATE_MBCP, call, state, acknownledgeCode);
    }

    @Override
    public void onFloorControlError(IpgP929Call call, FloorControlError error) {
        notifyUi(CB_STATE_MBCP_ERROR, call, error);
    }

    @Override
    public void onFloorControlQueueInfo(IpgP929Call call, int priority, int position) {
        notifyUi(CB_STATE_MBCP_QUEUE_INFO, call, priority, position);
    }

    @Override
    public void onFloorControlTalker(IpgP929Call call, String floorTaken_destId) {
        // The current talker is stored in CallShare before the UI hears of it.
        CallShare.setTalker(floorTaken_destId);
        notifyUi(CB_STATE_MBCP_TALKER, call, floorTaken_destId);
    }

    @Override
    public void onFloorControlLAS(IpgP929Call call, String floorIdle_destId) {
        notifyUi(CB_STATE_MBCP_LAS, call, floorIdle_destId);
    }

    @Override
    public void onMsrpState(IpgP929Call call, MsrpState state, String contentType) {
        notifyUi(CB_STATE_MSRP, call, state, contentType);
    }

    @Override
    public void onCoreMessage(String message) {
        Log.d(TAG, "onCoreMessage " + message);
    }

    @Override
    public void onReportBandwidth(IpgP929Call call, float sendBandwidth, float receiveBandwidth, float sendRate, float receiveRate) {
    }

    /* ==================================================================================
     * IpgP929MediaListener: the recorders send through the current call
     * ================================================================================== */

    @Override
    public void onSendVoice(IpgP929Call call, byte[] samples, int nSamples) {
        // Own voice is sent on the given call and also written to the call recording, so the
        // recorder receives both sent and received voice.
        if (call != null) call.sendAudio(samples, nSamples);
        mMediaRecorder.write(samples, nSamples);
    }

    @Override
    public void onSendVideo(byte[] yuv, int width, int height) {
        // Video goes to the call manager's current call rather than to a call passed in; with no
        // current call the frame is dropped.
        IpgP929Call call = IpgP929_CallManager.getInstance().getCurrentCall();
        if (call != null) call.sendVideo(yuv, yuv.length, (int) System.currentTimeMillis());
    }

    @Override
    public void onCaptureSurfaceAvailable() {
    }

    @Override
    public void onCaptureSurfaceChanged() {
    }

    @Override
    public void onCaptureSurfaceUpdated() {
    }

    @Override
    public void onCaptureSurfaceDestroyed() {
    }

    @Override
    public void onVideoSurfaceCreated() {
    }

    @Override
    public void onVideoSurfaceChanged(AndroidVideoWindowImpl vw) {
    }

    @Override
    public void onVideoSurfaceDestroyed() {
    }

    @Override
    public void requestRender() {
    }

    @Override
    public void setOpenGLESDisplay(long ptr) {
        // The native display pointer is handed to the video player, if one exists.
        if (mVideoPlayer != null) mVideoPlayer.setNativePtr(ptr);
    }
}
