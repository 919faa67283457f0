/*
 * Wraps a native calling and messaging core through JNI and adds Java-side state and HTTP helpers
 * around it. A static block loads the native libraries, and createP929Core starts the native
 * instance and keeps its handle in nativePtr. It also starts a 20 ms timer that runs iterate on
 * the UI thread. The startClient family builds a ProxyConfig and an AuthInfo, adds them to the
 * core and makes the proxy the default; call builders fill an IpgP929CallParamsImpl with a call
 * type, request URI, session name, priority and video flag and pass it to invitePTT or
 * inviteAddressWithParams. Management, CSC and FMC requests are written as JSON text and handed to
 * native entry points such as oa_req_management and csc_csc_login, while file upload and download
 * use OkHttp and report back through the listener wrapper. Native-backed methods need the core
 * running, so they belong between createP929Core and destroyP929Core.
 */
package com.lansatec.p929.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import com.lansatec.p929.sdk.interfaces.IpgP929;
import com.lansatec.p929.sdk.interfaces.IpgP929Listener;
import com.lansatec.p929.sdk.model.AccessToken;
import com.lansatec.p929.sdk.model.Authorization;
import com.lansatec.p929.sdk.model.GroupProfile;
import com.lansatec.p929.sdk.model.KeyInit;
import com.lansatec.p929.sdk.model.KeyProv;
import com.lansatec.p929.sdk.model.ServiceConfig;
import com.lansatec.p929.sdk.model.UserProfile;
import com.lansatec.p929.sdk.parts.AuthInfo;
import com.lansatec.p929.sdk.parts.ProxyConfig;
import com.lansatec.p929.sdk.state.CommonState;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.IpgP929MediaSpec;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.IpgP929UdpClient;
import com.lansatec.p929.sdk.tools.Log;
import com.lansatec.p929.sdk.tools.UIThreadDispatcher;
import com.lansatec.p929.sdk.type.MediaEncryptionType;
import com.lansatec.p929.sdk.type.TransportType;
import com.lansatec.p929.sdk.type.VideoSizeType;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import android.text.TextUtils;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.parts.PayloadType;
import java.io.IOException;
import com.lansatec.p929.sdk.interfaces.IpgP929Address;
import com.lansatec.p929.sdk.interfaces.IpgP929CallParams;
import com.lansatec.p929.sdk.tools.Transports;
import com.lansatec.p929.sdk.type.CryptoSuiteType;
import com.lansatec.p929.sdk.type.MediaDirectionType;
import java.io.File;
import com.lansatec.p929.sdk.state.GlobalState;
import com.lansatec.p929.sdk.state.Reason;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.model.GroupInfo;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.state.MCFileType;
import com.lansatec.p929.sdk.state.MCRecvType;
import com.lansatec.p929.sdk.tools.IpgP929ContentTypeTools;
import android.telephony.TelephonyManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansatec.p929.sdk.model.MemberInfo;
import com.lansatec.p929.sdk.type.AffiliationType;
import com.lansatec.p929.sdk.type.NetworkAccessType;
import com.lansatec.p929.sdk.type.SoundPathType;
import java.util.HashMap;
import java.util.StringTokenizer;
import org.json.JSONException;
import com.lansatec.p929.sdk.model.AppAgreement;
import com.lansatec.p929.sdk.model.AppPermission;
import com.lansatec.p929.sdk.model.UserSetting;
import com.lansatec.p929.sdk.state.GroupType;
import com.lansatec.p929.sdk.state.RoomType;
import com.lansatec.p929.sdk.tools.IpgP929DeviceTools;
import java.util.Iterator;
import android.os.Build;
import android.util.Base64;
import com.lansatec.p929.sdk.tools.CountingRequestBody;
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
import org.json.JSONObject;
import com.lansatec.p929.sdk.model.ResFileUpload;
import com.lansatec.p929.sdk.state.ChatState;
import java.io.FileOutputStream;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Java-side handle to the native P929 core. Native libraries are loaded once, when the class
 * initialises, and nativePtr stays 0 until createP929Core succeeds. A nativePtr of 0 means
 * the core has been stopped (stopP929 sets it to 0), and most methods then throw through
 * isValid(long) or return false through isValid().
 */
public class IpgP929Impl implements IpgP929 {

	private final static String TAG = "P929Core";

	/**
	 * Context given to the constructor; used for shared preferences, the files directory that
	 * asset and certificate paths are resolved into, the telephony service and each new
	 * integrated-certificate helper.
	 */
	private Context mCtx;

	/**
	 * Zero until a native instance is attached; isValid is checked before the native call methods.
	 */
	// native pointer
	private long nativePtr = 0;      // used by native code, DO NOT DELETE !!!!

	/**
	 * Zero makes createP929Core use the one-argument native start; any other value is passed as
	 * the second argument of startP929. destroyP929Core resets it to 0, so only the first core
	 * started on this object can use a non-zero level.
	 */
	private int mLogLevel = 0;

	/**
	 * Same as the two-argument constructor with level 0, so createP929Core will use the native
	 * start without a level.
	 */
	public IpgP929Impl(Context coreContext) {

		initIpgP929Impl(coreContext, 0);
	}

	public IpgP929Impl(Context coreContext, int logLevel) {

		initIpgP929Impl(coreContext, logLevel);
	}

	/**
	 * Shared by both constructors. It only stores state and opens preferences; no native call
	 * happens here, so nativePtr stays 0 until createP929Core runs.
	 */
	private void initIpgP929Impl(Context coreContext, int logLevel) {

		Log.d(TAG, "initIpgP929Impl()");

		this.mCtx = coreContext;
		this.mLogLevel = logLevel;

		// The media spec has to exist before presetMedia, which reads every video and audio
		// default from it, and before getAudioSource, which reads it on each call.
		mSpec = new IpgP929MediaSpec(coreContext);

		// Private preferences file read and written only by saveApkIndex and getApkIndex in this
		// class.
		mSharedPreferences = coreContext.getSharedPreferences("_p929_sp_", Context.MODE_PRIVATE);
	}

	/**
	 * Loads a library whose absence is tolerated: any Throwable, including UnsatisfiedLinkError,
	 * is logged as a warning and reported as false, and the static loader ignores the result, so a
	 * missing optional codec never stops the required libraries from loading.
	 */
	private static boolean loadOptionalLibrary(String library) {

		try {

			System.loadLibrary(library);

			return true;

		} catch (Throwable ule) {

			Log.w(TAG, "Unable to load optional library lib" + library);

			return false;
		}
	}

	static {

		// Load the native libraries for the first CPU ABI that provides all of them.
		boolean libLoaded = false;
		// Only the first failure is kept, so if no ABI works the RuntimeException reports the
		// error from the first ABI tried rather than the last.
		Throwable lastException = null;
		// ABIs are tried in the order getCpuAbis returns them. Library names carry the ABI as a
		// suffix, so for an ABI key K the loader asks for bctoolbox-K, ortp-K and so on.
		for (String key : IpgP929Tools.getCpuAbis()) {

			loadOptionalLibrary("ffmpeg-linphone-" + key);

			loadOptionalLibrary("openh264");

			// The six required libraries load in this fixed order; if any one throws, the catch
			// records the error and the loop moves on to the next ABI. Libraries that loaded
			// before the failure stay loaded in the process.
			try {

				System.loadLibrary("bctoolbox-" + key);
				System.loadLibrary("ortp-" + key);
				System.loadLibrary("mediastreamer_base-" + key);
				System.loadLibrary("mediastreamer_voip-" + key);
				System.loadLibrary("linphone-" + key);
				System.loadLibrary("ipgp929-" + key);

				// Stops at the first ABI for which all six required libraries loaded.
				libLoaded = true;
				break;

			} catch (Throwable e) {

				if (lastException == null) {

					lastException = e;
				}
			}
		}

		// Throwing from the static block makes class initialisation fail, so no IpgP929Impl can be
		// constructed when none of the ABIs supplied a full set of libraries.
		if (!libLoaded) {

			throw new RuntimeException(lastException);
		}

		// Reached only after a successful load.
		IpgP929Tools.dumpCapabilities(TAG);
	}

	/**
	 * Copies the asset named fileName into the app's private files directory in 4 KB chunks and
	 * then loads the copy through System.load by its absolute path.
	 */
	private static void setLib(Context ctx, String fileName) {

		Log.i(TAG, "setLib() " + fileName);
		String strDstFileName = "";

		try {

			InputStream is = ctx.getAssets().open(fileName);
			OutputStream fos = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
			// Copy the asset into the app's files directory.
			byte[] buf = new byte[4096];
			int readSize = 0;
			while ((readSize = is.read(buf)) != -1) {

				fos.write(buf, 0, readSize);
			}

			// The destination path is assigned only after the copy loop finishes, so it names a
			// fully written file.
			strDstFileName = ctx.getFilesDir().getPath() + "/" + fileName;
			fos.close();
			is.close();

		} catch (Exception e) {

			Log.e(TAG, "error = " + e.toString());
		}

		System.load(strDstFileName);
	}

	/**
	 * Raw native handle; 0 before createP929Core succeeds and after stopP929 succeeds.
	 */
	@Override
	public long getPtr() {
		return nativePtr;
	}

	@Override
	public CommonState createP929Core(IpgP929Listener listener) {

		// The context is given to the tools class before the duplicate check, so it is set even
		// when this call returns CommonFail.
		IpgP929Tools.setContext(this.mCtx);

		// A second call while a core exists is refused instead of starting another native instance
		// and losing the first handle.
		if (nativePtr != 0) {

			Log.e(TAG, "Already created core");
			return CommonState.CommonFail;
		}

		// The caller's listener is wrapped in an IpgP929BaseListener that also holds this object.
		// The wrapper is what native code receives, what stopClient and loginCsc call into, and
		// what the file-transfer callbacks report to.
		this.mListener = new IpgP929BaseListener(listener, this);

		if (mLogLevel != 0) {

			// Native start returns the handle that every later native call takes as its first
			// argument.
			this.nativePtr = startP929(this.mListener, this.mLogLevel); //jni.
		} else {

			this.nativePtr = startP929(this.mListener);
		}

		// Timers left from an earlier core on this object are cancelled, so only one scheduler and
		// at most one performance timer are active after this method.
		if (mTimer != null) {

			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerPerformanceMode != null) {

			mTimerPerformanceMode.cancel();
			mTimerPerformanceMode = null;
		}

		// Only builds the performance-mode task; it is not scheduled here, so no packets are sent
		// until setPerformanceMode is called with a positive interval.
		createPerformanceModeTask();

		// The timer thread does not call native code itself; it posts iterate to the UI thread
		// through UIThreadDispatcher, so every iterate runs there and also takes this object's
		// lock.
		final TimerTask scheduler = new TimerTask() {
			@Override
			public void run() {
				UIThreadDispatcher.dispatch(new Runnable() {
					@Override
					public void run() {
						iterate();
					}
				});
			}
		};

		mTimer = new Timer("p929 scheduler");
		// First run at once, then every 20 ms, which is about 50 iterate calls a second for as
		// long as the core lives.
		mTimer.schedule(scheduler, 0, 20);

		return CommonState.CommonOK;
	}

	@Override
	public CommonState destroyP929Core() {

		// Pending group-list request IDs are dropped and mReqStopClient is raised first, so
		// startNativeCsc ignores further logins while teardown proceeds.
		mReqGroupListUUIDs.clear();
		mReqStopClient = true;

		try {

			// The integrated-certificate helper is released and dropped; a later startCsc in
			// certificate mode, requestNewCert or hasCertInfo builds a new one.
			if (mIntegratedCert != null) {

				mIntegratedCert.release();
			}
			mIntegratedCert = null;

			if (mTimer != null) {

				mTimer.cancel();
				mTimer = null;
			}

			if (mTimerPerformanceMode != null) {

				mTimerPerformanceMode.cancel();
				mTimerPerformanceMode = null;
			}

			if (mPerformanceModeTask != null) {

				mPerformanceModeTask.cancel();
				mPerformanceModeTask = null;
			}

			// clear() exists only on IpgP929BaseListener, so a listener of another type is left as
			// it is.
			if (mListener != null) {

				if (mListener instanceof IpgP929BaseListener) {

					((IpgP929BaseListener) mListener).clear();
				}
			}

			try {

				// Half-second pause on the calling thread between stopping the timers and stopping
				// the native core.
				Thread.sleep(500);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}

			// stopP929 throws when nativePtr is already 0, for example a destroy without a create;
			// the catch below logs that and the method still returns CommonOK.
			stopP929();

			// Cleared here as well because stopP929 clears the handle only when the native stop
			// reports success.
			nativePtr = 0;
			mListener = null;
			// With the level back at 0, a later createP929Core on this object takes the
			// one-argument native start.
			mLogLevel = 0;

		} catch (RuntimeException e) {

			Log.e(TAG, e);
		}

		return CommonState.CommonOK;
	}

	/**
	 * Pushes media defaults from mSpec into the native core. setComfortNoise checks nativePtr and
	 * throws when it is 0, and the other setters use the handle directly, so this must run after
	 * createP929Core.
	 */
	@Override
	public void presetMedia(boolean mcpttMode) {

		// The mode flag ends up in each new ProxyConfig as its call mode through createP929Proxy:
		// 1 for MCPTT mode, 0 otherwise.
		if (mcpttMode == true) {

			mcptt = 1;

		} else {

			mcptt = 0;
		}

		this.setComfortNoise(mSpec.COMFORT_NOISE);

		// Besides the preferred video size this also sets one upload and download bandwidth limit
		// from the size name; see setVideoBandwidthLimit for the values.
		this.setVideoBandwidthLimit(mSpec.getVideoSizeTypeStr());

		this.setPreferredFramerate(mSpec.getVideoFrameRate());

		mVideoSizeType = mSpec.getVideoSizeType();

		mVideoWidth = mSpec.getVideoHeight();

		mVideoHeight = mSpec.getVideoWidth();

		mFps = mSpec.getVideoFrameRate();

		// With native media turned off a fixed profile is used: 16 kHz, mono and 256-sample
		// buffers in both directions. With it on, every audio value comes from the media spec.
		if (useNative == false) {

			mInputSampleRate = 16000;
			mOutputSampleRate = 16000;
			mInputChannel = 1;
			mOutputChannel = 1;
			mInputBufferSize = 256;
			mOutputBufferSize = 256;

		} else {

			mInputSampleRate = mSpec.getAudioInputSampleRate();
			mOutputSampleRate = mSpec.getAudioOutputSampleRate();
			mInputChannel = mSpec.getAudioInChannel();
			mOutputChannel = mSpec.getAudioOutChannel();
			mInputBufferSize = mSpec.getAudioInputBfrSize();
			mOutputBufferSize = mSpec.getAudioOutputBfrSize();
		}

		this.setExternalMediaPath(externalMediaPath);

		// Input rate, input channels and input bits come first, then the same three values for
		// output, all in the order the native audio config takes its six parameters.
		this.setExternalAudioConfig(mInputSampleRate, mInputChannel, mSpec.getAudioInBits(), mOutputSampleRate,
									mOutputChannel, mSpec.getAudioOutBits());

		// Frame rate, the constant 1, then the stored width and height given twice make up the six
		// values sent to the native video config.
		setExternalVideoConfig(mFps, 1, mVideoWidth, mVideoHeight, mVideoWidth, mVideoHeight);
	}

	/**
	 * Periodically sends a packet to the proxy.
	 *
	 * @param timeInterval
	 *        period in milliseconds. 0 or less stops sending.
	 *
	 */
	@Override
	public void setPerformanceMode(int timeInterval) {

		// A running performance timer is stopped and purged first, so a new interval replaces the
		// old period instead of adding a second sender.
		if (mTimerPerformanceMode != null) {

			mTimerPerformanceMode.cancel();
			mTimerPerformanceMode.purge();
			mTimerPerformanceMode = null;
		}

		// A fresh task is built because a TimerTask whose timer was cancelled cannot be scheduled
		// again.
		if (timeInterval > 0) {

			createPerformanceModeTask();

			mTimerPerformanceMode = new Timer("p929 timer performance mode");
			// Example: 30000 sends one packet at once and then one every 30 seconds until this
			// method is called again with 0 or less, or the core is destroyed.
			mTimerPerformanceMode.schedule(mPerformanceModeTask, 0, timeInterval);
		}
	}

	/**
	 * Each run reads the proxy IP, proxy port and PTT ID at send time, so a later startClient is
	 * picked up without rebuilding the task. With no proxy, getProxyIP returns an empty string and
	 * getProxyPort returns 0, and those values are used as they are.
	 */
	private void createPerformanceModeTask() {

		mPerformanceModeTask = new TimerTask() {
			@Override
			public void run() {

				Log.i("", "### Send packet for Performance mode");

				// The UDP client is created on the first run and then reused by every later run.
				if (mUdpClient == null) {

					mUdpClient = new IpgP929UdpClient();
				}

				mUdpClient.setTargetAddresss(getProxyIP());
				mUdpClient.setTargetPort(getProxyPort());
				mUdpClient.setPttID(mPttID);
				mUdpClient.sendMessage();
			}

			@Override
			public boolean cancel() {

				Log.i("", "### Timer stop : Performance mode timer ");
				return super.cancel();
			}
		};
	}

	/**
	 * Values longer than 32 characters are rejected with a log and the old value is kept; shorter
	 * values are stored as given, with no padding.
	 */
	public void setOperatorId(String operator_id) {

		if (operator_id.length() > 32) {

			Log.e(TAG, "wrong format operator id");
			return;
		}
		this.operator_id = operator_id;
	}

	@Override
	public void setAMF(String amf) {

		// Limit of 4 characters for AMF; longer input is logged and ignored.
		if (amf.length() > 4) {

			Log.e(TAG, "wrong format AMF");
			return;
		}
		this.amf = amf;
	}

	@Override
	public void setOpc(String opc) {

		// Same 32-character limit as the operator id; the value is used only by AuthInfo objects
		// created after this call.
		if (opc.length() > 32) {

			Log.e(TAG, "wrong format OPC");
			return;
		}
		this.opc = opc;
	}

	@Override
	public void setK(String k) {

		// Same 32-character limit; an AuthInfo that is already built keeps the value it was given.
		if (k.length() > 32) {

			Log.e(TAG, "wrong format K");
			return;
		}
		this.k = k;
	}

	/**
	 * Copied into each new ProxyConfig as its authentication algorithm by createP929Proxy; a proxy
	 * that already exists keeps its old algorithm.
	 */
	@Override
	public void setAlgorithm(String algorithm) {

		this.algorithm = algorithm;
	}

	/**
	 * The pre-established PSI is the target of startPECall, startPEAmbientCall and endPECall, each
	 * of which reads it again on every call.
	 */
	@Override
	public void setPreEstPSI(String pre_est_psi) {

		this.pre_est_psi = pre_est_psi;
	}

	public String getPreEstPSI() {

		return this.pre_est_psi;
	}

	/**
	 * Target address for nearly every call invitation, for chat room lookup and for the conference
	 * and grid subscriptions; each of them reads it afresh, so a change applies to the next
	 * request.
	 */
	@Override
	public void setMcpttPSI(String mcptt_psi) {

		this.mcptt_psi = mcptt_psi;
	}

	public String getMcpttPSI() {

		return this.mcptt_psi;
	}

	/**
	 * Target of startSubscribeForCms.
	 */
	@Override
	public void setCmsPSI(String cms_psi) {

		this.cms_psi = cms_psi;
	}

	public String getCmsPSI() {

		return this.cms_psi;
	}

	/**
	 * Target of startSubscribeForGms.
	 */
	@Override
	public void setGmsPSI(String gms_psi) {

		this.gms_psi = gms_psi;
	}

	public String getGmsPSI() {

		return this.gms_psi;
	}

	@Override
	public void setKmsPSI(String kms_psi) {

		this.kms_psi = kms_psi;
	}

	public String getKmsPSI() {

		return this.kms_psi;
	}

	public String getSdp_session() {

		return sdp_session;
	}

	/**
	 * Becomes the SDP session name on every call this class starts or accepts, read at the moment
	 * the params are built.
	 */
	@Override
	public void setSdp_session(String sdp_session) {

		this.sdp_session = sdp_session;
	}

	/**
	 * Rebuilt on every call from the access type and the cell id reported by the tools class; with
	 * access type T and cell id C the result is "T;utran-cell-id-3gpp=C". Proxies, call params and
	 * chat rooms each get the value current at that moment.
	 */
	public String getAccess_Network_Info() {

		String strAccess_Network_Info = access_type + ";utran-cell-id-3gpp="
										+ IpgP929Tools.getAccessInfo(this.mCtx);

		return strAccess_Network_Info;
	}

	/**
	 * Sets only the part before ";utran-cell-id-3gpp=" in the access network info string.
	 */
	@Override
	public void setAccess_type(String type) {

		access_type = type;
	}

