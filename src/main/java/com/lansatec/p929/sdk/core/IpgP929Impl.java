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

/**
 * Java-side handle to the native P929 core. Native libraries are loaded once, when the class
 * initialises, and nativePtr stays 0 until createP929Core succeeds.
 */
public class IpgP929Impl implements IpgP929 {

	private final static String TAG = "P929Core";

	private Context mCtx;

	private long nativePtr = 0;

	private int mLogLevel = 0;

	public IpgP929Impl(Context coreContext) {

		initIpgP929Impl(coreContext, 0);
	}

	public IpgP929Impl(Context coreContext, int logLevel) {

		initIpgP929Impl(coreContext, logLevel);
	}

	private void initIpgP929Impl(Context coreContext, int logLevel) {

		Log.d(TAG, "initIpgP929Impl()");

		this.mCtx = coreContext;
		this.mLogLevel = logLevel;

		mSpec = new IpgP929MediaSpec(coreContext);

		mSharedPreferences = coreContext.getSharedPreferences("_p929_sp_", Context.MODE_PRIVATE);
	}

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
		// Holds only the first failure. Later ABIs are fallbacks, so the first error is the one
		// reported if no ABI loads completely.
		Throwable lastException = null;
		for (String key : IpgP929Tools.getCpuAbis()) {

			// Optional libraries are tried on every ABI attempt. A failure here is only logged and
			// does not stop the required set below.
			loadOptionalLibrary("ffmpeg-linphone-" + key);

			loadOptionalLibrary("openh264");

			try {

				// The required libraries load in this order. A failure at any step abandons this
				// ABI and the loop tries the next one.
				System.loadLibrary("bctoolbox-" + key);
				System.loadLibrary("ortp-" + key);
				System.loadLibrary("mediastreamer_base-" + key);
				System.loadLibrary("mediastreamer_voip-" + key);
				System.loadLibrary("linphone-" + key);
				System.loadLibrary("ipgp929-" + key);

				libLoaded = true;
				break;

			} catch (Throwable e) {

				if (lastException == null) {

					lastException = e;
				}
			}
		}

		if (!libLoaded) {

			// Class initialisation fails, so no IpgP929Impl can be constructed without the native
			// libraries.
			throw new RuntimeException(lastException);
		}