	/**
	 * Resource priority placed on ordinary calls; defaults to mcpttp.5.
	 */
	@Override
	public void setMyResourcePriority(String res_priority) {

		this.res_priority = res_priority;
	}

	@Override
	public String getMyResourcePriority() {

		return this.res_priority;
	}

	/**
	 * Resource priority used by the emergency and imminent-peril call builders; defaults to
	 * mcpttp.7.
	 */
	@Override
	public void setMyEmergencyResourcePriority(String res_priority_em) {

		this.res_emc_priority = res_priority_em;
	}

	@Override
	public String getMyEmergencyResourcePriority() {

		return this.res_emc_priority;
	}

	/**
	 * These media values are filled only by presetMedia; before it runs they hold null or 0.
	 */
	@Override
	public VideoSizeType getVideoSizeType() {

		return this.mVideoSizeType;
	}

	@Override
	public int getVideoWidth() {

		return this.mVideoWidth;
	}

	@Override
	public int getVideoHeight() {

		return this.mVideoHeight;
	}

	@Override
	public int getFps() {

		return this.mFps;
	}

	@Override
	public int getInputSampleRate() {

		return this.mInputSampleRate;
	}

	@Override
	public int getOutputSampleRate() {

		return this.mOutputSampleRate;
	}

	@Override
	public int getInputChannel() {

		return this.mInputChannel;
	}

	@Override
	public int getOutputChannel() {

		return this.mOutputChannel;
	}

	@Override
	public int getInputBufferSize() {

		return this.mInputBufferSize;
	}

	@Override
	public int getOutputBufferSize() {

		return this.mOutputBufferSize;
	}

	/**
	 * Read from the media spec on every call rather than from a value cached by presetMedia.
	 */
	@Override
	public int getAudioSource() {

		return this.mSpec.getAudioSource();
	}

	@Override
	public int getMcptt() {

		return this.mcptt;
	}

	/**
	 * Read only by presetMedia, so it takes effect only when called before presetMedia.
	 */
	@Override
	public void setUseNativeMedia(boolean useBuiltinMedia) {

		useNative = useBuiltinMedia;
	}

	private void createP929Proxy(String displayName, String myPttId, String password, String proxyAddr,
			String proxyPort, String domain, int expires, TransportType transportType) {

		IpgP929AddressImpl address = new IpgP929AddressImpl(IpgP929Tools.createIdentityAddr(myPttId, domain));

		// setMediaEncryption uses nativePtr directly, so this must run after createP929Core.
		if (transportType == TransportType.TransportTls) {

			setMediaEncryption(MediaEncryptionType.SRTP);
		} else {

			setMediaEncryption(MediaEncryptionType.None);
		}

		String proxyDisplayName = displayName != null ? displayName : null;

		Log.d(TAG, "###2 myPttId = " + myPttId + ", domain = " + domain);
		Log.d(TAG, "###2 proxy = " + proxyAddr + ", port = " + proxyPort);

		// setPttID also pushes the ID to native code and sets mNumber, so getMyPttID and
		// getMyNumber both change here.
		setPttID(myPttId.replace("@" + domain, "").replace("sip:", ""));

		mProxy = new ProxyConfig(this, proxyDisplayName, address.getUserName(), password, proxyAddr, proxyPort, domain,
								expires, transportType);
		mProxy.setAuthAlgorithm(algorithm);
		mProxy.setAccessInfo(getAccess_Network_Info());
		mProxy.setCallMode(mcptt);
	}

	/**
	 * Only one set of credentials is held: an earlier AuthInfo is removed from the core and its
	 * native object deleted before the new one is built. The caller still has to add the new one
	 * with addAuthInfo.
	 */
	private void createP929AuthInfo(String myPttId, String userId, String password, String ha1, String realm,
			String authK, String authOpc, String authAmf, String authOperatorId, String domain) {

		IpgP929AddressImpl address = new IpgP929AddressImpl(IpgP929Tools.createIdentityAddr(myPttId, domain));

		// Replace any previously registered credentials.
		if (mAuth != null) {

			removeAuthInfo(mAuth);
			mAuth.delete();
			mAuth = null;
		}

		mAuth = new AuthInfo(address.getUserName(), userId, password, ha1, realm, authK, authOpc, authAmf,
							authOperatorId, domain);
	}

	/**
	 * Listener wrapper created by createP929Core; null before that and after destroyP929Core.
	 */
	private IpgP929CoreListener mListener;

	/**
	 * Created in the constructor and read by presetMedia and getAudioSource.
	 */
	private IpgP929MediaSpec mSpec = null;

	/**
	 * When non-null, it is set as the record file by the normal-call builders, several PTT
	 * builders and updateCall(call, boolean).
	 */
	private String recPath = null;

	//Certification
	private String amf = "0000";

	/**
	 * Authentication values handed to every new AuthInfo by the start methods; the setters above
	 * enforce a maximum length (32 characters, 4 for AMF) but do not pad shorter values.
	 */
	private String operator_id = "00000000000000000000000000000000";
	private String opc = "00000000000000000000000000000000";

	private String k = "00000000000000000000000000000000";

	/**
	 * Copied to each new ProxyConfig as its auth algorithm.
	 */
	private String algorithm = "MD5";

	/**
	 * The PSI strings keep these defaults until the matching setter runs; each use passes the
	 * current value through interpretUrl.
	 */
	private String mcptt_psi = "opf_psi";

	private String pre_est_psi = "pre_est_psi";
	private String cms_psi = "cms_psi";

	private String gms_psi = "gms_psi";

	private String kms_psi = "kms_psi";

	/**
	 * Address used by startSubscribeForReg; this class has no setter for it.
	 */
	private String subscription_proxy = "subscription_proxy";
	/**
	 * 1 until presetMedia rewrites it; createP929Proxy copies it into the proxy's call mode.
	 */
	private int mcptt = 1;

	/**
	 *  SDP value.
	 */
	private String sdp_session = "MCPTT-UE-SDP";

	/**
	 * Access type that getAccess_Network_Info puts before the cell id.
	 */
	private String access_type = "3GPP-E-UTRAN-FDD";

	/**
	 * Default normal and emergency resource priorities, replaced by the two setters above.
	 */
	private String res_priority = "mcpttp.5";
	private String res_emc_priority = "mcpttp.7";

	/**
	 * Media Parameter.
	 */
	private int mInputSampleRate, mOutputSampleRate;
	private int mInputChannel, mOutputChannel;
	private int mInputBufferSize, mOutputBufferSize;

	private VideoSizeType mVideoSizeType;
	private int mVideoWidth, mVideoHeight;
	private int mFps;

	@SuppressWarnings("unused")
	private boolean bIpgServer = false;

	@SuppressWarnings("unused")
	private boolean bUseHttps = false;

	private boolean externalMediaPath = true;

	/**
	 * Copied into every params object as conference mode before it reaches native code. Nothing in
	 * this file sets it, so it stays false.
	 */
	@SuppressWarnings("unused")
	private boolean mixMedia = false;

	/**
	 * True by default, so presetMedia takes audio values from the spec unless
	 * setUseNativeMedia(false) was called first.
	 */
	private boolean useNative = true;

	@SuppressWarnings("unused")
	private String mUserId4Powertel = null;

	@SuppressWarnings("unused")
	private String mUserPwd4Powertel = null;

	/**
	 * Set by setPttID, which createP929Proxy calls on every start. Also used as the uploader ID
	 * for file transfers, the PttId field of management requests and the ID for CSC refreshes.
	 */
	private String mPttID = null;

	/**
	 * When non-empty, stopClient ends the FMC subscription instead of the regular one.
	 */
	private String mFmcLoginToken;

	private ServiceConfig mServiceConfig;

	// This contains user profiles.
	private UserProfile mUserProfile;

	/**
	 * Read by getCscfIdentity and mbcpEnableLAS, which each strip a leading "tel:+" before use.
	 */
	private String mUserProfileId;

	private String mUserProfileDisplayName;

	@SuppressWarnings("unused")
	private ArrayList<GroupProfile> mGroupProfile = new ArrayList<GroupProfile>();

	/**
	 * Source of the MCC and MNC digits in getPLMN and of the domain used by the profile-based
	 * startClient.
	 */
	private String mDomain;
	private String mCscAddress;
	/**
	 * Kept so loginCscInIntegratedCert can fall back to it when the certificate URL has no usable
	 * port.
	 */
	private int mCscPort;
	private String mCscIdentity;

	private String mFmcApiAddress;
	private int mFmcApiPort;

	/**
	 * Stored as "host:port" and read by getApkDownloadBaseUrl.
	 */
	private String mOpenApiAddress;
	@SuppressWarnings("unused")
	private String mGisAddress;
	@SuppressWarnings("unused")
	private String mDnsAddress;
	@SuppressWarnings("unused")
	private String mContentAddress;

	private Authorization mAuthorization;

	private KeyProv mKeyProv;
	// This contains key init parameters for KMS registration
	private KeyInit mKeyInit;

	/**
	 * Its access token is sent on the CMS and GMS subscriptions and as the bearer token for file
	 * upload and download, so it must be set before those calls.
	 */
	private AccessToken mAccessToken;

	/**
	 * Timeout and retry count given to each new IpgP929IntegratedCert; setCertTimeout replaces
	 * them only with positive values.
	 */
	private int mCertTimeout = 5;
	@SuppressWarnings("unused")
	private int mCertRetryCount = 3;

	/**
	 * Goods-code options passed to every integrated-certificate start; set together by
	 * setCertGoodsCode.
	 */
	private boolean mUse010 = false;

	private String mGoodCode = null;

	/**
	 * Remembers which startCsc variant ran, so a login deferred until the certificate check
	 * finishes uses the same group option.
	 */
	private boolean mWithoutGroup = false;

	/**
	 * Raised by stopClient and destroyP929Core and lowered by every start method; startNativeCsc
	 * returns early while it is true.
	 */
	private boolean mReqStopClient = false;

	private static final String GIS_CERT_KEY = "GIS_CERT_KEY_PLACEHOLDER";

	private static final String Iten_Data = "Data";

	private static final String Header_Multipart_Form_Data = "multipart/form-data";

	private static final String Http_Req_UploadFile = "mcData/file/upload";

	@SuppressWarnings("unused")
	private String mFileDownloadPath = null;

	/**
	 * UUIDs returned by reqManagement for getGroupList requests; checked by hasUUIDinGroupList,
	 * trimmed by removeUUIDinGroupList and emptied by destroyP929Core.
	 */
	private ArrayList<String> mReqGroupListUUIDs = new ArrayList<String>();

	/**
	 * HTTPS Relations definition.
	 */
	private static final String Heder_Connection = "Connection";
	private static final String Heder_Keep_Alive = "Keep-Alive";
	private static final String Heder_Content_Type = "Content-Type";
	@SuppressWarnings("unused")
	private static final String Heder_Multipart_Form_Data = "multipart/form-data";
	private static final String Heder_Authorization = "Authorization";
	private static final String Heder_Bearer = "Bearer ";

	private static final String Heder_Access_Token_Sample = "ACCESS_TOKEN_PLACEHOLDER";
	@SuppressWarnings("unused")
	private static final String RequestName = "RequestName";

	private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	/**
	 * Delegates every hostname check to the platform default verifier captured when the class was
	 * loaded.
	 */
	private HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
		}
	};

	/**
	 * Set through applyCommand and read through isNotUseSubscribeForRegi.
	 */
	private boolean mNotUseSubscribeForRegi = false;

	/**
	 * Copy of the PTT ID written by setPttID and returned by getMyNumber.
	 */
	private String mNumber = null;

	/**
	 * Created on the first performance-mode run and reused afterwards.
	 */
	private IpgP929UdpClient mUdpClient = null;

	/**
	 * Last project name accepted by applyCommand; isKETEProtect compares it against "KETE".
	 */
	private String mProjectType = null;

	private boolean mUseByeForForcedStatus = false;

	/**
	 * CSC retry options; applyCommand changes them and the getters at the end of the class expose
	 * them.
	 */
	private boolean mCscRetryUse = false;
	private boolean mCscRetryUsePing = false;

	@SuppressWarnings("unused")
	private int mCscRetryCount = 101;

	/**
	 * Default retry delays in milliseconds: 0, 5 s, 10 s and 60 s. applyCommand accepts any value
	 * of 0 or more for the first three and only 5000 or more for the fourth.
	 */
	private long mCscRetryDelay1 = 0;
	private long mCscRetryDelay2 = 5000;
	private long mCscRetryDelay3 = 10000;
	private long mCscRetryDelay4 = 60000;

	private SharedPreferences mSharedPreferences = null;

	@SuppressWarnings("unused")
	private boolean hasCertification = true;

	/**
	 * Integrated-certificate helper; created by startCsc in certificate mode, requestNewCert or
	 * hasCertInfo, and released by destroyP929Core.
	 */
	private IpgP929IntegratedCert mIntegratedCert;

	/**
	 * Scheduler that drives iterate; stopClient also uses it to delay proxy teardown by 500 ms.
	 */
	private Timer mTimer;

	private Timer mTimerPerformanceMode;

	private TimerTask mPerformanceModeTask = null;

	/**
	 * Current registration config; null before a start and after stopClient has removed it.
	 * getRegistrationState reports RegistrationNone and getRegExpireTime reports 0 while it is
	 * null.
	 */
	private ProxyConfig mProxy;

	/**
	 * Credentials currently registered with the core; replaced, after removal from the core, by
	 * each createP929AuthInfo.
	 */
	private AuthInfo mAuth;


    /**
     * Registers from the stored user profile. The profile's IMPU serves as display name and
     * identity, and mode is passed on as the proxy's expiry value. Order matters: proxy and auth
     * objects are created, added to the core, and only then is the proxy made the default.
     */
    @Override
    public CommonState startClientIpg(int mode, TransportType transportType) {
        mReqStopClient = false;
        if (mUserProfile != null) {
            String impi;
            String impu;
            String key;
            impi = mUserProfile.getIMPI();
            // Only the exact string "true" selects the secure proxy port; null or any other text
            // picks the plain port.
            boolean allowrtp = "true".equals(mUserProfile
                    .getAllow_private_call_media_protection());
            impu = mUserProfile.getIMPU();
            String displayName = mUserProfile.getIMPU();
            key = mUserProfile.getSecurityKey();
            String mIp = mUserProfile.getProxy_ip();
            String mPort = allowrtp ? mUserProfile.getProxy_secure_port()
                    : mUserProfile.getProxy_port();
            String domain = mUserProfile.getDomain2();
            createP929Proxy(displayName, impu, impi, mIp, mPort, domain, mode,
                    transportType);
            createP929AuthInfo(impu, impi, key, amf, operator_id, opc, k,
                    null, null, domain);
            // A failing addProxyConfig throws RuntimeException, so a rejected proxy stops the
            // start before the auth info is added.
            if (mProxy != null) {
                addProxyConfig(mProxy);
            }
            if (mAuth != null) {
                addAuthInfo(mAuth);
            }
            setDefaultProxyConfig(mProxy);
            return CommonState.CommonOK;
        } else {
            // Without a profile nothing is registered; only mReqStopClient has been cleared by
            // then.
            Log.e("P929Core", "UserProfile is null");
            return CommonState.CommonFail;
        }
    }

    /**
     * Same flow as the profile version with explicit values; displayName is not used because null
     * is passed as the proxy display name.
     */
    @Override
    public CommonState startClientIpg(String username, String displayName,
            String impi, String securityKey, String proxyIp, String proxyPort,
            String domain, int mode, TransportType transportType) {
        mReqStopClient = false;
        String impu = username;
        String impi1;
        String key;
        key = securityKey;
        impi1 = impi;
        String mIp = proxyIp;
        String mPort = proxyPort;
        createP929Proxy(null, impu, impi1, mIp, mPort, domain, mode,
                transportType);
        createP929AuthInfo(impu, impi1, key, amf, operator_id, opc, k,
                null, null, domain);
        if (mProxy != null) {
            addProxyConfig(mProxy);
        }
        if (mAuth != null) {
            addAuthInfo(mAuth);
        }
        setDefaultProxyConfig(mProxy);
        return CommonState.CommonOK;
    }

    /**
     * Builds identities from the profile ID and domain rather than reading them from the profile:
     * impu is PLMN + CSCF identity + "@" + domain, and impi1 is "+" + CSCF identity. impi1 is the
     * identity given to the proxy and to the auth info.
     */
    @Override
    public CommonState startClient(String securityKey, String proxyIp,
            String proxyPort, int mode, TransportType transportType) {
        mReqStopClient = false;
        if (mUserProfile != null) {
            String impu, impi1;
            String key;
            // Example: a domain whose labels include "mnc05" and "mcc450" gives PLMN "45005"; with
            // profile ID "tel:+8210" the CSCF identity is "8210", so impu is "450058210@" plus the
            // domain and impi1 is "+8210".
            impu = getPLMN() + getCscfIdentity() + "@" + getDomain();
            impi1 = "+" + getCscfIdentity();
            key = securityKey;
            String displayName = getUserProfileDisplayName();
            String mIp = proxyIp;
            String mPort = proxyPort;
            String domain = getDomain();
            createP929Proxy(displayName, impi1, impu, mIp, mPort, domain, mode,
                    transportType);
            createP929AuthInfo(impi1, impu, key, amf, operator_id, opc,
                    k, null, null, domain);
            if (mProxy != null) {
                addProxyConfig(mProxy);
            }
            if (mAuth != null) {
                addAuthInfo(mAuth);
            }
            setDefaultProxyConfig(mProxy);
            return CommonState.CommonOK;
        } else {
            Log.e("P929Core", "UserProfile is null");
            return CommonState.CommonFail;
        }
    }

    /**
     * Same steps as the explicit startClientIpg overload, with null again passed as the proxy
     * display name.
     */
    @Override
    public CommonState startClient(String username, String displayName,
            String impi, String securityKey, String proxyIp, String proxyPort,
            String domain, int mode, TransportType transportType) {
        mReqStopClient = false;
        String impu = username;
        String impi1;
        String key;
        key = securityKey;
        impi1 = impi;
        String mIp = proxyIp;
        String mPort = proxyPort;
        createP929Proxy(null, impu, impi1, mIp, mPort, domain, mode,
                transportType);
        createP929AuthInfo(impu, impi1, key, amf, operator_id, opc, k,
                null, null, domain);
        if (mProxy != null) {
            addProxyConfig(mProxy);
        }
        if (mAuth != null) {
            addAuthInfo(mAuth);
        }
        setDefaultProxyConfig(mProxy);
        return CommonState.CommonOK;
    }

    /**
     * Shortest form: expiry 0 and a null transport, which createP929Proxy treats as non-TLS, so
     * media encryption is switched off.
     */
    @Override
    public CommonState startClient(String username, String impi,
            String securityKey, String proxyIp, String proxyPort, String domain) {
        mReqStopClient = false;
        String impu = username;
        String impi1;
        String key;
        key = securityKey;
        impi1 = impi;
        String mIp = proxyIp;
        String mPort = proxyPort;
        createP929Proxy(null, impu, impi1, mIp, mPort, domain, 0, null);
        createP929AuthInfo(impu, impi1, key, amf, operator_id, opc, k,
                null, null, domain);
        if (mProxy != null) {
            addProxyConfig(mProxy);
        }
        if (mAuth != null) {
            addAuthInfo(mAuth);
        }
        setDefaultProxyConfig(mProxy);
        return CommonState.CommonOK;
    }

    /**
     * Ends the presence subscription before removing the proxy. With an FMC login token the FMC
     * subscription is ended, otherwise the regular one. Only when the listener wrapper reports
     * success and the scheduler exists is proxy removal deferred; otherwise keep-alive stops and
     * the proxy goes at once on the calling thread.
     */
    @Override
    public CommonState stopClient() {
        mReqStopClient = true;
        boolean isSuccessUnRegister = false;
        if (mListener != null && mListener instanceof IpgP929BaseListener) {
            if (!TextUtils.isEmpty(getFmcLoginToken())) {
                isSuccessUnRegister = ((IpgP929BaseListener) mListener)
                        .subscribeForFmc(false);
            } else {
                isSuccessUnRegister = ((IpgP929BaseListener) mListener)
                        .stopSubscribe();
            }
        }
        if (mTimer != null && isSuccessUnRegister) {
            // Give the unsubscribe a moment before tearing down the proxy
            final TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    // The handle is checked again when the task runs, since the core may have been
                    // stopped during the delay.
                    if (nativePtr != 0) {
                        // Keep-alive period 0 first, then the proxy is removed from the core and
                        // its native object destroyed, and mProxy is cleared.
                        setKeepAlive(0);
                        if (mProxy != null) {
                            removeProxyConfig(mProxy);
                            mProxy.destroyProxyConfig();
                            mProxy = null;
                        }
                    }

                }
            };
            mTimer.schedule(task, 500);
        } else {
            // Immediate path, also taken when there is no listener wrapper or the unsubscribe
            // reported failure; setKeepAlive throws here if the core is not running.
            setKeepAlive(0);
            if (mProxy != null) {
                removeProxyConfig(mProxy);
                mProxy.destroyProxyConfig();
                mProxy = null;
            }
        }
        return CommonState.CommonOK;
    }

    @Override
    public String getRecPath() {
        return recPath;
    }

    @Override
    public void setRecPath(String recPath) {
        this.recPath = recPath;
    }

    /**
     * Non-throwing check that only logs; the private overload below throws instead.
     */
    @Override
    public boolean isValid() {
        if (nativePtr == 0) {
            Log.e("P929Core", "object already destroyed");
            return false;
        }
        return true;
    }

    /**
     * Guard placed before native calls; a RuntimeException from here means the core was never
     * created or has been stopped.
     */
    private void isValid(long ptr) {
        if (ptr == 0)
            throw new RuntimeException("object already destroyed");
    }

    /**
     * Called by the scheduler's UI-thread runnable. Being synchronized, it cannot overlap with
     * other synchronized calls that use the native handle.
     */
    private synchronized boolean iterate() {
        return iterate(nativePtr);
    }

    /**
     * Relative name resolved under the app files directory, e.g. "chat.db" becomes the files
     * directory path plus "/chat.db".
     */
    private synchronized boolean setChatDatabasePath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        return setChatDatabasePath(nativePtr, fileName);
    }

    private synchronized boolean setCalllogDatabasePath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        return setCalllogDatabasePath(nativePtr, fileName);
    }

    private synchronized boolean setCpuCount(int count) {
        isValid(nativePtr);
        return setCpuCount(nativePtr, count);
    }

    /**
     * A null config clears the default by passing handle 0.
     */
    private synchronized void setDefaultProxyConfig(ProxyConfig proxyCfg) {
        isValid(nativePtr);
        long proxyPtr = proxyCfg != null ? proxyCfg.getPtr() : 0;
        setDefaultProxyConfig(nativePtr, proxyPtr);
    }

    /**
     * A non-zero native result becomes a RuntimeException that propagates out of the start
     * methods.
     */
    private synchronized void addProxyConfig(ProxyConfig proxyCfg) {
        isValid(nativePtr);
        if (addProxyConfig(proxyCfg, nativePtr, proxyCfg.getPtr()) != 0) {
            throw new RuntimeException("bad proxy config");
        }
    }

    private synchronized void removeProxyConfig(ProxyConfig proxyCfg) {
        isValid(nativePtr);
        removeProxyConfig(nativePtr, proxyCfg.getPtr());
    }

    private synchronized void addAuthInfo(AuthInfo info) {
        isValid(nativePtr);
        addAuthInfo(nativePtr, info.getPtr());
    }

    private synchronized void removeAuthInfo(AuthInfo info) {
        isValid(nativePtr);
        removeAuthInfo(nativePtr, info.getPtr());
    }

    /**
     * Renumbers every audio payload whose MIME name equals codecName exactly; payloads with an
     * empty name are skipped. If several payloads share the name, all of them get the same number.
     */
    private synchronized void setAudioCodecPayloadTypeNumber(
            String codecName, int number) {
        PayloadType pts[] = getAudioCodecsPayload();

        for (PayloadType pt : pts) {
            final String string = pt.getMime();
            if (!string.isEmpty()) {
                if (codecName.equals(string)) {
                    Log.d("P929Core", "set payload number [" + number
                            + "] to [" + codecName + "]");
                    setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                }
            }
        }
    }

    /**
     * Same name-only matching as the audio version, over the video payload list.
     */
    private synchronized void setVideoCodecPayloadTypeNumber(
            String codecName, int number) {
        PayloadType pts[] = getVideoCodecsPayload();

        Log.d("P929Core", "set payload number (CodecName & number) ["
                + codecName + "] set [" + number + "]");

        for (PayloadType pt : pts) {
            final String _codecName = pt.getMime();
            if (!_codecName.isEmpty()) {
                if (codecName.equals(_codecName)) {
                    Log.d("P929Core", "CodecName[" + codecName + "], codec ["
                            + _codecName + "]");
                    setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                }
            }
        }
    }

    /**
     * Matches on name and fmtp: a payload is renumbered when its name equals codecName and its
     * receive fmtp contains ftmp as a substring. When the payload has a null or empty fmtp, the
     * name alone decides. Example: ftmp "packetization-mode=1" selects only the payloads of that
     * name whose fmtp includes that text.
     */
    private synchronized void setVideoCodecPayloadTypeNumber(
            String codecName, String ftmp, int number) {
        PayloadType pts[] = getVideoCodecsPayload();
        for (PayloadType pt : pts) {
            final String _codecName = pt.getMime();
            final String _ftmp = pt.getRecvFmtp();

            if (!_codecName.isEmpty()) {
                if (_ftmp != null) {
                    if (!_ftmp.isEmpty()) {
                        if (codecName.equals(_codecName) && _ftmp.contains(ftmp)) {
                            Log.d("P929Core", "find codec = [" + codecName
                                    + "] ftmp = [" + _ftmp + "]");
                            Log.d("P929Core", "set payload number ["
                                    + number + "] to [" + codecName + "]");
                            setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                        }
                    } else {
                        Log.w("P929Core", "ftmp is empty. but we can find from codec name.");
                        if (codecName.equals(_codecName)) {
                            Log.d("P929Core", "set payload number ["
                                    + number + "] to [" + codecName + "]");
                            setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                        }
                    }
                } else {
                    Log.w("P929Core", "ftmp is null. but we can find from codec name.");
                    if (codecName.equals(_codecName)) {
                        Log.d("P929Core", "set payload number [" + number + "] to ["
                                + codecName + "]");
                        setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
                    }
                }
            }
        }
    }

    private synchronized void setPayloadTypeNumber(PayloadType pt, int number) {
        setPayloadTypeNumber(nativePtr, pt.getPtr(), number);
    }

    private synchronized int getPayloadTypeNumber(PayloadType pt) {
        return getPayloadTypeNumber(nativePtr, pt.getPtr());
    }

    /**
     * Reads the payload's nativePtr field directly, where the helpers above call getPtr.
     */
    public synchronized void setPayloadTypeBitrate(PayloadType pt, int bitrate) {
        setPayloadTypeBitrate(nativePtr, pt.nativePtr, bitrate);
    }

    public synchronized int getPayloadTypeBitrate(PayloadType pt) {
        return getPayloadTypeBitrate(nativePtr, pt.nativePtr);
    }

    private synchronized void enableVideoMode(boolean enable, boolean sendMedia) {
        enableVideoMode(nativePtr, enable, sendMedia);
    }

    private synchronized boolean isVideoEnabled() {
        return isVideoEnabled(nativePtr);
    }

    /**
     * Wraps each native log handle in an IpgP929CallLogImpl; a null native array returns null.
     * isValid() only logs and does not stop the method.
     */
    private synchronized IpgP929CallLogImpl[] getCallLogs() {
        long[] logs = getCallLogs(nativePtr);
        if(logs == null) return null;
        isValid();
        IpgP929CallLogImpl callLogs[] = new IpgP929CallLogImpl[logs.length];
        for (int i = 0; i < callLogs.length; i++) {
            callLogs[i] = new IpgP929CallLogImpl(logs[i]);
        }
        return callLogs;
    }

    private synchronized IpgP929CallLogImpl getLastOutgoingCallLog() {
        isValid();
        long logs = getLastOutgoingCallLog(nativePtr);
        return new IpgP929CallLogImpl(logs);
    }

    private synchronized void clearCallLogs() {
        clearCallLogs(nativePtr);
    }

    private synchronized void setExternalMediaPath(boolean isExternal) {
        setExternalMediaPath(nativePtr, isExternal);
    }

    private synchronized void setExternalAudioConfig(int source, int stream,
            int bitrate, int ptime, int plc, int enableCheckAudioData) {
        setExternalAudioConfig(nativePtr, source, stream, bitrate, ptime, plc,
                enableCheckAudioData);
    }

    private synchronized void setExternalVideoConfig(float fps,
            int fromScaleSize, int toScaleSize, int fromBitrate, int toBitrate,
            int intervalTimer) {
        setExternalVideoConfig(nativePtr, fps, fromScaleSize, toScaleSize,
                fromBitrate, toBitrate, intervalTimer);
    }

    @Override
    public String getP929BuildDate() {
        return getP929BuildDate(nativePtr);
    }

    @Override
    public synchronized String getP929Version() {
        return getP929Version(nativePtr);
    }

    @Override
    public synchronized String getP929VersionType() {
        return getP929VersionType(nativePtr);
    }

    /**
     * True only when the native version type is exactly "GRID_MODE". It switches interpretUrl,
     * invitePTT, inviteAddressWithParams and acceptCall(call, params) to their grid behaviour.
     */
    public boolean isP929ModeGrid(){
        boolean result = false;
        if("GRID_MODE".equals(getP929VersionType()))
            result = true;
        return result;
    }

    @Override
    public void setCodecPath(String pluginDir) {
        reloadMsPlugins(nativePtr, pluginDir);
    }

    /**
     * A null call gives handle 0, i.e. fresh params not tied to any call; each call builder below
     * starts this way.
     */
    @Override
    public synchronized IpgP929CallParamsImpl createCallParams(
            IpgP929Call call) {
        long call_ptr = (call != null) ? call.getPtr() : 0;
        long params_ptr = createCallParams(nativePtr, call_ptr);
        return new IpgP929CallParamsImpl(params_ptr);
    }

    /**
     * The power manager is unset before the native stop. nativePtr is cleared only on success; on
     * failure the handle stays and CommonFail is returned.
     */
    public synchronized CommonState stopP929() {
        isValid(nativePtr);
        Log.i("P929Core", "unsetAndroidPowerManager");
        setAndroidPowerManager(null);
        if (stopP929(nativePtr)) {
            nativePtr = 0;
            return CommonState.CommonOK;
        }
        return CommonState.CommonFail;
    }

    @Override
    public synchronized void addListener(IpgP929CoreListener l) {
        addListener(nativePtr, l);
    }

    @Override
    public synchronized void removeListener(IpgP929CoreListener l) {
        removeListener(nativePtr, l);
    }

    @Override
    public synchronized boolean setLogEnable(int level) {
        isValid(nativePtr);
        return setLogLevel(nativePtr, level);
    }

    @Override
    public void setDnsServers(String[] servers) {
        setDnsServers(nativePtr, servers);
    }

    @Override
    public synchronized boolean setUserAgent(String ua, String version) {
        isValid(nativePtr);
        return setUserAgent(nativePtr, ua, version);
    }

    /**
     * The relative path is resolved into the app files directory and IpgP929Tools.copyIfNotExist
     * is called with that destination and the original path. An IOException is only logged, so the
     * native call still receives the resolved path.
     */
    public synchronized boolean setRing(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setRing(nativePtr, fileName);
    }

    /**
     * Unlike setRing, the path is passed to native code unchanged and nothing is copied.
     */
    public synchronized boolean setRingPath(String path) {
        isValid(nativePtr);
        return setRing(nativePtr, path);
    }

    /**
     * Same resolve-and-copy flow as setRing, for the ringback tone.
     */
    public synchronized boolean setRingback(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setRingback(nativePtr, fileName);
    }

    public synchronized boolean setHoldRing(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setHoldRing(nativePtr, fileName);
    }

    /**
     * Passed to native code and also kept in mFileDownloadPath, which requestFileDownload requires
     * to name an existing directory.
     */
    @Override
    public void setFileDownloadPath(String path) {
        setFileDownloadPath(nativePtr, path);
        mFileDownloadPath = path;
    }

    /**
     * Same resolve-and-copy flow as setRing; the native call receives the path under the files
     * directory.
     */
    @Override
    public synchronized boolean setRootCertPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setRootCert(nativePtr, fileName);
    }

    @Override
    public synchronized boolean setPrivateCertPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setPrivateCert(nativePtr, fileName);
    }

    /**
     * Uses the private-key copy helper instead of copyIfNotExist; the rest of the flow matches the
     * certificate setters.
     */
    @Override
    public synchronized boolean setPrivateKeyPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExistPrivateKey(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setPrivateKey(nativePtr, fileName);
    }

    private synchronized boolean setCaCertPath(String path) {
        isValid(nativePtr);
        String fileName = mCtx.getFilesDir().getAbsolutePath() + "/" + path;
        try {
            IpgP929Tools.copyIfNotExist(mCtx, fileName, path);
        } catch (IOException e) {
            Log.e("P929Core", e.toString());
        }
        return setCaCert(nativePtr, fileName);
    }

    public synchronized void setLocalIp(String ifName) {
        isValid(nativePtr);
        set_local_ip(nativePtr, ifName);
    }

    public synchronized boolean setVideoDevice(int id) {
        isValid(nativePtr);
        return setVideoDevice(nativePtr, id);
    }

    public synchronized int getVideoDevice() {
        isValid(nativePtr);
        return getVideoDevice(nativePtr);
    }

    public synchronized void setPreviewWindow(Object id) {
        isValid(nativePtr);
        setPreviewWindowId(nativePtr, id);
    }

    @Override
    public synchronized void setVideoWindow(Object id) {
        setVideoWindowId(nativePtr, id);
    }

    public synchronized boolean hasCrappyOpenGL() {
        isValid(nativePtr);
        return hasCrappyOpenGL(nativePtr);
    }

    /**
     * stopClient passes 0 here while tearing down a proxy.
     */
    @Override
    public boolean setKeepAlive(int pingDelay) {
        isValid(nativePtr);
        return setKeepAlivePeriod(nativePtr, pingDelay);
    }

    @Override
    public synchronized boolean setUUID(String uuid) {
        isValid(nativePtr);
        return setUUID(nativePtr, uuid);
    }

    public synchronized String getGcmRegid() {
        return getGcmRegid(nativePtr);
    }

    public synchronized void setGcmRegid(String senderId) {
        isValid(nativePtr);
        setGcmRegid(nativePtr, senderId);
    }

    @Override
    public synchronized void enableEchoCancellation(boolean enable) {
        enableEchoCancellation(nativePtr, enable);
    }

    /**
     * Turns RFC 3389 comfort noise on or off in the native core; presetMedia calls it first, so
     * its guard is what makes presetMedia fail before createP929Core.
     */
    public synchronized void setComfortNoise(boolean enable) {
        isValid(nativePtr);
        setRFC3389(nativePtr, enable);
    }

    /**
     * Native code returns the Java call object itself; null when there is no current call, which
     * updateCall() checks.
     */
    @Override
    public synchronized IpgP929Call getCurrentCall() {
        isValid(nativePtr);
        final IpgP929Call currentCall = (IpgP929Call) getCurrentCall(nativePtr);
        return currentCall;
    }

	/**
	 * With params given, their encryption is aligned to the remote side (SRTP when the remote uses
	 * SRTP, otherwise none), but only when the call has local params; conference mode comes from
	 * mixMedia. With null params, handle 0 is sent. The native result is only logged and CommonOK
	 * is returned regardless.
	 */
	@Override
	public synchronized CommonState updateCall(IpgP929Call refcall, IpgP929CallParams cparams) {

		long ptr=refcall.getPtr();
		long cparamsPtr=0;

		if (cparams!=null) {

			if(refcall.getLocalParams()!=null)
			{
				if(refcall.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
				{
					cparams.setMediaEncryption(MediaEncryptionType.SRTP);
				}
				else{
					cparams.setMediaEncryption(MediaEncryptionType.None);
				}
			}

			cparams.setConferenceMode(mixMedia);
			cparamsPtr = cparams.getPtr();
		}

		isValid(nativePtr);
		int state = updateCall(nativePtr, ptr, cparamsPtr);
		Log.d("P929Core", "updateCall State = "+state);

		return CommonState.CommonOK;
	}

	/**
	 * Builds fresh params carrying the call's PTT type, the session name and the record file. Both
	 * branches turn video on in the params and in the core; modifyVideo only selects media change
	 * mode 1 for true and 2 for false.
	 */
	@Override
	public synchronized CommonState updateCall(IpgP929Call refcall, boolean modifyVideo) {

		IpgP929CallParamsImpl cparams = createCallParams(null);
		long ptr=refcall.getPtr();
		Log.d("P929Core", "call type = "+refcall.getPttType());

		if(refcall.getLocalParams()!=null)
		{
			if(refcall.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				cparams.setMediaEncryption(MediaEncryptionType.SRTP);
			}
			else{
				cparams.setMediaEncryption(MediaEncryptionType.None);
			}
		}

		cparams.setPttCallType(refcall.getPttType());
		cparams.setSessionName(getSdp_session());

		if ( getRecPath() != null) {
			cparams.setRecordFile(getRecPath());
		}

		if(modifyVideo)
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(1);
			enableVideoMode(true, true);
		}
		else
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(2);
			enableVideoMode(true, true);
		}

		cparams.setConferenceMode(mixMedia);

		long cparamsPtr = cparams.getPtr();

		isValid(nativePtr);

		int state = updateCall(nativePtr, ptr, cparamsPtr);
		Log.d("P929Core", "updateCall State = "+state);

		return CommonState.CommonOK;

	}

	/**
	 * Re-sends the current call with null params, so handle 0 reaches native code. It fails only
	 * when there is no current call.
	 */
	@Override
	public CommonState updateCall() {
		IpgP929Call call = this.getCurrentCall();
		if (call == null) { 
			Log.e("Trying to updateCall while not in call: doing nothing");
			return CommonState.CommonFail;
		}
		
		updateCall(call, null);
		return CommonState.CommonOK;
	}

	/**
	 * When remote params exist, a copy of the current params is aligned with the remote: the
	 * core's video mode follows the remote video flag and encryption follows remote SRTP, and
	 * access info, session name and conference mode are filled in. Without remote params the
	 * native accept runs with no params at all.
	 */
	public synchronized CommonState acceptCall(IpgP929Call call) {
		IpgP929CallParams params = null;
		isValid(nativePtr);

		if(call.getRemoteParams()!=null)
		{
			params = call.getCurrentParamsCopy();

			if(call.getRemoteParams().getVideoEnabled())
			{
				enableVideoMode(true,true);
			}
			else
			{
				enableVideoMode(false,false);
			}

			if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				params.setMediaEncryption(MediaEncryptionType.SRTP);
			}
			else{
				params.setMediaEncryption(MediaEncryptionType.None);
			}
			params.setAccessInfo(getAccess_Network_Info());
			params.setSessionName(getSdp_session());

			params.setConferenceMode(mixMedia);
		}


		if (params != null){
			acceptCall(nativePtr, call.getPtr(), params.getPtr());
		} else {
			acceptCall(nativePtr, call.getPtr());
		}
		return CommonState.CommonOK;

	}


	/**
	 * In grid mode the core's video mode follows the caller's params; in other modes it follows
	 * the remote side. Access info, session name and conference mode are written into params on
	 * every path before the accept, so params must not be null.
	 */
	@Override
	public CommonState acceptCall(IpgP929Call call, IpgP929CallParams params) {
		isValid(nativePtr);

		Log.i("P929Core", "original Type = "+call.getOriginalType());

		if(isP929ModeGrid())
		{
			Log.i("P929Core", "acceptCall() grid mode");

			if(params!=null)
			{
				if(params.getVideoEnabled())
				{
					enableVideoMode(true,true);
					Log.i("P929Core", "local video = true");
				}
				else
				{
					enableVideoMode(false,false);
					Log.i("P929Core", "local video = false");
				}
			}

			if(call.getRemoteParams()!=null)
			{
				if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
				{
					params.setMediaEncryption(MediaEncryptionType.SRTP);
				}
				else{
					params.setMediaEncryption(MediaEncryptionType.None);
				}
			}
		}
		else
		{
			if(call.getRemoteParams()!=null)
			{
				if(call.getRemoteParams().getVideoEnabled())
				{
					enableVideoMode(true,true);
				}
				else
				{
					enableVideoMode(false,false);
				}

				// Original type 3 gives media change mode 2 and type 4 gives mode 1, both with
				// video on, overriding the remote-derived video setting above.
				if(call.getOriginalType()==3)
				{
					params.setVideoEnabled(true);
					params.setMediaChangeMode(2);
					enableVideoMode(true,true);

				}else if(call.getOriginalType()==4){

					params.setVideoEnabled(true);
					params.setMediaChangeMode(1);
					enableVideoMode(true,true);
				}


				if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
				{
					params.setMediaEncryption(MediaEncryptionType.SRTP);
				}
				else{
					params.setMediaEncryption(MediaEncryptionType.None);
				}
			}else{
				Log.i("P929Core", "RemoteParams is null !");
			}
		}

		params.setAccessInfo(getAccess_Network_Info());
		params.setSessionName(getSdp_session());
		params.setConferenceMode(mixMedia);

		acceptCall(nativePtr, call.getPtr(), params.getPtr());

		return CommonState.CommonOK;
	}

	/**
	 * Same remote-following rules as acceptCall, but answers an update through the native update
	 * accept.
	 */
	@Override
	public synchronized CommonState acceptCallUpdate(IpgP929Call call, IpgP929CallParams params) {
		isValid(nativePtr);

		if(call.getRemoteParams()!=null)
		{
			if(call.getRemoteParams().getVideoEnabled())
			{
				enableVideoMode(true,true);
			}else{
				enableVideoMode(false,false);
			}
			if(call.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				params.setMediaEncryption(MediaEncryptionType.SRTP);
			}else{
				params.setMediaEncryption(MediaEncryptionType.None);
			}
		}else{
			Log.i("P929Core", "RemoteParams is null !");
		}

		params.setAccessInfo(getAccess_Network_Info());
		params.setSessionName(getSdp_session());
		params.setConferenceMode(mixMedia);

		acceptCallUpdate(nativePtr, call.getPtr(), params.getPtr());

		return CommonState.CommonOK;
	}

	/**
	 * Fresh params with video on; modifyVideo picks media change mode 1 and false picks 2, as in
	 * updateCall(call, boolean). Encryption follows the remote side when remote params exist.
	 */
	@Override
	public synchronized CommonState acceptCallUpdate(IpgP929Call refcall, boolean modifyVideo) {

		IpgP929CallParamsImpl cparams = createCallParams(null);

		long ptr=refcall.getPtr();

		if(modifyVideo)
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(1);
			enableVideoMode(true, true);
		}
		else
		{
			cparams.setVideoEnabled(true);
			cparams.setMediaChangeMode(2);
			enableVideoMode(true, true);
		}

		if(refcall.getRemoteParams()!=null)
		{
			if(refcall.getRemoteParams().getMediaEncryption() == MediaEncryptionType.SRTP)
			{
				cparams.setMediaEncryption(MediaEncryptionType.SRTP);
			}
			else{
				cparams.setMediaEncryption(MediaEncryptionType.None);
			}
		}

		long cparamsPtr = (cparams != null) ? cparams.getPtr() : 0;

		isValid(nativePtr);
		
		cparams.setAccessInfo(getAccess_Network_Info());
		cparams.setSessionName(getSdp_session());
		cparams.setConferenceMode(mixMedia);

		acceptCallUpdate(nativePtr, ptr, cparamsPtr);

		return CommonState.CommonOK;
	}

	@Override
	public synchronized CommonState endCall(IpgP929Call call) {
		return endCall(call,false);
	}

	/**
	 * A PTT call loses floor focus before it is terminated. bSendCancel is passed through to the
	 * native terminate. A null call returns CommonFail after the validity check, with no native
	 * call.
	 */
	@Override
	public synchronized CommonState endCall(IpgP929Call call, boolean bSendCancel) {
		isValid(nativePtr);
		if (call != null) {
			if (call.isPTTcall()) {
				mbcpSetFocus(call, false);
			}
			terminateCall(nativePtr, call.getPtr(), bSendCancel);
			return CommonState.CommonOK;
		}
		return CommonState.CommonFail;
	}

	@Override
	public synchronized void playDtmf(char dtmf) {
		// Duration -1 is passed to native code with the tone.
		playDtmf(nativePtr, dtmf, -1);
	}

	@Override
	public synchronized void stopDtmf() {
		stopDtmf(nativePtr);
	}

	public synchronized int getUploadBandwidth() {
		return getUploadBandwidth(nativePtr);
	}

	public synchronized void setUploadBandwidth(int bandwidth) {
		setUploadBandwidth(nativePtr, bandwidth);
	}

	public synchronized int getDownloadBandwidth() {
		return getDownloadBandwidth(nativePtr);
	}

	public synchronized void setDownloadBandwidth(int bandwidth) {
		setDownloadBandwidth(nativePtr, bandwidth);
	}

	private void setBandwidthLimit(int bandwidth) {
		setUploadBandwidth(bandwidth);
		setDownloadBandwidth(bandwidth);
	}

	/**
	 * Sets the preferred video size by name, then one limit for both upload and download: 720p
	 * gives 1152, vga 660, qvga 380 and any other name 512. Example: "vga" sets both directions to
	 * 660. The name must not be null.
	 */
	public synchronized void setVideoBandwidthLimit(String size) {
		setPreferredVideoSizeByName(nativePtr, size);
		
		int bandwidth = 512; // default value for bandwidth
		if (size.equals("720p")) {
			bandwidth = 1152;
		} else if (size.equals("vga")) {
			bandwidth = 660;
		} else if (size.equals("qvga")) {
			bandwidth = 380;
		}
		
		setBandwidthLimit(bandwidth);
	}

	public void setPreferredFramerate(float fps) {
		setPreferredFramerate(nativePtr, fps);
	}

	public float getPreferredFramerate() {
		return getPreferredFramerate(nativePtr);
	}

	public synchronized void setDeviceRotation(int rotation) {
		setDeviceRotation(nativePtr, rotation);
	}

	@Override
	public synchronized void setCryptoPolicy(CryptoSuiteType type) {
		setCryptoPolicy(nativePtr, type.getValue());
	}

	@Override
	public synchronized CryptoSuiteType getCryptoPolicy() {
		return CryptoSuiteType.fromInt(getCryptoPolicy(nativePtr));
	}

	@Override
	public synchronized MediaEncryptionType getMediaEncryption() {
		return MediaEncryptionType.fromInt(getMediaEncryption(nativePtr));
	}

	@Override
	public synchronized  void setMediaEncryption(MediaEncryptionType type) {
		setMediaEncryption(nativePtr, type.getValue());
	}

	/**
	 * One transport listens at a time: the chosen one gets the port and the other two get 0. For
	 * TLS the port argument is not used and -1 is passed, which the log message describes as a
	 * random port.
	 */
	public synchronized void setSignalingTransportPorts(TransportType type, int port) {
		Transports t = new Transports();
		if (type == TransportType.TransportTcp) {
			t.tcp = port;
			t.udp = 0;
			t.tls = 0;
		} else if (type == TransportType.TransportUdp) {
			t.tcp = 0;
			t.udp = port;
			t.tls = 0;
		} else if (type == TransportType.TransportTls) {
			Log.i("P929Core", "tls listening port must be use random port");
			t.tcp = 0;
			t.udp = 0;
			t.tls = -1;
		}
		setSignalingTransportPorts(nativePtr, t.udp, t.tcp, t.tls);
	}

	@Override
	public synchronized void setListenPort(TransportType type, int port) {
		setSignalingTransportPorts(type, port);
		Log.d("P929Core","listening Port = "+getSignalingTransportPorts());
	}

	/**
	 * The native port query takes type code 0 for UDP, 1 for TCP and 3 for TLS.
	 */
	public synchronized Transports getSignalingTransportPorts() {
		Transports t = new Transports();
		t.udp = getSignalingTransportPort(nativePtr, 0);
		t.tcp = getSignalingTransportPort(nativePtr, 1);
		t.tls = getSignalingTransportPort(nativePtr, 3);
		return t;
	}

	public boolean setTcpKeepAlive(boolean enable) {
		isValid(nativePtr);
		return setTcpKeepAlive(nativePtr, enable);
	}

	/**
	 * A zero handle means the string could not be interpreted: grid mode returns null, other modes
	 * throw. The call builders pass the result to invitePTT or inviteAddressWithParams, which
	 * return null for a null address in grid mode.
	 */
	@Override
	public synchronized IpgP929Address interpretUrl(String address) {
		Log.d("P929Core", "interpretUrl() nativePtr is " + nativePtr);

		long ptr = interpretUrl(nativePtr, address);
		if (ptr != 0) {
			return new IpgP929AddressImpl(ptr, IpgP929AddressImpl.WrapMode.FromNew);
		}
		if(!isP929ModeGrid())
			throw new RuntimeException("Cannot interpret [" + address + "]");
		else
			return null;
	}

	/**
	 * MIME names in native list order; null when the native list is null.
	 */
	public synchronized String[] getAudioCodecs() {
		long[] payloads = listAudioPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return codecsList;
	}

	private synchronized PayloadType[] getAudioCodecsPayload () {
		long[] payloads = listAudioPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return payloadsFinal;
	}

	public synchronized String[] getVideoCodecs() {
		long[] payloads = listVideoPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return codecsList;
	}

	private synchronized PayloadType[] getVideoCodecsPayload () {
		long[] payloads = listVideoPayloadTypes(nativePtr);
		if (payloads == null)
			return null;
		PayloadType[] payloadsFinal = new PayloadType[payloads.length];
		String[] codecsList = (payloads != null) ? new String[payloadsFinal.length] : null;

		for (int i = 0; i < payloadsFinal.length; i++) {
			payloadsFinal[i] = new PayloadType(payloads[i]);
			codecsList[i] = payloadsFinal[i].getMime();
		}

		return payloadsFinal;
	}

	/**
	 * Disables every named audio payload, then enables those whose MIME equals an entry of the
	 * list. Example: the list {"PCMU", "opus"} leaves only those enabled. Payloads with an empty
	 * MIME name are not touched, and enabling follows native list order, not argument order.
	 */
	@Override
	public synchronized void setAudioCodecs(String[] audioCodecsList) {
		ArrayList<PayloadType> newList = new ArrayList<PayloadType>();
		String mime;

		for (PayloadType pt : getAudioCodecsPayload() ) {
			mime = pt.getMime();
			if (!mime.isEmpty()) {
				enablePayloadType(nativePtr, pt.getPtr(), false);
				for (int i = 0; i < audioCodecsList.length; i++) {
					if (audioCodecsList[i].equals(mime)) {
						newList.add(pt);
					}
				}
			}
		}

		for (int i = 0; i < newList.size(); i++) {
			Log.d("P929Core","enable audio codec = "+newList.get(i).getMime());
			enablePayloadType(nativePtr, newList.get(i).getPtr(), true);
		}
	}

	@Override
	public synchronized void setVideoCodecOrder(int[] order) {
		Log.d("P929Core", "call jar setVideoCodecOrder count = "+order.length);
		setVideoCodecOrder(nativePtr, order);
	}

	@Override
	public synchronized int[] getVideoCodecOrder() {
		Log.d("P929Core", "call jar getVideoCodecOrder");
		return getVideoCodecOrder(nativePtr);
	}

	@Override
	public synchronized void setAudioCodecOrder(int[] order) {
		Log.d("P929Core", "call jar setAudioCodecOrder count = "+order.length);
		setAudioCodecOrder(nativePtr, order);
	}

	@Override
	public synchronized int[] getAudioCodecOrder() {
		Log.d("P929Core", "call jar getAudioCodecOrder");
		return getAudioCodecOrder(nativePtr);
	}

	/**
	 * All named video payloads are disabled first. Enabling then follows the order of
	 * videoCodecsList, because the outer loop runs over the argument and the payload list is
	 * fetched again for each entry.
	 */
	@Override
	public synchronized void setVideoCodecs(String[] videoCodecsList) {
		ArrayList<PayloadType> newList = new ArrayList<PayloadType>();
		String mime;

		for (PayloadType pt : getVideoCodecsPayload() ) {
			mime = pt.getMime();
			if (!mime.isEmpty()) {
				enablePayloadType(nativePtr, pt.getPtr(), false);
			}
		}

		for (int i = 0; i < videoCodecsList.length; i++) {
			for (PayloadType pt : getVideoCodecsPayload() ) {
				mime = pt.getMime();
				if (!mime.isEmpty()) {
					if (videoCodecsList[i].equals(mime)) {

						newList.add(pt);
					}
				}
			}
		}

		long[] payloadsArray = new long[newList.size()];

		for (int i = 0; i < newList.size(); i++) {
			Log.d("P929Core","enable video codec = "+newList.get(i).getMime());
			enablePayloadType(nativePtr, newList.get(i).getPtr(), true);
			payloadsArray[i] = newList.get(i).getPtr();
		}
	}

	@Override
	public synchronized float getPlaybackGain() {
		return getPlaybackGain(nativePtr);
	}

	@Override
	public synchronized void setPlaybackGain(float gain) {
		setPlaybackGain(nativePtr, gain);
	}

	@Override
	public synchronized float getMicrophoneGain() {
		return getMicrophoneGain(nativePtr);
	}

	@Override
	public synchronized void setMicrophoneGain(float gain) {
		setMicrophoneGain(nativePtr, gain);
	}

	@Override
	public synchronized void transferCall(IpgP929Call call, String referToUrl) {
		transferCall(nativePtr, call.getPtr(), referToUrl);
	}

	/**
	 * Native 0 means success; any other value gives false.
	 */
	@Override
	public synchronized boolean pauseCall(IpgP929Call call) {
		return pauseCall(nativePtr, call.getPtr()) == 0;
	}

	@Override
	public synchronized boolean resumeCall(IpgP929Call call) {
		return resumeCall(nativePtr, call.getPtr()) == 0;
	}

	/**
	 * Normal call, type 1, sent through inviteAddressWithParams with events off and call mode 0.
	 * The video flag also switches the core's video mode, which is shared by every call.
	 */
	@Override
	public synchronized IpgP929Call startNormalCall(String address, boolean hasVideo) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		IpgP929Address addr = interpretUrl(address);

		cparams.setPttCallType(1);

		if ( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		if (hasVideo) {
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}
		return inviteAddressWithParams(addr, cparams, false,0);
	}

	/**
	 * Same as the overload above, with the crypto key set only when it is non-empty.
	 */
	@Override
	public synchronized IpgP929Call startNormalCall(String address, String cryptokey, boolean hasVideo) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		IpgP929Address addr = interpretUrl(address);

		cparams.setPttCallType(1);

		if( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		if (hasVideo){
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}
		else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}

		if (!TextUtils.isEmpty(cryptokey))
			cparams.setCryptoKey(cryptokey);

		return inviteAddressWithParams(addr, cparams, false,0);
	}

	/**
	 * Full-duplex private PTT, type 13, sent to the MCPTT PSI with the peer as a tel request URI.
	 * Here the mute flag drives video: true enables it and false disables it. A non-empty conv_id
	 * is set as the crypto key.
	 */
	@Override
	public synchronized IpgP929Call startFullDuplexPrivatePTT(String address, boolean mute, String conv_id) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		IpgP929Address addr = interpretUrl(getMcpttPSI());

		cparams.setPttCallType(13);
		cparams.setRequestUri(IpgP929Tools.getTelUri(address));
		cparams.setSessionName(getSdp_session());
		cparams.setResourcePriority(getMyResourcePriority());

		if ( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		if (mute){
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}

		if (!TextUtils.isEmpty(conv_id))
			cparams.setCryptoKey(conv_id);

		return invitePTT(addr, cparams);
	}

	/**
	 * Same as startFullDuplexPrivatePTT with a From display name added to the params.
	 */
	@Override
	public synchronized IpgP929Call startFullDuplexPrivatePTTWithFromName(String displayname, String address, boolean mute, String conv_id) {
		IpgP929CallParamsImpl cparams = createCallParams(null);
		IpgP929Address addr = interpretUrl(getMcpttPSI());

		cparams.setPttCallType(13);
		cparams.setRequestUri(IpgP929Tools.getTelUri(address));
		cparams.setSessionName(getSdp_session());
		cparams.setResourcePriority(getMyResourcePriority());
		cparams.setFromDisplayName(displayname);

		if ( getRecPath() != null)
			cparams.setRecordFile(getRecPath());

		if (mute){
			cparams.setVideoEnabled(true);
			enableVideoMode(true, true);
		}else{
			cparams.setVideoEnabled(false);
			enableVideoMode(false, false);
		}

		if (!TextUtils.isEmpty(conv_id))
			cparams.setCryptoKey(conv_id);

		return invitePTT(addr, cparams);
	}


	/**
	 * Video calls allow at most four peers: with video on, five peers return null before any
	 * params are built, while five peers without video proceed. Type 21 with the peers copied into
	 * the ad-hoc member list.
	 */
	@Override
	public IpgP929Call startFullDuplexGroupPTT(ArrayList<String> peers, boolean enableVideo, String cryptoKey) {
		if (peers.size() > 4 & enableVideo) {
			Log.i("P929Core", "full duplex video group max member count is 4");
			return null;
		}

		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(21);
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		String[] members = new String[peers.size()];

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		int i = 0;
		for(String member:peers) {
			members[i++] = member;
		}

		callParams.setAdHocMembers(members);
		if(!TextUtils.isEmpty(cryptoKey)) {
			callParams.setCryptoKey(cryptoKey);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Type 22 toward a single peer as request URI; no resource priority is set in this variant.
	 */
	@Override
	public IpgP929Call startFullDuplexGroupPTT(String peer, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(22);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());

		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		if(!TextUtils.isEmpty(cryptoKey)) {
			callParams.setCryptoKey(cryptoKey);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Full-duplex chat group call, type 15, with the normal resource priority.
	 */
	public IpgP929Call startFullDuplexChatGroupPTT(String peer, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(15);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Private PTT, type 2. The crypto key is set whenever it is non-null, including an empty
	 * string, unlike builders that test with isEmpty.
	 */
	@Override
	public synchronized IpgP929Call startPrivatePTT(String peer, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(2);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Emergency private PTT, type 3, carrying the emergency resource priority and no crypto key.
	 */
	public synchronized IpgP929Call startEmergencyPrivatePTT(String peer, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(3);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Prearranged group PTT, type 4, with the normal priority and optional crypto key.
	 */
	@Override
	public synchronized IpgP929Call startPreGroupPTT(String group, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(4);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}

		if (getRecPath() != null) {
			callParams.setRecordFile(getRecPath());
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Same type 4 request, but the priority comes from the caller and no record file is set.
	 */
	@Override
	public IpgP929Call startPreGroupPTT(String group, boolean enableVideo, String cryptoKey, String priority) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(4);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(priority);
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * Chat group PTT, type 5, with no crypto key.
	 */
	public synchronized IpgP929Call startChatGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(5);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Uses type 5 like startChatGroupPTT and adds the crypto key when non-null.
	 */
	@Override
	public synchronized IpgP929Call startDynamicGroupPTT(String group, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(5);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Ad-hoc group PTT, type 6; members go into the params instead of a request URI.
	 */
	@Override
	public synchronized IpgP929Call startAdHocGroupPTT(ArrayList<String> peers, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(6);
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		String[] members = new String[peers.size()];

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		int i = 0;
		for(String member:peers) {
			members[i++] = member;
		}

		callParams.setAdHocMembers(members);

		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * Broadcast group PTT, type 7, with the normal priority.
	 */
	@Override
	public synchronized IpgP929Call startBroadcastPreGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(7);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * Type 7 with a crypto key and no resource priority.
	 */
	@Override
	public IpgP929Call startBroadcastPreGroupPTT(String group, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(7);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}


		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Emergency group PTT, type 8, with the emergency priority.
	 */
	@Override
	public synchronized IpgP929Call startEmergencyPreGroupPTT(String group, boolean enableVideo,String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(8);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * Type 8 with the caller's priority instead of the emergency default.
	 */
	@Override
	public IpgP929Call startEmergencyPreGroupPTT(String group, boolean enableVideo, String cryptoKey, String priority) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(8);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(priority);
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	
	/**
	 * Emergency chat group PTT, type 9, with the emergency priority.
	 */
	public synchronized IpgP929Call startEmergencyChatGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(9);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	
	/**
	 * Imminent-peril group PTT, type 10, with the emergency priority.
	 */
	public synchronized IpgP929Call startImminentPerilPreGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(10);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}

		return invitePTT(remoteAddress, callParams);
	}
	
	
	/**
	 * Imminent-peril chat group PTT, type 11, with the emergency priority.
	 */
	public synchronized IpgP929Call startImminentPerilChatGroupPTT(String group, boolean enableVideo) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(11);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyEmergencyResourcePriority());

		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			enableVideoMode(false,false);
		}
		return invitePTT(remoteAddress, callParams);
	}

	
	
	/**
	 * Ambient PTT, type 12. With video, both video and audio directions are set to send and
	 * receive; without video, only audio is.
	 */
	@Override
	public synchronized IpgP929Call startAmbientPTT(String peer, boolean enableVideo, String cryptoKey) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(12);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());
		if(cryptoKey != null) {
			callParams.setCryptoKey(cryptoKey);
		}
		if (enableVideo == true) {
			callParams.setVideoEnabled(true);
			callParams.setVideoDirection(MediaDirectionType.SendRecv);
			callParams.setAudioDirection(MediaDirectionType.SendRecv);
			enableVideoMode(true,true);
		} else {
			callParams.setVideoEnabled(false);
			callParams.setAudioDirection(MediaDirectionType.SendRecv);
			enableVideoMode(false,false);
		}


		return invitePTT(remoteAddress, callParams);
	}
	
	/**
	 * File sent as a data call of type 16. The path is split at the last separator into directory
	 * (with its trailing separator) and name, and the text after the last dot picks the type: doc
	 * 5, png 2, jpg or jpeg 3, mp4 4, anything else 6. Example: "/a/b.jpeg" gives "/a/", "b.jpeg"
	 * and type 3. Matching is case-sensitive, so "B.JPG" is type 6.
	 */
	@Override
	public IpgP929Call startSendDataPrivate(String peer, String filePath)
	{
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());

		callParams.setPttCallType(16);
		callParams.setRequestUri(IpgP929Tools.getTelUri(peer));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		File file = new File(filePath);
		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist" + file.getAbsolutePath());
		}
		int dotIndex = filePath.lastIndexOf(".");
		int fNameBeginIndex = filePath.lastIndexOf(File.separator)+1;
		String filePathWithoutFileName = filePath.substring(0, fNameBeginIndex);
		String filePathFileName = filePath.substring(fNameBeginIndex);
		String fileExtention = filePath.substring(dotIndex+1);

		if("doc".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Document");
			callParams.setSendDataType(5);
		}
		else if("png".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Png Image");
			callParams.setSendDataType(2);
		}
		else if("jpg".equals(fileExtention) || "jpeg".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Jpeg Image");
			callParams.setSendDataType(3);
		}
		else if("mp4".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Video");
			callParams.setSendDataType(4);
		}
		else
		{
			Log.d("P929Core", "set File Type Others");
			callParams.setSendDataType(6);
		}

		Log.d("P929Core", "set File Path = [" + filePathWithoutFileName+"]");
		callParams.setSendDataPath(filePathWithoutFileName);

		Log.d("P929Core", "set File Name = [" + filePathFileName+"]");
		callParams.setSendDataFileName(filePathFileName);

		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist");
		}
		long fileSize = file.length();
		Log.d("P929Core", "set File Size = [" + fileSize+"]");
		callParams.setSendDataFileSize(fileSize);

		// Audio and video are both switched off in the params and in the core, so only the file
		// travels.
		callParams.setAudioEnabled(false);
		callParams.setVideoEnabled(false);
		enableVideoMode(false,false);

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Same file handling as startSendDataPrivate, with type 17 and the group as request URI.
	 */
	@Override
	public IpgP929Call startSendDataPreGroup(String group, String filePath) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(17);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		File file = new File(filePath);
		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist" + file.getAbsolutePath());
		}
		int dotIndex = filePath.lastIndexOf(".");
		int fNameBeginIndex = filePath.lastIndexOf(File.separator)+1;
		String filePathWithoutFileName = filePath.substring(0, fNameBeginIndex);
		String filePathFileName = filePath.substring(fNameBeginIndex);
		String fileExtention = filePath.substring(dotIndex+1);

		if("doc".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Document");
			callParams.setSendDataType(5);
		}
		else if("png".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Png Image");
			callParams.setSendDataType(2);
		}
		else if("jpg".equals(fileExtention) || "jpeg".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Jpeg Image");
			callParams.setSendDataType(3);
		}
		else if("mp4".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Video");
			callParams.setSendDataType(4);
		}
		else
		{
			Log.d("P929Core", "set File Type Others");
			callParams.setSendDataType(6);
		}

		Log.d("P929Core", "set File Path = [" + filePathWithoutFileName+"]");
		callParams.setSendDataPath(filePathWithoutFileName);

		Log.d("P929Core", "set File Name = [" + filePathFileName+"]");
		callParams.setSendDataFileName(filePathFileName);

		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist");
		}
		long fileSize = file.length();
		Log.d("P929Core", "set File Size = [" + fileSize+"]");
		callParams.setSendDataFileSize(fileSize);

		callParams.setAudioEnabled(false);
		callParams.setVideoEnabled(false);
		enableVideoMode(false,false);

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * Same file handling again, with type 18 for a chat group.
	 */
	public IpgP929Call startSendDataChatGroup(String group, String filePath) {
		IpgP929CallParamsImpl callParams = createCallParams(null);
		IpgP929Address remoteAddress = interpretUrl(getMcpttPSI());
		callParams.setPttCallType(18);
		callParams.setRequestUri(IpgP929Tools.getTelUri(group));
		callParams.setSessionName(getSdp_session());
		callParams.setResourcePriority(getMyResourcePriority());

		File file = new File(filePath);
		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist" + file.getAbsolutePath());
		}
		int dotIndex = filePath.lastIndexOf(".");
		int fNameBeginIndex = filePath.lastIndexOf(File.separator)+1;
		String filePathWithoutFileName = filePath.substring(0, fNameBeginIndex);
		String filePathFileName = filePath.substring(fNameBeginIndex);
		String fileExtention = filePath.substring(dotIndex+1);

		if("doc".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Document");
			callParams.setSendDataType(5);
		}
		else if("png".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Png Image");
			callParams.setSendDataType(2);
		}
		else if("jpg".equals(fileExtention) || "jpeg".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Jpeg Image");
			callParams.setSendDataType(3);
		}
		else if("mp4".equals(fileExtention))
		{
			Log.d("P929Core", "set File Type Video");
			callParams.setSendDataType(4);
		}
		else
		{
			Log.d("P929Core", "set File Type Others");
			callParams.setSendDataType(6);
		}

		Log.d("P929Core", "set File Path = [" + filePathWithoutFileName+"]");
		callParams.setSendDataPath(filePathWithoutFileName);

		Log.d("P929Core", "set File Name = [" + filePathFileName+"]");
		callParams.setSendDataFileName(filePathFileName);

		if(file.exists() == false)
		{
			throw new RuntimeException("File not exist");
		}
		long fileSize = file.length();
		Log.d("P929Core", "set File Size = [" + fileSize+"]");
		callParams.setSendDataFileSize(fileSize);

		callParams.setAudioEnabled(false);
		callParams.setVideoEnabled(false);
		enableVideoMode(false,false);

		return invitePTT(remoteAddress, callParams);
	}

	/**
	 * The single argument is used as the crypto key, with call mode 0.
	 */
	@Override
	public synchronized IpgP929Call startPESession(String urlText) {
		return startPESession(urlText,0);
	}

	// PTT session Inviation 요청을 추가로 한다.
	@Override
	public synchronized IpgP929Call startPESession(String mba_crypto_key, int callMode){

		// Pre-established session: type 0 sent to the MCPTT PSI, not the pre-established PSI, with
		// video on. The crypto key is set whenever non-null, and callMode reaches the native
		// invite as its call mode with events enabled.
		IpgP929CallParamsImpl lcParams = createCallParams(null);
		IpgP929Address       preEstPsi = interpretUrl(getMcpttPSI());

		int local_callType = callMode;

		if(mba_crypto_key != null && mba_crypto_key.length() > 0) {
			Log.d("P929Core", "startPESession : Use SRTP");
		}
		else {
			Log.d("P929Core", "startPESession : Use RTP");
		}
		Log.d("P929Core", "###7 getMcpttPSI = [" + getMcpttPSI() + "]");

		lcParams.setPttCallType(0);
		lcParams.setSessionName(getSdp_session());
		lcParams.setResourcePriority(getMyResourcePriority());

		if(mba_crypto_key != null) {
			lcParams.setCryptoKey(mba_crypto_key);
		}

		lcParams.setVideoEnabled(true);

		return invitePreEst(preEstPsi, lcParams, local_callType);
	}

	// Pre-establish session 요청을 보낸다.
	private synchronized IpgP929Call invitePreEst(final IpgP929Address lAddr, IpgP929CallParamsImpl lParams, int local_callType) {
		// The params handle is read before audio bandwidth, access info and conference mode are
		// set, and the native invite runs afterwards with events on. A null result throws.
		long native_addr_ptr = lAddr.getPtr();
		long native_param_ptr = lParams.getPtr();
		lParams.setAudioBandwidth(0);
		lParams.setAccessInfo(getAccess_Network_Info());
		lParams.setConferenceMode(mixMedia);

		IpgP929Call lCall = (IpgP929Call)inviteAddressWithParams(nativePtr, native_addr_ptr, native_param_ptr, true, local_callType);

		if(lCall == null) {
			throw new RuntimeException("Unable to invite with params " + lAddr.asString());
		}

		return lCall;
	}

	/**
	 * Copies the refer list into an array and passes it to native referTo on the given call, aimed
	 * at the pre-established PSI, with referMode as the mode. A null list returns without any
	 * action; endVTFlag also switches the core's video mode.
	 */
	@Override
	public synchronized void startPECall(IpgP929Call call, ArrayList<String> refer_list, int referMode, boolean endVTFlag, boolean orderQuit, boolean cancel, boolean listFlag, final int mba_mcc_affiliated_group_Id, final int mba_mcc_subaffilicated_group_Id) {
		if(refer_list == null)
			return;

		int num_of_external_par = refer_list.size();
		String[] remote_par_addreses = new String[num_of_external_par];

		for(int i = 0;i < num_of_external_par;i++) {
			remote_par_addreses[i] = refer_list.get(i);
		}

		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		Log.d("P929Core", "###7 getMcpttPSI = [" + getPreEstPSI() + "]");

		long preEstPsiPtr = preEstPsi.getPtr();

		if(endVTFlag)
			enableVideoMode(true, true);
		else
			enableVideoMode(false, false);

		referTo(nativePtr, call.getPtr(), preEstPsiPtr, remote_par_addreses, referMode, endVTFlag, orderQuit, cancel, listFlag, mba_mcc_affiliated_group_Id, mba_mcc_subaffilicated_group_Id);

	}



	/**
	 * Single-target form of startPECall: a one-element array carries refer_id, and a null id
	 * returns at once.
	 */
	@Override
	public synchronized void startPECall(IpgP929Call call, String refer_id, int referMode, boolean endVTFlag, boolean orderQuit, boolean cancel, boolean listFlag, final int mba_mcc_affiliated_group_Id, final int mba_mcc_subaffilicated_group_Id) {
		String[] remote_par_addreses = null;
		if(refer_id == null)
			return;

		remote_par_addreses = new String[1];

		remote_par_addreses[0] = refer_id;

		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		Log.d("P929Core", "###7 getMcpttPSI = [" + getPreEstPSI() + "]");

		long preEstPsiPtr = preEstPsi.getPtr();

		if(endVTFlag)
			enableVideoMode(true, true);
		else
			enableVideoMode(false, false);

		referTo(nativePtr, call.getPtr(), preEstPsiPtr, remote_par_addreses, referMode, endVTFlag, orderQuit, cancel, listFlag, mba_mcc_affiliated_group_Id, mba_mcc_subaffilicated_group_Id);
	}

	/**
	 * Ambient form: mode 12 is fixed and the three remaining flags are sent as false.
	 */
	@Override
	public synchronized void startPEAmbientCall(IpgP929Call call, String fixedLocation_id, boolean endVTFlag, final int mba_mcc_affiliated_group_Id, final int mba_mcc_subaffilicated_group_Id) {
		String[] remote_par_addreses = null;
		if(fixedLocation_id == null)
			return;

		remote_par_addreses = new String[1];

		remote_par_addreses[0] = fixedLocation_id;

		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		Log.d("P929Core", "###7 getMcpttPSI = [" + getPreEstPSI() + "]");

		long preEstPsiPtr = preEstPsi.getPtr();

		if(endVTFlag)
			enableVideoMode(true, true);
		else
			enableVideoMode(false, false);

		referTo(nativePtr, call.getPtr(), preEstPsiPtr, remote_par_addreses, 12, endVTFlag, false, false, false, mba_mcc_affiliated_group_Id, mba_mcc_subaffilicated_group_Id);
	}

	// Pre-establish session을 종료한다.
	@Override
	public synchronized void endPECall(IpgP929Call call) {

		// referBye is sent on this call toward the pre-established PSI.
		IpgP929Address  preEstPsi = interpretUrl(getPreEstPSI());
		long preEstPsiPtr = preEstPsi.getPtr();
		referBye(nativePtr, call.getPtr(), preEstPsiPtr);
	}

	// PTT session Inviation 요청을 추가로 한다.
	private synchronized IpgP929Call invitePTT(final IpgP929Address lAddr, IpgP929CallParamsImpl lParams) {
		// Call types set by the builders above: 0 startPESession, 1 normal calls, 2 private, 3
		// emergency private, 4 prearranged group, 5 chat and dynamic group, 6 ad hoc, 7 broadcast,
		// 8 emergency group, 9 emergency chat, 10 and 11 imminent peril, 12 ambient, 13
		// full-duplex private, 15 full-duplex chat, 16 to 18 data, 21 and 22 full-duplex group. In
		// grid mode a null address returns null here.
		if(isP929ModeGrid()) {
			if(lAddr == null)
				return null;
		}
		// Handles are read first; the setters below then fill in bandwidth 0, access info and
		// conference mode before the native invite.
		long native_addr_ptr = lAddr.getPtr();

		long native_param_ptr = lParams.getPtr();
		lParams.setAudioBandwidth(0);
		lParams.setAccessInfo(getAccess_Network_Info());
		lParams.setConferenceMode(mixMedia);

		IpgP929Call lCall = (IpgP929Call)invitePTT(nativePtr, native_addr_ptr, native_param_ptr);

		if(lCall == null) {
			throw new RuntimeException("Unable to invite with params " + lAddr.asString());
		}

		return lCall;
	}

	// PTT session Inviation 요청을 추가로 한다.
	private synchronized IpgP929Call inviteAddressWithParams(final IpgP929Address lAddr, IpgP929CallParamsImpl lParams, boolean enableEvents, int local_callType) {
		// Same grid null check as invitePTT; the enableEvents and call type arguments reach the
		// native invite unchanged, and a null result throws.
		if(isP929ModeGrid()) {
			if(lAddr == null)
				return null;
		}
		long native_addr_ptr = lAddr.getPtr();
		long native_param_ptr = lParams.getPtr();
		lParams.setAudioBandwidth(0);
		lParams.setAccessInfo(getAccess_Network_Info());
		lParams.setConferenceMode(mixMedia);

		IpgP929Call lCall = (IpgP929Call)inviteAddressWithParams(nativePtr, native_addr_ptr, native_param_ptr, enableEvents, local_callType);

		if(lCall == null) {
			throw new RuntimeException("Unable to invite with params " + lAddr.asString());
		}

		return lCall;
	}

	@Override
	public synchronized IpgP929Call findPTTCallbyCallID(String GroupId) {
		return (IpgP929Call) findPTTCallbyCallID(nativePtr, GroupId);
	}

	@Override
	public synchronized void acceptPECall(IpgP929Call call, String refer_list_id) {
        acceptPECall(nativePtr, call.getPtr(), refer_list_id);
	}


	@Override
	public synchronized void declinePECall(IpgP929Call call, String refer_list_id) {
        declinePECall(nativePtr, call.getPtr(), refer_list_id);
	}

	@Override
	public synchronized void busyPECall(IpgP929Call call, String refer_list_id) {
        busyPECall(nativePtr, call.getPtr(), refer_list_id);
	}

	@Override
	public VideoSizeType getPreviewVideoSize() {
		VideoSizeType videoSize;
		int height = getPreviewVideoSizeHeight(nativePtr);
		int width = getPreviewVideoSizeWidth(nativePtr);
		videoSize = new VideoSizeType(width, height);
		return videoSize;
	}

	public void mbcpSetEnable(boolean enable){
		mbcpSetEnable(nativePtr, enable);
	}

	@Override
	public synchronized void setCurrentCall(IpgP929Call call) {
		// A null call clears the current call by passing handle 0.
		if(call == null) {
			setCurrentCall(nativePtr, 0L);
		} else {
			setCurrentCall(nativePtr, call.getPtr());
		}

	}

	@Override
	public void setCallVideoWindow(Object w, IpgP929Call call) {
		// Both window and call are required; otherwise each missing one is logged and nothing is
		// set.
		if(call != null && w != null)
			setCallVideoWindowId(nativePtr, w, call.getPtr());
		else {
			if(call == null)
				Log.e("P929Core", "call is null");
			if(w == null)
				Log.e("P929Core", "w is null");
		}

	}

	@Override
	public synchronized int getCallsNb() {
		return getCallsNb(nativePtr);
	}


	/**
	 * Reads the count first, then fetches each call by index from native code.
	 */
	@Override
	public synchronized IpgP929Call[] getCalls() {
		int size = getCallsNb(nativePtr);
		IpgP929Call[] list = new IpgP929Call[size];

		for (int i = 0; i < list.length; i++) {
			list[i] = (IpgP929Call) getCall(nativePtr, i);
		}

		return list;
	}

	@Override
	public synchronized void declineCall(IpgP929Call call, Reason reason) {
		declineCall(nativePtr, call.getPtr(), reason.getValue());
	}

	@Override
	public GlobalState getGlobalState() {
		return GlobalState.fromInt(getGlobalState(nativePtr));
	}

	@Override
	public synchronized void refreshRegistration() {

		refreshRegistration(nativePtr);
	}

	@Override
	public void setSkipUnregOnDestroy(boolean skip) {
		setSkipUnregOnDestroy(nativePtr, skip);
	}

	@Override
	public synchronized RegistrationState getRegistrationState() {
		// With no proxy the state is RegistrationNone rather than a native query.
		if(mProxy != null) {
			return mProxy.getState();
		}
		else
		{
			return RegistrationState.RegistrationNone;
		}
	}

	@Override
	public synchronized int getRegExpireTime() {
		// 0 with a log when no proxy exists.
		if(mProxy != null) {
			return mProxy.getRegExpire();
		}
		else
		{
			Log.e("P929Core", "ProxyConfig is null. can not check expire time.");
			return 0;
		}
	}

	@Override
	public synchronized int getMaxCalls() {
		return getMaxCalls(nativePtr);
	}
	@Override
	public synchronized void setMaxCalls(int max) {
		setMaxCalls(nativePtr, max);
	}

	@Override
	public String getProxyUri() {
		return  mProxy.getProxy();
	}

	/**
	 * Empty string without a proxy; the performance-mode task reads it on every run.
	 */
	public String getProxyIP() {
		String IP = "";
		if(mProxy != null) {
			IP = mProxy.getProxyIP();
		}
		return IP;
	}
	public int getProxyPort() {
		int port = 0;
		if(mProxy != null) {
			port = mProxy.getProxyPort();
		}
		return port;
	}


	@Override
	public String getProxyDomain() {
		return mProxy.getDomain();
	}

	/**
	 * Sends an empty short private message flagged as a camera switch in the room for GroupId.
	 * After sending, the listener is attached to the message, and the room named by the sent
	 * room's request URI is looked up and marked read too.
	 */
	@Override
	public void sendCameraSwitchRequest(String GroupId) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		// 2. shortPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortPrivateMessage("");
		lApiChatMsg.setCameraSwitchMessage(true);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendShortPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		// Messages longer than 300 characters are cut before the message is built: substring(0,
		// 299) keeps the first 299 characters.
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. shortPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		// The room's request URI is read after sending and used to look up a second room, which is
		// also marked read; the listener is attached to the message only after it has gone.
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	@Override
	public void sendShortGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		// Same truncation as the private variant: over 300 characters keeps the first 299.
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. shortGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Broadcast private message built the same way as the short messages, but without setting a
	 * PTT room ID.
	 */
	@Override
	public void sendBroadcastPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Broadcast group message; like the other broadcast variants it sets no PTT room ID.
	 */
	@Override
	public void sendBroadcastGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Broadcast message to a user-defined group, built with createBroadcastUDGMessage and no PTT
	 * room ID.
	 */
	@Override
	public void sendBroadcastUDGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastUDGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastUDGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Broadcast message to a location-based group, built with createBroadcastLBGMessage and no PTT
	 * room ID.
	 */
	@Override
	public void sendBroadcastLBGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. broadcastLBGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createBroadcastLBGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Emergency private message; same steps as the short private message, including the PTT room
	 * ID.
	 */
	public void sendEmergencyPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. emergencyPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createEmergencyPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Emergency group message with the PTT room ID set from targetName.
	 */
	public void sendEmergencyGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. emergencyGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createEmergencyGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Alert private message, built with createAlertPrivateMessage and sent with the PTT room ID.
	 */
	@Override
	public void sendAlertPrivateMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertPrivateMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertPrivateMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Alert group message with the PTT room ID.
	 */
	@Override
	public void sendAlertGroupMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertGroupMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertGroupMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Alert message to a user-defined group with the PTT room ID.
	 */
	@Override
	public void sendAlertUDGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertUDGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertUDGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Alert message to a location-based group with the PTT room ID.
	 */
	@Override
	public void sendAlertLBGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. alertLBGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createAlertLBGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	/**
	 * Short message to a user-defined group with the PTT room ID.
	 */
	@Override
	public void sendShortUDGMessage(String GroupId, String targetName, String message) {
		// 1. 그룹통화에 대한 채팅방을 가져온다.
		IpgP929ChatRoomImpl lRoom = getChatRoom(GroupId);
		lRoom.markAsRead();

		String sendMsg;
		if(message.length() > 300) {
			sendMsg = message.substring(0, 299);
		}
		else {
			sendMsg = message;
		}

		// 2. shortUDGMessage를 생성한다.
		IpgP929ChatMessageImpl lApiChatMsg = lRoom.createShortUDGMessage(sendMsg);

		// 3. 현재 network정보를 설정하다.
		lRoom.setAccessInfo(getAccess_Network_Info());

		// 대상 PTT room ID를 설정한다.
		lApiChatMsg.setPTTRoomID(targetName);

		// 4. 메시지를 전송한다.
		lRoom.sendChatMessage(lApiChatMsg);
		String recvedTargetName = lRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + recvedTargetName);
		Log.d("P929Core", "getMessageType = " + lApiChatMsg.getPttMessageType());

		lApiChatMsg.setListener(mListener);

		IpgP929ChatRoomImpl room = getChatRoom(recvedTargetName);
		room.markAsRead();
	}

	
	@Override
	public void sendShortLBGMessage(String addr, String roomId, String message) {
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();

		 // The message argument itself is shortened, with the same 300/299 rule as the other
		 // senders.
		 if (message.length() > 300)
             {message = message.substring(0, 299);}
		 IpgP929ChatMessageImpl chatMessage = chatRoom.createShortLBGMessage(message);

		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		
		chatRoom.sendChatMessage(chatMessage);

		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
	}


	/**********
	 * For Data Start
	 ***********/
	@Override
	public MCFileType getMcFileType(String msgType)
	{

        // Audio is tested first, then video, then image, so a type accepted by several checks gets
        // the first match; anything else is Etc.
        if (IpgP929ContentTypeTools.isAudioType(msgType)) {

        	return MCFileType.Audio;
        } 
        else if (IpgP929ContentTypeTools.isVideoType(msgType)) {

        	return MCFileType.Video;
        } 
        else if (IpgP929ContentTypeTools.isImageType(msgType)) {

        	return MCFileType.Image;
        } 
        else {

        	return MCFileType.Etc;
        }			                  
        
        
	}

	@Override
	public void sendFilePrivate(String addr, String roomId, String filePath, String fileName, MCFileType fileType) {
		// Files are not sent here directly: uploadFileForMsg uploads them over HTTP, and
		// FileUploadResult later sends the download URL as a chat message to addr.
		uploadFileForMsg("message", addr, roomId, MCRecvType.User, fileName, filePath, fileType);
	}
	 
    @Override
    public void sendFilePreGroup(String addr, String roomId, String filePath, String fileName, MCFileType fileType)	
    {
    	// Group upload; FileUploadResult later sends the URL through sendMcDataPreGroup.
    	uploadFileForMsg("message", addr, roomId, MCRecvType.Group, fileName, filePath, fileType);	
    }

    @Override
    public void sendFileUserDefinedGroup(String addr, String roomId, String filePath, String fileName, MCFileType fileType)	
    {
    	// User-defined group upload; the URL is later sent through sendMcDataUserDefinedGroup.
    	uploadFileForMsg("message", addr, roomId, MCRecvType.UDG, fileName, filePath, fileType);	
    }      
    
    @Override
    public void sendFileLocationBasedGroup(String addr, String roomId, String filePath, String fileName, MCFileType fileType)	
    {
    	// Location-based group upload; the URL is later sent through sendMcDataLocationBasedGroup.
    	uploadFileForMsg("message", addr, roomId, MCRecvType.LBG, fileName, filePath, fileType);	
    }         

	/**
	 * Builds, but does not send, a file message (pre-group when bPre is true, private otherwise).
	 * FileUploadResult uses it to report a transfer error on a message for the target.
	 */
	public IpgP929ChatMessageImpl getMcData(String addr, boolean bPre, String fileName) {
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();
    	IpgP929ChatMessageImpl chatMessage;

    	if(bPre)
    	chatMessage = chatRoom.createFilePreGroupMessage(fileName);
    	else
    	chatMessage = chatRoom.createFilePrivateMessage(fileName);

		chatRoom.setAccessInfo(getAccess_Network_Info());
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
		return chatMessage;
	}

    /**
     * Sends an uploaded file as a message; localPath receives the download URL from
     * FileUploadResult, and the file name and size come from the upload result.
     */
    public void sendMcDataPrivate(String addr, String roomId, String localPath, String fileName, int fileSize) {
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();
		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFilePrivateMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
		
	}

    /**
     * Pre-group form of sendMcDataPrivate, built with createFilePreGroupMessage.
     */
    public void sendMcDataPreGroup(String addr, String roomId, String localPath, String fileName, int fileSize) {
		IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();
		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFilePreGroupMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();	
	}       
    
    /**
     * User-defined group form, built with createFileUserDefinedGroupMessage.
     */
    public void sendMcDataUserDefinedGroup(String addr, String roomId, String localPath, String fileName, int fileSize) {
    	Log.i("P929Core", "sendMcDataUserDefinedGroup("+addr+") " + localPath);
    	IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();

		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFileUserDefinedGroupMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
	}       
  
    /**
     * Location-based group form, built with createFileLocationBasedMessage.
     */
    public void sendMcDataLocationBasedGroup(String addr, String roomId, String localPath, String fileName, int fileSize) {
    	Log.i("P929Core", "sendMcDataLocationBasedGroup("+addr+") " + localPath);
    	IpgP929ChatRoomImpl chatRoom = getChatRoom(addr);
		chatRoom.markAsRead();

		IpgP929ChatMessageImpl chatMessage =  chatRoom.createFileLocationBasedMessage(localPath);
		chatRoom.setAccessInfo(getAccess_Network_Info());
		chatMessage.setPTTRoomID(roomId);
		chatMessage.setPTTFileName(fileName);
		chatMessage.setPTTFileSize(fileSize);
		chatRoom.sendChatMessage(chatMessage);
		String target_addr = chatRoom.getRequestUri();
		Log.d("P929Core", "getRequestUri = " + target_addr);
		Log.d("P929Core", "getMessageType = " + chatMessage.getPttMessageType());
		chatMessage.setListener(mListener);
		IpgP929ChatRoomImpl s_chatRoom = getChatRoom(target_addr);
		s_chatRoom.markAsRead();
	} 
    
    
    
	public synchronized IpgP929ChatRoomImpl getOrCreateChatRoom(String uri) {
		return (IpgP929ChatRoomImpl)getOrCreateChatRoom(nativePtr, uri);
	}

	public synchronized IpgP929ChatRoomImpl getChatRoom(IpgP929Address uri) {
		return (IpgP929ChatRoomImpl)getChatRoom(nativePtr, uri.getPtr());
	}

	/**
	 * Rooms are looked up by the MCPTT PSI plus a tel URI: a string already containing "tel:" is
	 * used as is, anything else goes through IpgP929Tools.getTelUri first.
	 */
	public synchronized IpgP929ChatRoomImpl getChatRoom(String uri) {
		IpgP929Address destAddr = interpretUrl(getMcpttPSI());
		if(uri.contains("tel:")) {
			return (IpgP929ChatRoomImpl)getChatRoom2(nativePtr, destAddr.getPtr(), uri);
		} else
			return (IpgP929ChatRoomImpl)getChatRoom2(nativePtr, destAddr.getPtr(), (IpgP929Tools.getTelUri(uri)));
	}

	/**
	 * Null when native code returns no array; otherwise each element is cast to the room class.
	 */
	public synchronized IpgP929ChatRoomImpl[] getChatRooms() {
		Object[] nativeArray = getChatRooms(nativePtr);
		if (nativeArray == null) {
			return null;
		}
		IpgP929ChatRoomImpl[] chatRooms = new IpgP929ChatRoomImpl[nativeArray.length];
		for (int i = 0; i < chatRooms.length; i++) {
			chatRooms[i] = (IpgP929ChatRoomImpl)nativeArray[i];
		}
		return chatRooms;
	}


	@Override
	public String getIdentity() {
		// Null without a proxy, otherwise the proxy's identity.
		if(mProxy != null) {
			return mProxy.getIdentity();
		}
		return null;
	}

	@Override
	public IpgP929Address getIdentityAddress() {
		if(mProxy != null) {
			return mProxy.getAddress();
		}
		return null;
	}

	@Override
	public synchronized void mbcpSetFocus(IpgP929Call call, boolean focused) {
		Log.d("P929Core", "### mbcpSetFocus start");

		// Before focus is changed, the core's video mode is set from the call: incoming calls
		// follow the remote params' video flag and outgoing calls the local params'. Missing
		// params count as audio. A null call does nothing at all.
		boolean doingVideoCall = false;
		if (call != null) {
			if (call.getRemoteParams() != null)
				doingVideoCall = call.getRemoteParams().getVideoEnabled();
			else
				Log.d("P929Core", "call.getRemoteParams() == null");
		}

		if (call != null) {
			boolean VideoCall = false;
			if (call.getLocalParams() != null)
				VideoCall = call.getLocalParams().getVideoEnabled();
			else
				Log.d("P929Core", "call.getLocalParams() == null");

			if (call.isIncoming()) {
				if (doingVideoCall) {
					Log.d("P929Core", "focused call is video call by remote");
					enableVideoMode(true, true);
				} else {
					Log.d("P929Core", "focused call is audio call by remote");
					enableVideoMode(false, false);
				}
			} else {
				if (VideoCall) {
					Log.d("P929Core", "focused call is video call by local");
					enableVideoMode(true, true);
				} else {
					Log.d("P929Core", "focused call is audio call by local");
					enableVideoMode(false, false);
				}
			}
			Log.d("P929Core", "### mbcpSetFocus : call mbcpSetFocus()");
			mbcpSetFocus(call.getPtr(), focused);
		}
	}

	@Override
	public synchronized void mbcpPressPttKey(IpgP929Call call) {
		// Priority 1 with the format value 32768; the steal variant uses priority 16 and the
		// one-touch variant uses 128 as the format.
		mbcpPressPttKey(call.getPtr(), 1, 32768);
	}

	@Override
	public void mbcpPressPttKey(IpgP929Call call, int priority) {
		mbcpPressPttKey(call.getPtr(), priority, 32768);
	}

	@Override
	public void mbcpPressPttKey(IpgP929Call call, int priority, int mbcp_fields_format) {
		mbcpPressPttKey(call.getPtr(), priority, mbcp_fields_format);
	}

	@Override
	public synchronized void mbcpPressPttKeySteal(IpgP929Call call) {
		mbcpPressPttKey(call.getPtr(), 16, 32768);
	}

	@Override
	public synchronized void mbcpReleasePttKey(IpgP929Call call) {
		mbcpReleasePttKey(call.getPtr());
	}

	@Override
	public synchronized void setPinholePeriod(IpgP929Call call, int value) {
		setPinholePeriod(call.getPtr(), value);
	}

	@Override
	public synchronized void mbcpEnableLAS(IpgP929Call call, boolean on) {
		// A leading "tel:+" is removed, e.g. "tel:+8210" gives "8210"; an ID without that prefix
		// is passed as is. The profile ID must be set.
		String mcpttClientId = getUserProfileId();
		String userName=null;
		if(mcpttClientId.startsWith("tel:+"))
		{
			int len = mcpttClientId.length();
			userName = mcpttClientId.substring(5, len);
		}
		else
			userName = mcpttClientId;

		mbcpEnableLAS(call.getPtr(), on, userName);
	}

	@Override
	public synchronized void mbcpAcceptPendingRequest(IpgP929Call call) {
		mbcpAcceptPendingRequest(call.getPtr());
	}

	@Override
	public synchronized void mbcpRequestQueuePosition(IpgP929Call call){
		mbcpRequestQueuePosition(call.getPtr());
	}

	@Override
	public void mbcpPressPttKeyOneTouch(IpgP929Call call) {
		mbcpPressPttKey(call.getPtr(), 1, 128);
	}

	public void setSendDataEnable(boolean enable) {
		setSendDataEnable(nativePtr, enable);
	}

	@Override
	public synchronized int getCryptoKeySize() {
		// The key size is asked for the crypto policy currently set in the core.
		CryptoSuiteType policy = getCryptoPolicy();
		return getCryptoKeySize(nativePtr, policy.getValue());
	}

	public synchronized void subscribeOld(String uri, int exprires) {
		IpgP929Address address = interpretUrl(uri);
		subscribe(nativePtr, address.getPtr(), "message-summary", exprires, null, null, null, null);
	}

	@Override
	public synchronized Event startSubscribeForReg(boolean defaultExpires) {
		// Expiry 3600 s subscribes and 0 ends the subscription; the target is the fixed
		// subscription_proxy string.
		int expires = defaultExpires ?  3600: 0;

		IpgP929Address address = interpretUrl(subscription_proxy);
		return (Event)subscribe_for_reg(nativePtr, address.getPtr(), expires, getAccess_Network_Info());
	}

	@Override
	public synchronized Event startSubscribeForConference(IpgP929Call call,boolean defaultExpires) {
		int expires;
		// Conference subscriptions use an expiry of 3 when on and 0 to end.
		if(defaultExpires) {
			expires = 3;
		}
		else {
			expires = 0;
		}

		IpgP929Address address = interpretUrl(mcptt_psi);
		return (Event)subscribe_for_conference(nativePtr, call.getPtr(), address.getPtr(), expires, getAccess_Network_Info());
	}

	@Override
	public synchronized Event startSubscribeForCms(boolean defaultExpires) {
		// Returns null without a profile; an access token must also be set. The profile name gets
		// a "tel:" prefix when it lacks one.
		if(mUserProfile == null)
			return null;

		int expires = (defaultExpires)? 3600: 0;

		IpgP929Address address = interpretUrl(getCmsPSI());
		String userId = mUserProfile.getName();

		if(!userId.startsWith("tel:"))
			userId = "tel:" + userId;

		return (Event)subscribe_for_cms(nativePtr, address.getPtr(), expires, getAccess_Network_Info(), mAccessToken.getAccess_token(), userId);
	}

	@Override
	public synchronized Event startSubscribeForGms(boolean defaultExpires) {
		if(mUserProfile == null)
			return null;

		int expires = (defaultExpires)? 3600: 0;
		IpgP929Address address = interpretUrl(getGmsPSI());

		// Group URIs from the profile are collected and given a "tel:" prefix. Any empty URI makes
		// the method log the list and return null, as does an empty list. Otherwise the request
		// goes out with the single target "tel:all", so the collected list only serves as this
		// check.
		ArrayList<GroupInfo> listGroups = getGroups();
		ArrayList<String> tempList = new ArrayList<String>();
		for (GroupInfo g: listGroups) {
			Log.i("P929Core","uri = "+ g.getUri_entry());
			Log.i("P929Core","display_name = "+ g.getDisplay_name());
			tempList.add(g.getUri_entry());
		}

		String[] addr_list = null;
		int size = tempList.size();
		addr_list = new String[size];
		boolean fail = false;
		for (int i = 0; i < size; i++) {
			String str = tempList.get(i);
			if(!TextUtils.isEmpty(str))
			{
				if(!str.startsWith("tel:")) {
					addr_list[i] = "tel:"+str;
				} 
				else
				{
					addr_list[i] = str;
				}
			} else
				fail=true;
		}

		if (fail == true) {
			for (int i = 0; i < size; i++) {
				Log.i("P929Core","" + tempList.get(i));
			}
			return null;
		}
		if(addr_list.length==0)
		{
			Log.i("P929Core","has not group");
			return null;

		}
		String temp[] = {"tel:all"};
		return (Event)subscribe_for_gms(nativePtr, address.getPtr(), expires, getAccess_Network_Info(), mAccessToken.getAccess_token(), temp);

	}


	@Override
	public Event subscribe4Regi(int exprires) {
		IpgP929Address address = interpretUrl(getMcpttPSI());
		// Subscribes to the "reg" event at the MCPTT PSI with the current access info.
		return (Event)subscribeForGrid(nativePtr, address.getPtr(), "reg", exprires, null, null, null, null, getAccess_Network_Info());
	}

	@Override
	public Event subscribe4XcappDiff(int exprires) {
		IpgP929Address address = interpretUrl(getMcpttPSI());
		// Same as subscribe4Regi for the "xcap-diff" event.
		return (Event)subscribeForGrid(nativePtr, address.getPtr(), "xcap-diff", exprires, null, null, null, null, getAccess_Network_Info());

	}

	@Override
	public Event startSubscribeForFmc(boolean defaultExpires){
		int expires;
		if(defaultExpires) {
			expires = 3600;
		}
		else {
			expires = 0;
		}
		// Targets the proxy's own identity, so a proxy must exist.
		IpgP929Address address = interpretUrl(mProxy.getIdentity());
		return (Event)subscribe_for_fmc(nativePtr, address.getPtr(), expires, getAccess_Network_Info());
	}


	public Authorization getAuthorization() {
		return mAuthorization;
	}

	public void setAuthorization(Authorization authorization) {
		this.mAuthorization = authorization;
	}

	public AccessToken getAccessToken() {
		return mAccessToken;
	}

	public void setAccessToken(AccessToken accessConfig) {
		this.mAccessToken = accessConfig;
	}

	public ServiceConfig getServiceConfig() {
		return mServiceConfig;
	}

	public void setServiceConfig(ServiceConfig config) {
		this.mServiceConfig = config;
	}

	public UserProfile getUserProfile() {
		return mUserProfile;
	}

	public void setUserProfile(UserProfile profile) {
		this.mUserProfile = profile;
	}

	public KeyInit getKeyInit() {
		return mKeyInit;
	}

	public void setKeyInit(KeyInit keyInit) {
		this.mKeyInit = keyInit;
	}

	public KeyProv getKeyProv() {
		return mKeyProv;
	}

	public void setKeyProv(KeyProv keyProv) {
		this.mKeyProv = keyProv;
	}

	public ArrayList<GroupProfile> getGroupProfile() {
		return mGroupProfile;
	}

	public void setGroupProfile(ArrayList<GroupProfile> groupProfile) {
		this.mGroupProfile = groupProfile;
	}

	public String getGroupTag(String uri) {
		// Returns the trimmed ETag of the first profile whose group URI equals uri; null when
		// nothing matches or uri is null.
		if (mGroupProfile != null) {
			for (GroupProfile p: mGroupProfile) {
				String g_uri = p.getGroup_uri();
				String tag = null;
				if (uri != null && uri.equals(g_uri)) {
					tag = p.getEtag();
					if (tag != null) {
						tag = tag.trim();
					}
					return tag;
				}
			}
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
		return null;
	}

	/* Add or Update */
	public void addGroupProfile(String tag, GroupProfile grouopProfile) {
		// Replaces the first stored profile with the same group URI and appends the new one with
		// the tag, so an update moves that group to the end of the list. The user profile's group
		// info is updated as well.
		if (mGroupProfile != null && grouopProfile != null) {
			for (GroupProfile g: IpgP929Tools.nullToEmpty(mGroupProfile)) {
				if (g != null && g.getGroup_uri().equals(grouopProfile.getGroup_uri())) {
					mGroupProfile.remove(g);
					break;
				}
			}
			grouopProfile.setEtag(tag);
			mGroupProfile.add(grouopProfile);

			if (mUserProfile != null && grouopProfile != null) {
				mUserProfile.addOrUpdateGroupInfo(grouopProfile.getGroup_uri(), grouopProfile.getGroup_display_name(), tag);
			} else {
				if (mUserProfile == null) Log.i("P929Core","mUserProfile is null");
				if (grouopProfile == null) Log.i("P929Core","groupProfile is null");
			}
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
	}

	public void removeGroupProfile(String uri) {
		// Returns right after removing the first match, so the loop never continues over a list it
		// has just changed.
		if (mGroupProfile != null) {
			for (GroupProfile p: mGroupProfile) {
				String g_uri = p.getGroup_uri();
				if (uri != null && uri.equals(g_uri)) {
					mGroupProfile.remove(p);
					Log.d("P929Core", "removed GroupProfile = " + g_uri);
					return;
				}
			}
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
	}

	public void removeGroupProfile() {
		// Clears every stored group profile.
		if (mGroupProfile != null) {
			mGroupProfile.clear();
		} else {
			Log.e("P929Core","mGroupProfile is null");
		}
	}
    @Override
    public boolean isIpgServer() {
        return bIpgServer;
    }
    public void setIpgServer(boolean bIpgServer) {
        this.bIpgServer = bIpgServer;
    }

	/*
	 * Core P929 client: CSC login and configuration, server addresses, sound and
	 * network settings, file transfer requests and organization/affiliation queries.
	 */

    @Override
    public String getDomain() {
        // Domain set through setDomain; getPLMN and the profile-based startClient read it.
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

    /**
     * Updates both Java copies and the native core together.
     */
    public void setPttID(String pttId) {
        Log.d("P929Core", "###2 setPttID = " + pttId);
        mPttID = pttId;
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
                mcc = token.substring((token.length()-3), (token.length()));
            } else if (token.contains("mnc")) {
                mnc = token.substring((token.length()-2), (token.length()));
            }
        }
        Log.i("P929Core", "get MCC = " + mcc + ", get MNC = "+mnc);
        plmn = mcc + mnc;
        return plmn;
    }

    /**
     * A leading "tel:+" is removed from the profile ID; with no ID the fixed default string is
     * returned.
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
        // Reads the profile's group list, so a profile must be set.
        return mUserProfile.getGroup_info();
    }

    @Override
    public ArrayList<MemberInfo> getMembers(String gid) {
        // Exact URI match against the stored group profiles; null with a log when none matches.
        // isEmergencyGroup and getOnNetworkGroupPriority below search the same way.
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

    /**
     * The same flag picks http or https for file upload, member photo URLs and the APK base URL.
     */
    @Override
    public synchronized void setCscHttps(boolean bHttps) {
        this.bUseHttps = bHttps;
        csc_set_https(nativePtr, bHttps);
    }

    @Override
    public synchronized void setCscCodeVerifier(String codeVerifier) {
        csc_set_code_verifier(nativePtr, codeVerifier);
    }

    /**
     * The port is also kept for the fallback in loginCscInIntegratedCert.
     */
    @Override
    public synchronized void setCscAddress(String ip, int port) {
        mCscAddress = ip;
        mCscPort = port;
        csc_set_address(nativePtr, ip, port);
    }

    /**
     * Stored as "host:port" and handed to native code.
     */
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

    /**
     * Two paths. Without the integrated certificate it logs in directly. With it, the id (or the
     * SIM line number when id is empty) and password are kept, a new certificate helper starts,
     * and the login waits for integratedCertResponseProcess to decide.
     */
    @Override
    public synchronized void startCsc(String id, String password, boolean bReGisIntegratedCert){

        mWithoutGroup = false;
        if(!bReGisIntegratedCert) {
            loginCsc(id, password, false);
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

    @Override
    public void startCscWithoutGroups(String id, String password, boolean bReGisIntegratedCert) {

        // Same as startCsc with the without-group option set, which also carries through to a
        // deferred login.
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
     * "+82" is replaced by "0" wherever it appears; for example "+821000000000" becomes
     * "01000000000". An empty number is returned unchanged.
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
     * Reads the URL, id and password stored by the certificate helper. "h:8443" splits at the
     * first colon into host "h" and port 8443; if the part after the colon is not a number, the
     * URL stays whole and the current CSC port is kept.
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
        if(strUrl.contains(":")){
            try {
                port = Integer.parseInt(strUrl.substring(strUrl.indexOf(":")+1));
                strUrl = strUrl.substring(0, strUrl.indexOf(":"));
            }catch (Exception e){}
        }
        setCscAddress(strUrl, port);
        loginCsc(id, password, mWithoutGroup);
    }

    /**
     * Decides whether to log in or to report. Success, no SMS needed and retry allowed, with a
     * stored user id, logs in at once. Otherwise, with a message, retry allowed and a known
     * address, it logs in with stored or startCsc credentials. If no login happens, onLogin gets a
     * JSON result: 2000 for success, 1006 for failure, and 1005 when SMS is needed, which
     * overrides the other two.
     */
    private void integratedCertResponseProcess(boolean success, boolean needSMS, boolean aRetry, boolean checkAddress, String msg){
        Log.i("P929Core", "integratedCertResponseProcess()");

        if(success && !needSMS && aRetry && !TextUtils.isEmpty(mIntegratedCert.getUserId(mCtx, mUserId4Powertel))) {
            loginCscInIntegratedCert();
            return;
        }


        if(!TextUtils.isEmpty(msg)) {
            String strUrl = mIntegratedCert.getCertUrl(mCtx, mUserId4Powertel);
            boolean bAddressCheck = true;
            if(!checkAddress || (TextUtils.isEmpty(strUrl) && TextUtils.isEmpty(getCscAddress()))) {
                bAddressCheck = false;
            }

            if(aRetry && bAddressCheck) {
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

        if (needSMS) {
            resultJson = "{ \n\t\"Code\" : \"1005\",\n\t\"RetMsg\" : \"" + "Integrated Certificate Need Sms" + "\"\n}";
        }
        if (mListener != null) {
            mListener.onLogin( null, msg, resultJson);
        }
    }

    public void startNativeCsc(String jsonString /* csc login info */){
        // Skipped after a stop request or when the core is gone.
        if(mReqStopClient)
            return;

        if(!isValid())
            return;

        csc_csc_login(nativePtr, jsonString);
    }

    /**
     * Gson serializes UserID, Password and WithoutGroup (as the text "true" or "false"), the JSON
     * is sent to native login, and the same JSON is passed to the listener wrapper.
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
        // Needs a PTT ID, which the start methods set; otherwise it only logs.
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
     * Builds the JSON describing one upload: tel URIs for uploader and receiver, a short
     * transaction id, file details and recipient kind. RecvType is User for one-to-one and Group
     * for every group kind, while GroupType keeps the exact kind; RequestType is "one-to-one-fd"
     * or "group-fd". The profile and access token must be set.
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
        json.addProperty("RecvType", (type == MCRecvType.User)?MCRecvType.User.toString():MCRecvType.Group.toString());
        json.addProperty("RecvId", recvId);
        json.addProperty("GroupType", type.toString());
        json.addProperty("RequestType", (type == MCRecvType.User)?"one-to-one-fd":"group-fd");
        json.addProperty("CalledPartyId", recvId);
        json.addProperty("RoomId", tag);
        json.addProperty("FromType", from);
        // ContentType is derived from the text after the last dot when possible; any exception
        // leaves it out of the JSON.
        if (!TextUtils.isEmpty(path)) {
            try {
                String extension = path.substring(path.lastIndexOf(".") + 1);
                json.addProperty("ContentType", IpgP929ContentTypeTools.getContentType(extension));
            }
            catch (Exception e) {
            }
        }

        File file = new File(path);
        // File length as a string, or "0" when the file does not exist.
        json.addProperty("FileSize", file.exists()?(""+file.length()):"0");

        Log.d("P929Core", "uploadFileForMsg : inputJson = "+gson.toJson(json));
        String scheme   = bUseHttps?"https://":"http://";
        String port     = mUserProfile.getContent_port();
        String securePort = mUserProfile.getContent_secure_port();

        // The secure content port is chosen only with HTTPS on and a secure port that is non-empty
        // and not "0"; e.g. HTTPS on with "8443" uses 8443, HTTPS off always keeps the plain port.
        port = (!"0".equals(securePort)&&bUseHttps&&!TextUtils.isEmpty(securePort))?securePort:port;

        requestFileUpload(mAccessToken.getAccess_token(), scheme, mUserProfile.getContent_ip(), port, json);
    }

    public boolean isHttps() {
        return bUseHttps;
    }

    @Override
    public void downloadFile(String tag, String fileName, String url)
    {
        String jsonString = "{\n" +
                "\t\"RequestName\" : \"CONTENT_FILE_DOWNLOAD\",\n" +
                "\t\"Data\" : " + tag +",\n" +
                "\t\"FileName\" : \"" + fileName +"\",\n" +
                "\t\"URL\" : \"" + url +"\"\n" +
                "}";

        // http call
        try {
            // tag must be JSON text with a string FileSize field, because requestFileDownload
            // parses it; a JSONException is only printed.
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
        // Request with no Data field, so reqManagement places the literal null there.
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("ManagementName", "AFFILIATION");
        jsonMap.put("CommandName", "GET_getAffiliation");

        reqManagement(jsonMap);
    }

    @Override
    public String updateAffilation(ArrayList<String> affiListTgId, ArrayList<String> disaffiListTgId) {

        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        // Empty or null entries are dropped and a key is added only when at least one URI remains,
        // so two empty lists send "{}" as Data. The UUID from reqManagement is returned.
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

        // Single-group form that also sends affType; a null type or empty id returns null and
        // sends nothing.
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

	/////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////// Configuration Information //////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////	
	/////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////// Group List Management //////////////////// ////////////////
	/////////////////////////////////////////////////////////////////////////////////////

	// For Photo Downloading Management
	@Override
	public String getOrganizationMemberPhotoUrl(String pttId) {
		// Built from the profile's open API host and port and its company code, with http or https
		// following the CSC flag; null without a profile.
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
		// Fixed paging of 999 lines on page 1, filtered by the profile's company code; without a
		// code no request is sent.
		final String ManagementName = "ORGANIZATION";  // Class name
		final String CommandName = "POST_getOrganization";    // Function name

		String tmp_IpgCompanyCode = null;

		if (mUserProfile != null)
			tmp_IpgCompanyCode = mUserProfile.getIpg_companyCode();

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
	 * Same request as getOrganization with the company code supplied by the caller.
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
		// With an org id the query filters on "org.id"; without one only paging is sent. NodeId
		// carries the id, and reqManagement turns a null id into an empty string.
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
	    // Device details come from IpgP929DeviceTools and the native version; the values are
	    // joined into the Data JSON as text.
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

		// An empty or null list sends nothing.
		if( pttList == null || pttList.size() == 0 ) {
			Log.i("P929Core", "pttList is null or size 0");
			return;
		}
		int roomType = type.getValue();

		// 자신의 PttId는 대화방 멤버에 포함
		if( !pttList.contains(getMyPttID()) )
			pttList.add(getMyPttID());

		String selected_join_memberList = "";
		Iterator<String> iterator = pttList.iterator();
		while( iterator.hasNext() )
			selected_join_memberList += iterator.next() + ",";

		// Drops the trailing comma, and the replace turns the separators into quoted JSON
		// separators: members a and b plus own id c become a","b","c, wrapped in quotes below.
		selected_join_memberList = selected_join_memberList.substring(0,selected_join_memberList.length()-1);
		selected_join_memberList = selected_join_memberList.replace(",","\",\"");

		String Data = "{\n";

		// tgId is sent only for room types above Private; a null or "null" id becomes an empty
		// string.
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

		// Room id placed into the query string as given.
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

		// A null message id leaves msgId empty in the query.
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

		// Empty IDs are dropped and the list key is added only when one remains, so an empty or
		// null list sends "{}".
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

		// sttMsgUse is written as a bare JSON boolean from isYes.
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
		// Needs the profile's organization value as bunch number; without it only a log is
		// written.
		if( mUserProfile != null )
			bunchNo = mUserProfile.getMissionCriticalOrganization();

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
		// Gson serializes the settings object; any exception is logged and no request is sent. The
		// two methods below follow the same pattern.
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

		// Same member handling as getRoomId: a null or empty list or a null type sends nothing,
		// and the own PTT ID is appended to the caller's list.
		if( pttList == null || pttList.size() == 0 ) {
			Log.i("P929Core", "pttList is null or size 0");
			return;
		}
		if( type == null) {
			Log.i("P929Core", "group type is null");
			return;
		}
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

		// tgType is included only for LBG, UDG or FDG.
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

		// The group number goes both into TgId and into the query string.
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

		// Fixed paging body of 999 lines on page 1, with the group id as TgId.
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
		// The profile must be set; an empty organization value only logs.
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
		// Same organization check, with the bunch number written into the query path.
		final String bunchNo = mUserProfile.getMissionCriticalOrganization();
		
		if( !TextUtils.isEmpty(bunchNo) ) {
			HashMap<String, String> cmd = new HashMap<>();
			cmd.put("ManagementName", ManagementName);
			cmd.put("CommandName", CommandName);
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
		// Status text is "login" or "logout" from the flag.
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
		
		// Values are placed into the query string exactly as given.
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
		// Each request's UUID is remembered in mReqGroupListUUIDs. Without a profile the bunch
		// number concatenates as the text "null".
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
		String reqUUID = this.reqManagement(cmd);
		mReqGroupListUUIDs.add(reqUUID);
	}

	@Override
	public void getGroupMemberCnt(String tgNum) {
		final String ManagementName = "GROUP";
		final String CommandName = "GET";

		if( !TextUtils.isEmpty(tgNum) )
		{
			// Keeps only the last four characters of the group number, e.g. "12345678" becomes
			// "5678".
			int groupIdLen = tgNum.length();
			if( groupIdLen > 4 )
				tgNum = tgNum.substring(groupIdLen - 4, groupIdLen);
		}

		String bunchNo = null;
		if( mUserProfile != null ) {
			bunchNo = mUserProfile.getMissionCriticalOrganization();
		}

		String QueryStr = "pttId="+ getMyPttID() +"&bunchNo=" + bunchNo +"&tgNum="+ tgNum ;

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
		// http or https follows the CSC flag, followed by the stored open API "host:port".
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
			// Only sent for a non-empty index; disIdx is inserted as a bare JSON value.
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
		cmd.put("pttId", getMyPttID());
		reqManagement(cmd);
	}

	/**
	 * Wraps one request in the envelope native code reads and returns a fresh short UUID, even
	 * when args is null and nothing is sent. Missing optional fields become empty strings.
	 * HeaderValue is inserted as is, giving the text "null" when absent, and Data is inserted raw,
	 * so it must already be JSON; a missing Data becomes a JSON null.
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
	 * Shorter envelope with no UUID, node, member, file or header fields; the FMC calls use it
	 * with the user id as PttId.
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

    /**
     * Recognised command and value pairs change settings; unknown pairs are ignored without a log.
     */
    @Override
    public void applyCommand(String command, String value) {
        if("CMD_SubscribeForRegi".equals(command) && "VLE_NotUse".equals(value)) {
            mNotUseSubscribeForRegi = true;
        }
        else if("CMD_PROJECT_TYPE".equals(command) && "JMOBILE".equals(value)) {
            // Project type codes sent to native code: 2 for JMOBILE and 3 for KETE.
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
                // "host:port" is split at the first colon; a missing colon or non-numeric port
                // throws and is only printed.
                String address = value.substring(0, value.indexOf(":"));
                int port = Integer.parseInt(value.substring(value.indexOf(":") + 1));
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
            mCscRetryUse = "TRUE".equals(value);
        }
        else if("CMD_CSC_RETRY_USE_PING".equals(command)) {
            mCscRetryUsePing = "TRUE".equals(value);
        }
        else if("CMD_CSC_RETRY_SET_COUNT".equals(command)) {
            // Stored as count + 1, e.g. 3 gives 4; zero or negative counts are ignored.
            int count = IpgP929Tools.parseInteger(value);
            if(count > 0) {
                mCscRetryCount = count + 1;
            }
        }
        else if("CMD_CSC_RETRY_SET_DELAY_1".equals(command)) {
            long delay = IpgP929Tools.parseLong(value);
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
            // The fourth delay accepts only 5000 ms or more; smaller values leave the previous
            // value.
            if(delay >= 5000) {
                mCscRetryDelay4 = delay;
            }
        }
    }

    protected boolean       useByeForedStatus() {
        return mUseByeForForcedStatus;
    }

    /**
     * Stored as "address:port", with the port also kept separately, and passed to native code.
     */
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
        // Empty id or password returns before anything is hashed or sent.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(pwd)) {
            Log.d("P929Core", "fmcLogin() id or pwd is empty, so return");
            return;
        }

        // The password is hashed by encryptSHA256 before it is placed in the body.
        pwd = encryptSHA256(pwd);
        String body = "{\n"
                +"   \"password\":\"" + pwd + "\"\n"
                +"}";

        reqManagement("FMC_API", "POST_login", id, "", body);
    }

    /**
     * SHA-256 of the UTF-8 bytes, Base64 in the URL-safe alphabet with "=" padding and the line
     * separator removed; a 32-byte digest therefore gives 43 characters. Returns null if hashing
     * fails.
     */
    private String encryptSHA256(String pwd) {
        String result = null;
        byte[] encrypted;
        byte[] byteData;
        try {
            byteData = pwd.getBytes("UTF-8");
            encrypted = MessageDigest.getInstance("SHA-256").digest(byteData);
            result = Base64.encodeToString(encrypted, Base64.URL_SAFE);
            result = result.replaceAll("=", "");
            result = result.replace(System.getProperty("line.separator"), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public void fmcSetProfile(String id, String token, String status, String svcId, String condition, String forwardNum) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(id) || TextUtils.isEmpty(svcId)) {
            Log.d("P929Core", "fmcSetProfile() token or svcId is empty, so return");
            return;
        }

        // status is left out when empty, while condition and forwardNum are always present, as
        // empty strings when not given.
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
        // Only positive values replace the defaults used by the next certificate helper.
        if(sec > 0) {
            mCertTimeout = sec;
        }

        if(retry > 0) {
            mCertRetryCount = retry;
        }
    }

    /**
     * Starts a new certificate only when a stored token exists for the id; otherwise nothing
     * happens and no callback is made. A helper is created on demand.
     */
    @Override
    public void requestNewCert(String id, String pin) {
        if(mIntegratedCert == null) {
            mIntegratedCert = new IpgP929IntegratedCert(mCtx, mCertTimeout, mCertRetryCount);
        }

        String certToken = mIntegratedCert.getCertToken(mCtx, id);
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
        // Without a helper the listener is told of a failure at once.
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
            // An empty code returns without any callback.
            if(TextUtils.isEmpty(smsCode)) return;

            mIntegratedCert.requestAuthenticationSms(smsCode, new IpgP929IntegratedCert.IpgP929IntegratedCertListener() {
                @Override
                public void onIntegratedCertResponseMsg(boolean msgType, String msg) {
                    onResponseCert(msgType, msg);
                }

                @Override
                public void onIntegratedCertResponse(boolean certSucc, boolean statusSucc, boolean forcedStatus,
                                                     boolean loginStatus, String cscIP) {
                    // On success the result is reported first, and a login follows when the third
                    // flag is set.
                    if(certSucc) {
                        onRequestVerifyCertSms(true, cscIP);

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
        // Creates the certificate helper as a side effect when none exists yet.
        if(mIntegratedCert == null) {
            mIntegratedCert = new IpgP929IntegratedCert(mCtx, mCertTimeout, mCertRetryCount);
        }

        String certToken = mIntegratedCert.getCertToken(mCtx, id);
        if(TextUtils.isEmpty(certToken) == false) {
            return true;
        }

        return false;
    }

    /**
     * Forwards to the caller's listener held inside the base wrapper; nothing is delivered when
     * there is no such wrapper or listener. The two methods below forward the same way.
     */
    private void onResponseCert(boolean msgType, String msg) {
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

    /**
     * Called from the download callback on the HTTP thread, and it forwards on that thread.
     */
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

        // Each download builds its own client with 15-second timeouts, its own cookie store
        // accepting all cookies and redirects turned off.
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
        String _FileDownloadPath = mFileDownloadPath;
        Log.e("P929Core","reqUrl FileDownload fileUrl:" + mUrl + " -path:" + _FileDownloadPath + " -name:" + mfileName );
        OkHttpClient client = httpClientBuilder.build();

        RequestBody.create(MediaType.parse(""), fileInfo.toString());
        if( token == null ) {
            Log.d("P929Core","reqUrl FileDownload fileUrl accessToken == null");
            token = "ACCESS_TOKEN_PLACEHOLDER";
        }
        // fileInfo must be JSON with a string FileSize: a missing key throws JSONException to the
        // caller, while an empty or non-numeric size ends the request quietly.
        String fSize = (String) new JSONObject(fileInfo).get("FileSize");
        int fileSize  = 0;
        try {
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
        // enqueue runs the request on OkHttp's thread, so CallbackToDownloadFile writes the file
        // and reports from there.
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
        // From Android 8.0 the file name is encoded as URL-safe Base64 without padding; e.g.
        // "a.txt" becomes "YS50eHQ". Older versions put the raw name into the URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encodedText = java.util.Base64.getEncoder().encodeToString(jsonob.get("FileName").getAsString().getBytes());
            encodedText =  encodedText.replaceAll("=", "");
            encodedText =  encodedText.replaceAll("[+]", "-");
            encodedText =  encodedText.replaceAll("/", "_");
        } else {
            encodedText = jsonob.get("FileName").getAsString();
        }
        // URL path: mcData/file/upload / uploader / transaction id / name / file type / receiver
        // type / called party.
        String fileApiUrl =  "mcData/file/upload/" + jsonob.get("UploaderId").getAsString()+"/" + jsonob.get("TransId").getAsString()+ "/" + encodedText + "/" + jsonob.get("FileType").getAsString() + "/" + jsonob.get("RecvType").getAsString() +"/" +jsonob.get("CalledPartyId").getAsString();
        String reqTotalUrl = protocol + content_svr_ip + ":" + content_svr_port + "/"  +fileApiUrl;
        Log.d("P929Core","requestFileUpload reqTotalUrl:" + reqTotalUrl);

        // XML form part naming the request type and the calling and called parties.
        String strParam = "<?xml version=\"1.0\"?>\n" +
                "<mcdata-info>\n" +
                "<mcdata-Params>\n" +
                " <request-type>" + jsonob.get("RequestType").getAsString() + "</request-type>\n" +
                " <mcdata-calling-user-id>" + jsonob.get("UploaderId").getAsString() + "</mcdata-calling-user-id>\n" +
                " <mcdata-called-party-id>" + jsonob.get("CalledPartyId").getAsString() + "</mcdata-called-party-id>\n" +
                "</mcdata-Params>\n" +
                "</mcdata-info>";

        // Upload progress is reported to the listener wrapper as "process" with the bytes written
        // so far and the total length.
        CountingRequestBody.Listener progressListener = new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {
                Log.i("P929Core", "progress bytesWritten=" + bytesWritten + ", contentLength=" + contentLength);

                mListener.resFileUploadStatus("process", bytesWritten, contentLength);
            }
        };

        // Multipart form with the "xml" part and a "file" part whose form filename is the full
        // local path.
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
                    // 200 or 201 counts as success: the download URL comes from the "file-url"
                    // response header, and the result JSON goes to FileUploadResult, which sends
                    // the chat message. IsGroup is "true" for G, UDG and LBG.
                    if (response.code() == 200 || response.code() == 201) {
                        mListener.resFileUploadStatus("success", 0, 0);
                        jSendFile.addProperty("Result", "success");
                        jSendFile.addProperty("FromType", jsonob.get("FromType").getAsString());
                        jSendFile.addProperty("DownloadUrl", response.header("file-url"));
                        jSendFile.addProperty("Target", jsonob.get("RecvId").getAsString());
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
                        // Other codes report the HTTP status message to the listener, and nothing
                        // is sent to chat.
                        mListener.resFileUploadStatus(response.message(), 0, 0);
                    }
                } catch (Exception e) {
                    mListener.resFileUploadStatus(e.getMessage(), 0, 0);
                    e.printStackTrace();
                }
            }
        });
    }
    protected boolean isNotUseSubscribeForRegi() {
        return mNotUseSubscribeForRegi;
    }
    protected boolean isKETEProtect() {
        return "KETE".equals(mProjectType);
    }

	/*
	Implements the methods which provide the SDK interface on top of the native P929 core
	 */

    /** SDK initialize */
    private native long startP929(IpgP929CoreListener listener);

    /**
     * Receives mLogLevel from createP929Core when it is non-zero.
     */
    private native long startP929(IpgP929CoreListener listener, int groupType);

    /** SDK method */
    private native void addListener(long ptrP929,IpgP929CoreListener listener);

    private native void removeListener(long ptrP929, IpgP929CoreListener listener);

    private native IpgP929Listener getListener(long ptrP929);

    private native boolean iterate(long ptrP929);

    private native Object getCurrentCall(long ptrP929);

    private native void setCurrentCall(long thiz, long call);

    private native boolean stopP929(long ptrP929);

    private native void acceptCall(long ptrP929, long call);

    private native void acceptCall(long ptrP929, long call, long params);

    private native void acceptCallUpdate(long ptrP929, long call, long params);

    /**
     * Returns the Java call object or null; the boolean is the events flag and mode the call mode.
     */
    private native Object inviteAddressWithParams(long ptrP929, long to, long params, boolean b, int mode);

    private native long interpretUrl(long ptrP929, String identity);

    private native int pauseCall(long ptrP929, long call);

    private native int resumeCall(long ptrP929, long call);

    private native int transferCall(long ptrP929, long call, String destination);

    private native int updateCall(long ptrP929, long call, long params);

    private native void terminateCall(long ptrP929, long call, boolean isP929);

    private native void declineCall(long ptrP929, long call, int p929ReasonCode);

    private native int referBye(long ptrP929, long call, long target);

    /**
     * The count parameter receives the refer mode from the callers above.
     */
    private native int referTo(long ptrP929, long call, long target, String[] targets, int count, boolean flag1,
            boolean flag2, boolean flag3, boolean flag4, int value1, int value2);

    // Media Changes
    private native void setSoundPathChanged(long ptrP929, int path);

    private native boolean setHoldRing(long ptrP929, String ring);

    private native long createCallParams(long ptrP929, long call);

    private native void setNetworkAccessChanged(long ptrP929, int netAccess);

    private native boolean setLogLevel(long ptrP929, int level);

    private native void setDeviceRotation(long ptrP929, int rotation);

    private native String getP929Version(long ptrP929);

    private native String getP929BuildDate(long ptrP929);

    private native String getP929VersionType(long ptrP929);

    private native String getGcmRegid(long ptrP929);

    private native void setGcmRegid(long ptrP929, String regid);

    private native void addAuthInfo(long ptrP929, long info);

    private native int addProxyConfig(ProxyConfig config, long ptrP929, long cfg);

    private native void removeProxyConfig(long ptrP929, long cfg);

    private native void setDefaultProxyConfig(long ptrP929, long cfg);

    private native void refreshRegistration(long ptrP929);

    private native void setUploadBandwidth(long ptrP929, int bandwidth);

    private native void setDownloadBandwidth(long ptrP929, int bandwidth);

    private native void setPayloadTypeNumber(long ptrP929, long payloadType, int number);

    private native void setPayloadTypeBitrate(long ptrP929, long payloadType, int bitrate);

    private native int getPayloadTypeNumber(long ptrP929, long payloadType);

    private native int getPayloadTypeBitrate(long ptrP929, long payloadType);

    private native void enableEchoCancellation(long ptrP929, boolean enable);

    private native void setPlaybackGain(long ptrP929, float gain);

    private native void set_local_ip(long ptrP929, String ifname);

    private native boolean setPrivateCert(long ptrP929, String filepath);

    private native boolean setPrivateKey(long ptrP929, String filepath);

    private native boolean setRootCert(long ptrP929, String filepath);

    private native boolean setUUID(long ptrP929, String uuid);

    private native void setBunchID(long ptrP929, String bunchid);

    private native void setCompanyID(long ptrP929, String company_id);

    private native void setPinholePeriod(long ptrP929, int pinhole);

    private native boolean setKeepAlivePeriod(long ptrP929, int period);

    private native boolean setChatDatabasePath(long ptrP929, String path);

    private native boolean setCalllogDatabasePath(long ptrP929, String path);

    private native int enablePayloadType(long ptrP929, long payloadType, boolean value);

    private native void clearCallLogs(long ptrP929);

    private native long[] getCallLogs(long ptrP929);

    private native void setMicrophoneGain(long ptrP929, float gain);

    private native void setVideoWindowId(long ptrP929, Object window);

    private native void setPreviewWindowId(long ptrP929, Object previewHandler);

    private native int getMaxCalls(long ptrP929);

    private native void setMaxCalls(long ptrP929, int max);

    private native Object getCall(long ptrP929, int position);

    private native int getCallsNb(long ptrP929);

    private native void enableVideoMode(long ptrP929, boolean enable_vid, boolean enable_vid_recv);

    private native boolean isVideoEnabled(long ptrP929);

    private native Object invitePTT(long ptrP929, long to, long params);

    private native void acceptPECall(long ptrP929, long call, String pesession);

    private native void setFileDownloadPath(long ptrP929, String path);

    private native void cscSetEnable(long ptrP929, boolean enable);

    private native void csc_set_address(long ptrP929, String url, int regId);

    private native void csc_set_code_verifier(long ptrP929, String code);

    private native void csc_set_cookie_path(long ptrP929, String path);

    private native void csc_set_https(long ptrP929, boolean https);

    private native void csc_set_check_expire_time(long ptrP929, int seconds);

    private native void csc_set_token(long ptrP929, String token, String userid);

    private native void csc_csc_login(long ptrP929, String user);

    private native void csc_refesh_csc_service_config(long ptrP929, String cs_version);

    private native void csc_get_csc_services(long ptrP929, String version);

    private native void csc_get_sevice_element(long ptrP929, String ce);

    private native void csc_refresh_data(long ptrP929);

    private native void csc_refresh_user_profile(long ptrP929, String user);

    private native void csc_refresh_group_profile(long ptrP929, String guri);

    private native void csc_create_group_document(long ptrP929, String document);

    private native void csc_remove_group_document(long ptrP929, String version);

    private native void csc_add_group_member(long ptrP929, String members);

    private native void csc_del_group_member(long ptrP929, String members);

    private native void csc_add_group_elelment(long ptrP929, String p929ContactElement);

    private native void csc_del_group_element(long ptrP929, String ce);

    private native void csc_add_ue_element(long ptrP929, String p929ContactElement);

    private native void csc_del_ue_element(long ptrP929, String ce);

    private native void csc_add_user_element(long ptrP929, String p929ContactElement);

    private native void csc_del_user_element(long ptrP929, String ce);

    private native void csc_create_ue(long ptrP929, String ce);

    private native void csc_remove_ue(long ptrP929, String user);

    private native void csc_create_user(long ptrP929, String data);

    private native void csc_remove_user(long ptrP929, String user);

    private native void csc_upload_file(long ptrP929, String path);

    private native void csc_download_file(long ptrP929, String path);

    private native boolean setUserAgent(long ptrP929, String name, String version);

    private native void setRFC3389(long ptrP929, boolean enable);

    private native boolean setCpuCount(long ptrP929, int count);

    private native void setProjectType(long ptrP929, int project);

    private native void reloadMsPlugins(long ptrP929, String path);

    public static native boolean nativeHasNeon();

    public static native void setAndroidPowerManager(Object powerManager);

    private native boolean hasCrappyOpenGL(long ptrP929);

    private native void setExternalMediaPath(long ptrP929, boolean enable);

    private native void setExternalAudioConfig(long ptrP929, int sampleRate, int channels, int bitsPerSample, int frameLength, int streamType, int playingTime);

    private native void setSendDataEnable(long ptrP929, boolean enable);

    private native void playDtmf(long ptrP929, char dtmf, int duration);

    private native void stopDtmf(long ptrP929);

    private native boolean setRingback(long ptrP929, String path);

    private native boolean setRing(long ptrP929, String path);

    private native boolean setCaCert(long ptrP929, String pem);

    private native void setDnsServers(long ptrP929, String[] servers);

    private native void setSkipUnregOnDestroy(long ptrP929, boolean skip);

    private native boolean setVideoDevice(long ptrP929, int id);

    private native int getVideoDevice(long ptrP929);

    private native void setPreferredVideoSizeByName(long ptrP929, String name);

    private native int getPreviewVideoSizeWidth(long ptrP929);

    private native int getPreviewVideoSizeHeight(long ptrP929);

    private native int[] getAudioCodecOrder(long ptrP929);

    private native void setAudioCodecOrder(long ptrP929, int[] ids);

    private native int[] getVideoCodecOrder(long ptrP929);

    private native void setVideoCodecOrder(long ptrP929, int[] ids);

    private native long[] listAudioPayloadTypes(long ptrP929);

    private native long[] listVideoPayloadTypes(long ptrP929);

    private native int getDownloadBandwidth(long ptrP929);

    private native int getUploadBandwidth(long ptrP929);

    private native void setPreferredFramerate(long ptrP929, float fps);

    private native float getPreferredFramerate(long ptrP929);

    //Audio API
    private native float getPlaybackGain(long ptrP929);

    private native float getMicrophoneGain(long ptrP929);

    private native float getSpeakerVolume(long ptrP929);

    private native void setSpeakerVolume(long ptrP929, float gain);

    private native void removeAuthInfo(long ptrP929, long info);

    private native void mbcpSetEnable(long ptrP929, boolean enable);

    private native void mbcpSetFocus(long ptrP929, boolean focus);

    private native void mbcpPressPttKey(long ptrP929, int priority, int timer);

    private native void mbcpReleasePttKey(long ptrP929);

    private native void mbcpRequestQueuePosition(long ptrP929);

    private native void mbcpEnableLAS(long ptrP929, boolean las_enabled, String lap);

    private native void mbcpAcceptPendingRequest(long ptrP929);

    private native void declinePECall(long ptrP929, long call, String pesession);

    private native void busyPECall(long ptrP929, long call, String pesession);

    private native void setExternalVideoConfig(long ptrP929, float fps, int width, int height, int bps, int streamType, int playingTime);

    private native Object findPTTCallbyCallID(long ptr, String callID);

    private native void setMediaEncryption(long ptrP929, int encryption);

    private native void setSignalingTransportPorts(long ptrP929, int aport, int bport, int cport);

    //Getter
    private native Object getOrCreateChatRoom(long ptrP929, String addrs);

    private native Object[] getChatRooms(long ptrP929);

    private native Object getChatRoom(long ptrP929, long chatRoomHandle);

    private native Object getChatRoom2(long ptrP929, long cr, String q);

    private native boolean setTcpKeepAlive(long ptrP929, boolean tlsOnly);

    private native void setPttID(long ptrP929, String pttuuid);

    private native int getMediaEncryption(long ptrP929);

    private native int getSignalingTransportPort(long ptrP929, int type);

    private native int getGlobalState(long ptrP929);

    private native void setCallVideoWindowId(long ptrP929, Object outerVideoWindow, long acceptedCall);

    private native long getLastOutgoingCallLog(long ptrP929);

    private native void setCryptoPolicy(long ptrP929, int cryptoPolicy);

    private native int getCryptoPolicy(long ptrP929);

    private native int getCryptoKeySize(long ptrP929, int suite);

    private native Object subscribe(long ptrP929, long cfg, String identifiers, int expires, String t1, String t2, byte[] t3, String t4);

    private native Object subscribeForGrid(long ptrP929, long cfg, String identifiers, int expires, String t1, String t2, byte[] t3, String t4, String grid);

    private native void open_api_set_address(long ptrP929, String url, int regId);

    private native void gis_set_address(long ptrP929, String url, int regId);

    private native void oa_get_presence(long ptrP929, String ce);

    private native void oa_get_stt_groups(long ptrP929, String ce);

    private native void oa_update_stt_groups(long ptrP929, String ce);

    private native void oa_req_management(long ptrP929, String ce);

    private native void oa_set_company_code(long ptrP929, String code);

    private native void oa_affillation_update(long ptrP929, String ce);

    private native void oa_affillation_get(long ptrP929);

    private native void oa_update_device_info(long ptrP929, String ce);

    private native Object subscribe_for_gms(long ptrP929, long cfg, int expires, String domain, String from, String[] targets);

    private native Object subscribe_for_reg(long ptrP929, long cfg, int expires, String from);

    private native void oa_get_organization_root(long ptrP929);

    private native void oa_get_organization_node(long ptrP929, String ce);

    private native void oa_get_organization_members(long ptrP929, String ce);

    private native void oa_get_organization_node_child(long ptrP929, String ce);

    private native void oa_get_organization(long ptrP929, String ce);

    private native void oa_get_organization_member_info(long ptrP929, String ce);

    private native void oa_get_organization_member_photo(long ptrP929, String ce);

    // fmc
    private native void fmc_api_set_address(long ptrP929, String ce, int i);

    private native void fmc_api_set_loginToken(long ptrP929, String ce);

    private native void content_set_address(long ptrP929, String ce, int i);

    private native Object subscribe_for_cms(long ptrP929, long cfg, int expires, String domain, String from, String accept);

    private native Object subscribe_for_fmc(long ptrP929, long cfg, int expires, String accept);

    private native Object subscribe_for_conference(long ptrP929, long cfg, long address, int expires, String from);

    private void configureClient(Context ctx, OkHttpClient.Builder builder) {
        if (!hasCertification) {
            TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };

            try {
                // Install the all-trusting trust manager
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustAllCerts, new SecureRandom());
                // Create an ssl socket factory with our all-trusting manager
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                // setup.
                builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]).hostnameVerifier(DO_NOT_VERIFY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the upload result; a parse failure leaves result null and nothing more happens. A
     * DownloadUrl not starting with "http" counts as a download error and is reported as
     * FileTransferError on a newly built file message. Otherwise UDG and LBG go to their own
     * senders, other groups to the pre-group sender, and one-to-one to the private sender.
     */
    public void FileUploadResult(String s) {
        Log.i("P929Core", "FileUploadResult() \n" + s);

        ResFileUpload result = null;

        try {
            result = new Gson().fromJson(s, ResFileUpload.class);
        } catch (Exception e) { /* NOP */
        }

        final boolean from_message = result != null && result.FromType.equals("message");
        final boolean is_download_error = result != null && result.DownloadUrl.startsWith("http") == false;
        final boolean from_group = result != null && result.IsGroup.equals("true");

        if (from_message) {

            // 0.Files uploaded successfully
            if (!is_download_error) {
                if (from_group) {
                    // Sending GroupMessages
                    if ("UDG".equals(result.GroupType)) sendMcDataUserDefinedGroup(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                    else if ("LBG".equals(result.GroupType)) sendMcDataLocationBasedGroup(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                    else sendMcDataPreGroup(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                } else {
                    // Sending private messages
                    sendMcDataPrivate(result.Target, result.RoomId, result.DownloadUrl, result.FileName, result.FileSize);
                }
            }
            // 1.DownloadError
            else {
                IpgP929ChatMessageImpl message = getMcData(result.Target, from_group, result.DownloadUrl);
                mListener.onChatMessageStateChanged(message, ChatState.FileTransferError);
            }
        }
    }

    /**
     * commit writes synchronously and returns whether the write succeeded; false when preferences
     * were never opened.
     */
    public boolean saveApkIndex(String data) {
        if (mSharedPreferences != null) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putString("apk_index", data);
            return edit.commit();
        }

        return false;
    }

    public String getApkIndex() {
        String result = null;

        if (mSharedPreferences != null) {
            result = mSharedPreferences.getString("apk_index", null);
        }

        return result;
    }

    public String getApkDownloadUrl() {
        return "/ota/1.0/mng/download";
    }

    public Context getContext() {
        return mCtx;
    }

    public boolean isReqStopClient() {
        return mReqStopClient;
    }

    /**
     * True for UUIDs recorded by getGroupList that have not yet been removed.
     */
    public boolean hasUUIDinGroupList(String uuid) {
        return mReqGroupListUUIDs.contains(uuid);
    }

    public void removeUUIDinGroupList(String uuid) {
        mReqGroupListUUIDs.remove(uuid);
    }

    public boolean isCscRetryUse() { return mCscRetryUse; }

    public boolean isCscRetryUsePing() { return mCscRetryUsePing; }

    public int getCscRetryCount() {
        return mCscRetryCount;
    }

    public long getCscRetryDelay1() {
        return mCscRetryDelay1;
    }

    public long getCscRetryDelay2() {
        return mCscRetryDelay2;
    }

    public long getCscRetryDelay3() {
        return mCscRetryDelay3;
    }

    public long getCscRetryDelay4() {
        return mCscRetryDelay4;
    }

    /**
     * Writes a response body to directory/filename, replacing any existing file, and reports
     * through onDownloadResult with the original fileInfo text.
     */
    public class CallbackToDownloadFile implements Callback {
        private File directory;
        private String sData;

        private File fileToBeDownloaded;
        private int size;

        public CallbackToDownloadFile(String directory, String filename, int size, String sData) {
            try {
                Log.d("P929Core", "CallbackToDownloadFile directory:" + directory + " -fileName:" + filename);
                this.directory = new File(directory);
                this.fileToBeDownloaded = new File(this.directory.getAbsolutePath() + "/" + filename);
                this.size = size;
                this.sData = sData;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            Log.d("P929Core", "onFailure directory:" + e.getMessage());
            onDownloadResult(false, sData, fileToBeDownloaded.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {

            Log.d("P929Core", "onResponse:" + response.code() + response.message());

            // Codes 400 to 404, 413 and 500 are listed, but isSuccessful alone already rejects
            // every code outside 200 to 299.
            if (response.code() == 400
                    || response.code() == 401
                    || response.code() == 402
                    || response.code() == 403
                    || response.code() == 404
                    || response.code() == 413
                    || response.code() == 500 || !response.isSuccessful()) {
                onDownloadResult(false, sData, fileToBeDownloaded.toString());
                return;

            } else {
                // The target directory is created when missing, after a successful response.
                if (!directory.exists())
                    directory.mkdirs();
            }

            if (fileToBeDownloaded.exists())
                fileToBeDownloaded.delete();

            try {
                fileToBeDownloaded.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
                // If the file cannot be created, the method returns without calling
                // onDownloadResult.
                return;
            }

            InputStream is = response.body().byteStream();
            OutputStream oos = new FileOutputStream(fileToBeDownloaded);
            // Buffer sized to the expected file size with a floor of 1 byte, so a 2 MB file is
            // read in chunks of up to 2 MB.
            byte[] buf = new byte[Math.max(size, 1)];
            int len = 0;

            while ((len = is.read(buf)) != -1) {
                oos.write(buf, 0, len);
            }

            oos.flush();
            oos.close();
            is.close();

            // Success is reported only after the stream has been flushed and closed.
            onDownloadResult(true, sData, fileToBeDownloaded.toString());
        }
    }
}