		// Runs only after a full library set has loaded.
		IpgP929Tools.dumpCapabilities(TAG);
	}

	private static void setLib(Context ctx, String fileName) {

		Log.i(TAG, "setLib() " + fileName);
		// Stays empty if the copy throws before the path is built.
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

			strDstFileName = ctx.getFilesDir().getPath() + "/" + fileName;
			fos.close();
			is.close();

		} catch (Exception e) {

			Log.e(TAG, "error = " + e.toString());
		}

		System.load(strDstFileName);
	}

	@Override
	public long getPtr() {
		return nativePtr;
	}

	@Override
	public CommonState createP929Core(IpgP929Listener listener) {

		IpgP929Tools.setContext(this.mCtx);

		// Only one core per instance. A second call returns CommonFail and leaves the existing
		// listener and timers untouched.
		if (nativePtr != 0) {

			Log.e(TAG, "Already created core");
			return CommonState.CommonFail;
		}

		this.mListener = new IpgP929BaseListener(listener, this);

		// A log level of 0 selects the native overload that takes no level.
		if (mLogLevel != 0) {

			this.nativePtr = startP929(this.mListener, this.mLogLevel); //jni.
		} else {

			this.nativePtr = startP929(this.mListener);
		}

		// Timers left from an earlier core are cancelled so that only one scheduler ticks.
		if (mTimer != null) {

			mTimer.cancel();
			mTimer = null;
		}

		if (mTimerPerformanceMode != null) {

			mTimerPerformanceMode.cancel();
			mTimerPerformanceMode = null;
		}

		// This only builds the task. It is scheduled later by setPerformanceMode.
		createPerformanceModeTask();

		final TimerTask scheduler = new TimerTask() {
			@Override
			public void run() {
				// The timer thread only posts work, so iterate() always runs on the UI thread. It
				// runs at once and then every 20 ms.
				UIThreadDispatcher.dispatch(new Runnable() {
					@Override
					public void run() {
						iterate();
					}
				});
			}
		};

		mTimer = new Timer("p929 scheduler");
		mTimer.schedule(scheduler, 0, 20);

		return CommonState.CommonOK;
	}

	@Override
	public CommonState destroyP929Core() {

		// Pending group requests are dropped and the stop flag is raised before teardown begins.
		mReqGroupListUUIDs.clear();
		mReqStopClient = true;

		try {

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

			if (mListener != null) {

				if (mListener instanceof IpgP929BaseListener) {

					((IpgP929BaseListener) mListener).clear();
				}
			}

			try {

				// A 500 ms pause after the listener is cleared and before the native stop.
				Thread.sleep(500);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}

			// The pointer is reset only after the native stop, which lets createP929Core run
			// again. If a RuntimeException is thrown first, nativePtr keeps its old value.
			stopP929();

			nativePtr = 0;
			mListener = null;
			mLogLevel = 0;

		} catch (RuntimeException e) {

			// Runtime errors during teardown are only logged. The method still returns CommonOK.
			Log.e(TAG, e);
		}

		return CommonState.CommonOK;
	}

	@Override
	public void presetMedia(boolean mcpttMode) {

		if (mcpttMode == true) {

			mcptt = 1;

		} else {

			mcptt = 0;
		}

		this.setComfortNoise(mSpec.COMFORT_NOISE);

		this.setVideoBandwidthLimit(mSpec.getVideoSizeTypeStr());

		this.setPreferredFramerate(mSpec.getVideoFrameRate());

		mVideoSizeType = mSpec.getVideoSizeType();

		mVideoWidth = mSpec.getVideoHeight();

		mVideoHeight = mSpec.getVideoWidth();

		mFps = mSpec.getVideoFrameRate();

		// Without native media, audio uses fixed values: 16000 Hz, mono, and 256-byte buffers. The
		// spec values are ignored.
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

		// External media settings are applied after the fields above are filled, because the calls
		// below read those fields.
		this.setExternalMediaPath(externalMediaPath);

		this.setExternalAudioConfig(mInputSampleRate, mInputChannel, mSpec.getAudioInBits(), mOutputSampleRate,
									mOutputChannel, mSpec.getAudioOutBits());

		// The frame rate is followed by the constant 1, and then the same width and height are
		// passed twice.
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

		// Any earlier schedule is stopped first. purge() removes the cancelled task from the old
		// timer's queue.
		if (mTimerPerformanceMode != null) {

			mTimerPerformanceMode.cancel();
			mTimerPerformanceMode.purge();
			mTimerPerformanceMode = null;
		}

		// An interval of 0 or less leaves performance mode off.
		if (timeInterval > 0) {

			// A fresh TimerTask is needed each time, because java.util.Timer rejects a task that
			// was already scheduled or cancelled.
			createPerformanceModeTask();

			mTimerPerformanceMode = new Timer("p929 timer performance mode");
			// The first packet is sent at once, then one every timeInterval ms.
			mTimerPerformanceMode.schedule(mPerformanceModeTask, 0, timeInterval);
		}
	}

	private void createPerformanceModeTask() {

		mPerformanceModeTask = new TimerTask() {
			@Override
			public void run() {

				Log.i("", "### Send packet for Performance mode");

				// The UDP client is created lazily on the timer thread and then reused. The proxy
				// address, port and PTT ID are read again on every tick, so later changes take
				// effect.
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

	public void setOperatorId(String operator_id) {

		// Values over 32 characters are rejected and the previous value is kept. Shorter values
		// are accepted as they are. A null argument throws when length() is called.
		if (operator_id.length() > 32) {

			Log.e(TAG, "wrong format operator id");
			return;
		}
		this.operator_id = operator_id;
	}

	@Override
	public void setAMF(String amf) {

		// AMF allows at most 4 characters. A longer value keeps the previous one.
		if (amf.length() > 4) {

			Log.e(TAG, "wrong format AMF");
			return;
		}
		this.amf = amf;
	}

	@Override
	public void setOpc(String opc) {

		if (opc.length() > 32) {

			Log.e(TAG, "wrong format OPC");
			return;
		}
		this.opc = opc;
	}

	@Override
	public void setK(String k) {

		if (k.length() > 32) {

			Log.e(TAG, "wrong format K");
			return;
		}
		this.k = k;
	}

	@Override
	public void setAlgorithm(String algorithm) {

		this.algorithm = algorithm;
	}

	@Override
	public void setPreEstPSI(String pre_est_psi) {

		this.pre_est_psi = pre_est_psi;
	}

	public String getPreEstPSI() {

		return this.pre_est_psi;
	}

	@Override
	public void setMcpttPSI(String mcptt_psi) {

		this.mcptt_psi = mcptt_psi;
	}

	public String getMcpttPSI() {

		return this.mcptt_psi;
	}

	@Override
	public void setCmsPSI(String cms_psi) {

		this.cms_psi = cms_psi;
	}

	public String getCmsPSI() {

		return this.cms_psi;
	}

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

	@Override
	public void setSdp_session(String sdp_session) {

		this.sdp_session = sdp_session;
	}

	public String getAccess_Network_Info() {

		// Example: with the default access type and a cell info string "X", the result is
		// "3GPP-E-UTRAN-FDD;utran-cell-id-3gpp=X".
		String strAccess_Network_Info = access_type + ";utran-cell-id-3gpp="
										+ IpgP929Tools.getAccessInfo(this.mCtx);

		return strAccess_Network_Info;
	}

	@Override
	public void setAccess_type(String type) {

		access_type = type;
	}

	@Override
	public void setMyResourcePriority(String res_priority) {

		this.res_priority = res_priority;
	}

	@Override
	public String getMyResourcePriority() {

		return this.res_priority;
	}

	@Override
	public void setMyEmergencyResourcePriority(String res_priority_em) {

		this.res_emc_priority = res_priority_em;
	}

	@Override
	public String getMyEmergencyResourcePriority() {

		return this.res_emc_priority;
	}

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

	@Override
	public int getAudioSource() {

		return this.mSpec.getAudioSource();
	}

	@Override
	public int getMcptt() {

		return this.mcptt;
	}

	@Override
	public void setUseNativeMedia(boolean useBuiltinMedia) {

		useNative = useBuiltinMedia;
	}

	private void createP929Proxy(String displayName, String myPttId, String password, String proxyAddr,
			String proxyPort, String domain, int expires, TransportType transportType) {

		IpgP929AddressImpl address = new IpgP929AddressImpl(IpgP929Tools.createIdentityAddr(myPttId, domain));

		// Media encryption follows the transport: TLS selects SRTP, and every other transport
		// sends media unencrypted.
		if (transportType == TransportType.TransportTls) {

			setMediaEncryption(MediaEncryptionType.SRTP);
		} else {

			setMediaEncryption(MediaEncryptionType.None);
		}

		String proxyDisplayName = displayName != null ? displayName : null;

		Log.d(TAG, "###2 myPttId = " + myPttId + ", domain = " + domain);
		Log.d(TAG, "###2 proxy = " + proxyAddr + ", port = " + proxyPort);

		setPttID(myPttId.replace("@" + domain, "").replace("sip:", ""));

		mProxy = new ProxyConfig(this, proxyDisplayName, address.getUserName(), password, proxyAddr, proxyPort, domain,
								expires, transportType);
		// The algorithm, access info and call mode come from current fields. Setters called after
		// this point do not reach this proxy.
		mProxy.setAuthAlgorithm(algorithm);
		mProxy.setAccessInfo(getAccess_Network_Info());
		mProxy.setCallMode(mcptt);
	}

	private void createP929AuthInfo(String myPttId, String userId, String password, String ha1, String realm,
			String authK, String authOpc, String authAmf, String authOperatorId, String domain) {

		IpgP929AddressImpl address = new IpgP929AddressImpl(IpgP929Tools.createIdentityAddr(myPttId, domain));

		// Replace any previously registered credentials.
		if (mAuth != null) {

			// The old credentials are removed from the core before their object is deleted, and
			// the reference is then cleared so no stale object is reused.
			removeAuthInfo(mAuth);
			mAuth.delete();
			mAuth = null;
		}

		mAuth = new AuthInfo(address.getUserName(), userId, password, ha1, realm, authK, authOpc, authAmf,
							authOperatorId, domain);
	}

	private IpgP929CoreListener mListener;

	private IpgP929MediaSpec mSpec = null;

	private String recPath = null;

	//Certification
	private String amf = "0000";

	private String operator_id = "00000000000000000000000000000000";
	private String opc = "00000000000000000000000000000000";

	private String k = "00000000000000000000000000000000";

	private String algorithm = "MD5";

	private String mcptt_psi = "opf_psi";

	private String pre_est_psi = "pre_est_psi";
	private String cms_psi = "cms_psi";

	private String gms_psi = "gms_psi";

	private String kms_psi = "kms_psi";

	private String subscription_proxy = "subscription_proxy";
	/**
	 * 1 means MCPTT mode and 0 means other. presetMedia changes it, and createP929Proxy reads it.
	 */
	private int mcptt = 1;

	/**
	 *  SDP value.
	 */
	private String sdp_session = "MCPTT-UE-SDP";

	private String access_type = "3GPP-E-UTRAN-FDD";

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

	@SuppressWarnings("unused")
	private boolean mixMedia = false;

	/**
	 * When true, presetMedia takes the audio parameters from the media spec.
	 */
	private boolean useNative = true;

	@SuppressWarnings("unused")
	private String mUserId4Powertel = null;

	@SuppressWarnings("unused")
	private String mUserPwd4Powertel = null;

	private String mPttID = null;

	private String mFmcLoginToken;

	private ServiceConfig mServiceConfig;

	private UserProfile mUserProfile;

	private String mUserProfileId;

	private String mUserProfileDisplayName;

	@SuppressWarnings("unused")
	private ArrayList<GroupProfile> mGroupProfile = new ArrayList<GroupProfile>();

	private String mDomain;
	private String mCscAddress;
	private int mCscPort;
	private String mCscIdentity;

	private String mFmcApiAddress;
	private int mFmcApiPort;

	private String mOpenApiAddress;
	@SuppressWarnings("unused")
	private String mGisAddress;
	@SuppressWarnings("unused")
	private String mDnsAddress;
	@SuppressWarnings("unused")
	private String mContentAddress;

	private Authorization mAuthorization;

	private KeyProv mKeyProv;
	private KeyInit mKeyInit;

	private AccessToken mAccessToken;

	private int mCertTimeout = 5;
	@SuppressWarnings("unused")
	private int mCertRetryCount = 3;

	private boolean mUse010 = false;

	private String mGoodCode = null;

	private boolean mWithoutGroup = false;

	private boolean mReqStopClient = false;

	private static final String GIS_CERT_KEY = "GIS_CERT_KEY_PLACEHOLDER";

	private static final String Iten_Data = "Data";

	private static final String Header_Multipart_Form_Data = "multipart/form-data";

	private static final String Http_Req_UploadFile = "mcData/file/upload";

	@SuppressWarnings("unused")
	private String mFileDownloadPath = null;

	/**
	 * Cleared on destroy.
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
	 * Delegates every check to the platform default verifier captured when the class loads.
	 */
	private HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
		}
	};

	private boolean mNotUseSubscribeForRegi = false;

	private String mNumber = null;

	private IpgP929UdpClient mUdpClient = null;

	private String mProjectType = null;

	private boolean mUseByeForForcedStatus = false;

	private boolean mCscRetryUse = false;
	private boolean mCscRetryUsePing = false;

	@SuppressWarnings("unused")
	private int mCscRetryCount = 101;

	private long mCscRetryDelay1 = 0;
	/**
	 * Delays are in milliseconds: 0, 5 s, 10 s and 60 s.
	 */
	private long mCscRetryDelay2 = 5000;
	private long mCscRetryDelay3 = 10000;
	private long mCscRetryDelay4 = 60000;

	private SharedPreferences mSharedPreferences = null;

	@SuppressWarnings("unused")
	private boolean hasCertification = false;

	private IpgP929IntegratedCert mIntegratedCert;

	private Timer mTimer;

	private Timer mTimerPerformanceMode;

	private TimerTask mPerformanceModeTask = null;

	private ProxyConfig mProxy;

	private AuthInfo mAuth;

}
