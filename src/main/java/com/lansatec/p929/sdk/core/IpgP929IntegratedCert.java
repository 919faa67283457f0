/*
 * Runs a device-bound login against a SOAP certification service in one of two modes and reports
 * the outcome through a listener. startUnityCert first gathers phone, build and network details
 * into fields and installs the listener. It then starts a ten-second CountDownTimer whose first
 * tick sends either a phone-number request on a worker thread or a UUID-based token request. If
 * the timer finishes before a final answer, the listener is told to bypass, or is told the client
 * network is down. Successful replies save tokens through the library and store the returned
 * credentials as JSON in shared preferences, and every result is appended to a dated log file. The
 * timer field doubles as the "still waiting" marker that both response handlers check.
 */
package com.lansatec.p929.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cert.sa.com.lib.OnSoapResponse;
import cert.sa.com.lib.Response;
import cert.sa.com.lib.UnityCert;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lansatec.p929.sdk.tools.IpgP929DeviceTools;
import com.lansatec.p929.sdk.tools.IpgP929NetUtil;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import com.lansatec.p929.sdk.tools.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.evvodex.pltfom.unitycert.soap.response.UnityCertTokenResponse;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class IpgP929IntegratedCert {

	private static final String TAG = "IpgP929IntegratedCert";
	/**
	 * Gates the verbose Log.i calls; no code in this class ever changes it.
	 */
	private boolean DEBUG = false;

	/**
	 * Preference file that holds one JSON entry per user key, written by saveLastCertInfo and read
	 * by getLastCertInfo.
	 */
	public static final String SHARED_PREFERENCE_NAME		= "POWERTEL_SP";

	private static final String PARAM_Q_FLAG				= "APP";
	/**
	 * Computed once, when the class is loaded, and then sent unchanged with every UUID-path
	 * request.
	 */
	private static final String PARAM_OS					= IpgP929DeviceTools.getAndroidOsInfo();
	private static final String PARAM_OS_FLAG				= "AND";
	private String mobileNo;
	private String goodsCd;
	private String telecom;
	private String modelNm;
	private String trmnlMakr;
	private String frmwrVer;
	private String appVer;
	private String appCd;
	private String imeiSn;
	private String conectBsnm;
	private String conectKnd;
	private String unityId;
	private String unityPw;
	/**
	 * These suffixes are matched with contains() against response texts to sort out network
	 * failures. For example, any text containing ", 1002]" is handled as a server hang.
	 */
	private static final String CERT_ERROR_SERVER_DOWN 		= ", 1001]";
	private static final String CERT_ERROR_SERVER_HANG 		= ", 1002]";
	private static final String CERT_ERROR_CLIENT_DOWN 		= ", 1003]";
	
	private static final String CERT_ERROR_SERVER_DOWN_MSG 	= "[통합인증, 1001] Server 웹 서비스 down으로 접속 불가합니다. 서버의 상태를 확인해 주십시오.";
	private static final String CERT_ERROR_SERVER_HANG_MSG 	= "[통합인증, 1002] Server Hang 현상(Server Network Down, 부하, 렉, DB lock, 저장공간 부족 등)으로 Timeout이 발생하여 접속 불가합니다. 서버 상태를 확인해 주십시오.";
	private static final String CERT_ERROR_CLIENT_DOWN_MSG 	= "[통합인증, 1003] Client Network Down으로 접속 불가합니다. 단말의 Network 상태를 확인해 주십시오.";
	
	/**
	 * Passed as the first argument to both UUID-path library calls, token and SMS.
	 */
	private static String CERT_KEY = "YOUR_CERT_KEY";

	private static final String CERT_SUCCESS = "통합인증 성공";

	/**
	 * Client for the UUID path, created in startUnityCertUUID or lazily in startSMSCertUUID.
	 */
	private UnityCert uuIdUnityCert = null;
	/**
	 * Client for the phone-number path, replaced with a new instance on every O1OUnityCert call.
	 */
	private kr.co.evvodex.pltfom.unitycert.UnityCert numberUnityCert = null;
	private boolean mNeedLoginFlag = false;
	private IpgP929IntegratedCertListener mIntegratedCertListener;
	private Context mContext;
	/**
	 * mTimeout is handed to both library clients; mRetryCount goes only to the phone-number
	 * client's auto-bypass setting.
	 */
	private int mTimeout = 0;
	private int mRetryCount = 0;
	/**
	 * Counts UUID requests sent since the last cancelTimer, which resets it to zero.
	 */
	private int mTryCount = 0;

	private CountDownTimer mCountDownTimer = null;
	/**
	 * Both flags mean "send on the next tick". Tick handlers clear them, and response handlers set
	 * them back to true to ask for a resend.
	 */
	private boolean mReqUUID = true;
	private boolean mReq010 = true;
	
	/**
	 * Set when a ", 1003]" code is seen and never cleared here. It makes a timeout report the
	 * client-down message instead of a bypass, and it forces needLogin to false on the UUID path.
	 */
	private boolean mClientNetworkDown = false;
	

	/**
	 * Only stores settings; nothing is sent until startUnityCert.
	 */
	public IpgP929IntegratedCert(Context context, int timeout, int retry) {

		mContext = context;
		mTimeout = timeout;
		mRetryCount = retry;
	}

	/**
	 * Dropping the listener makes any late response skip its callbacks. Cancelling the timer makes
	 * the handlers treat those responses as stale.
	 */
	public void release() {
		mIntegratedCertListener = null;
		cancelTimer();
	}

	/**
	 * The fields filled here are read by every request method, so this must run before any
	 * request. A number such as "+821012345678" becomes "01012345678"; an empty or null number is
	 * left as it is. telecom and conectBsnm both come from the network operator name.
	 */
	private void initData(String goodsCd) {
		TelephonyManager mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

		mobileNo = mTelephonyManager.getLine1Number();
		if( !TextUtils.isEmpty(mobileNo) ) {
			mobileNo = mobileNo.replace("+82", "0");
		}
		this.goodsCd = goodsCd;

		telecom = mTelephonyManager.getNetworkOperatorName();
		modelNm = Build.MODEL;
		trmnlMakr = Build.MANUFACTURER;
		frmwrVer = Build.VERSION.RELEASE;
		appVer = getVersionName(mContext);
		appCd = getAppCode(mContext)+"";

		imeiSn = IpgP929Tools.getDeviceId(mContext);
		conectBsnm = mTelephonyManager.getNetworkOperatorName();
		conectKnd = getNetworkType();

		if(DEBUG) {
			Log.i(TAG, "appVer = "+appVer);
			Log.i(TAG, "mobileNo = "+mobileNo);
			Log.i(TAG, "parse mobileNo = "+mobileNo);
			Log.i(TAG, "goodsCd = "+this.goodsCd);
			Log.i(TAG, "telecom = "+telecom);
			Log.i(TAG, "modelNm = "+modelNm);
			Log.i(TAG, "trmnlMakr = "+trmnlMakr);
			Log.i(TAG, "frmwrVer = "+frmwrVer);
			Log.i(TAG, "imeiSn = "+imeiSn);
			Log.i(TAG, "conectBsnm = "+conectBsnm);
			Log.i(TAG, "conectKnd = "+conectKnd);
			Log.i(TAG, "id = "+unityId);
			Log.i(TAG, "pw = "+unityPw);
		}
	}

	/**
	 * A null goodsCd returns at once and the listener is never called. id and pw are used only on
	 * the UUID path.
	 */
	public void startUnityCert(String id, String pw, boolean needLoginFlag, boolean req010, String goodsCd,
							   IpgP929IntegratedCertListener listener) {
		if(goodsCd == null) {
			Log.i(TAG, "goods code is null");
			return;
		}

		mNeedLoginFlag = needLoginFlag;

		// Order matters: fields are filled before the listener is swapped in, and both happen
		// before a request is started.
		initData(goodsCd);	
		readyTimer(listener);

		if(req010) {
			startUnityCert010();
		} else {
			startUnityCertUUID(id, pw);	
		}
	}

	/**
	 * Cancels any earlier countdown before the listener is replaced, so an old timer cannot finish
	 * into the new listener.
	 */
	private void readyTimer(IpgP929IntegratedCertListener listener) {

		cancelTimer();
		mIntegratedCertListener = listener;		
	}

	private void cancelTimer() {
		Log.d(TAG, "cancelTimer()");
		mTryCount = 0;

		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
	}

	/**
	 * Ticks roughly every 1.9 s over 10 s. Only a tick that finds mReq010 true sends a request, so
	 * a single send happens unless a response handler sets the flag again.
	 */
	private void startUnityCert010() {
		Log.d(TAG, "startUnityCert010()");
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}

		// The phone-number client returns its response directly rather than through a callback, so
		// the call is moved onto a new thread instead of running in the tick.
		mCountDownTimer = new CountDownTimer(1000 * 10, 1900) {

			@Override
			public void onFinish() {
				// Nulled before notifying, so any response that arrives later sees no timer and
				// stops without reporting.
				mCountDownTimer = null;

				if(mIntegratedCertListener != null) {
					boolean bypass = false;
					String rspText = "BypassYes";
					if(mClientNetworkDown) {
						bypass = false;
						rspText = CERT_ERROR_CLIENT_DOWN_MSG;
					}
					else {
						bypass = true;
					}
					// Timeout result: not certified, no SMS, and a bypass with "BypassYes" text,
					// unless the client network was marked down.
					mIntegratedCertListener.onIntegratedCertResponse(false, false, mNeedLoginFlag, bypass, rspText);
				}
			}

			@Override
			public void onTick(long millisUntilFinished) {
				if(mReq010) {
					mReq010 = false;
					new Thread(new Runnable() {
						@Override
						public void run() {
							O1OUnityCert();
						}
					}).start();
				}
			}
		};
		mCountDownTimer.start();
	}

	/**
	 * The UUID is created only when the library has none stored, so the same value is reused
	 * across calls.
	 */
	private void startUnityCertUUID(String id, String pw) {
		Log.i(TAG, "startUnityCertUUID()");
		unityId = id;
		unityPw = pw;

		uuIdUnityCert = new UnityCert(mContext);
		if(uuIdUnityCert.getUUID() == null) {
			uuIdUnityCert.setUUID(uuIdUnityCert.createUUID());

			if(DEBUG) {
				Log.i(TAG, "UUID = "+uuIdUnityCert.getUUID());
			}
		}

		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}

		mReqUUID = true;
		// Same ten-second window as the phone-number path, but with a 2 s tick.
		mCountDownTimer = new CountDownTimer(1000 * 10, 2000) {

			@Override
			public void onFinish() {
				mCountDownTimer = null;

				if(mIntegratedCertListener != null) {
					boolean bypass = false;
					String rspText = "BypassYes";
					if(mClientNetworkDown) {
						bypass = false;
						rspText = CERT_ERROR_CLIENT_DOWN_MSG;
					}
					else {
						bypass = true;
					}
					mIntegratedCertListener.onIntegratedCertResponse(false, false, mNeedLoginFlag, bypass, rspText);
				}
			}

			@Override
			public void onTick(long millisUntilFinished) {
				if(mReqUUID) {
					// Sends the request; the reply arrives later through mOnSoapResponse.
					uuIdUnityCert();
					mReqUUID = false;
				}
			}
		};
		mCountDownTimer.start();
	}

	/**
	 * Needs startUnityCertUUID to have run first, since it uses uuIdUnityCert and the stored id
	 * and password. The response handler also calls it directly to resend after a server hang.
	 */
	public void uuIdUnityCert() {
		Log.d(TAG, "unityCertToken UUID");

		mTryCount = mTryCount + 1;
		uuIdUnityCert.setTimeout(mTimeout);

		// Passes the token stored for unityId, so a saved token is offered on each attempt.
		uuIdUnityCert.unityCertToken(CERT_KEY, unityId, unityPw, mobileNo, goodsCd, PARAM_Q_FLAG, telecom, modelNm,
				trmnlMakr, frmwrVer, imeiSn, appVer, appCd, conectBsnm, conectKnd, PARAM_OS, PARAM_OS_FLAG, null,
				uuIdUnityCert.getUUID(), uuIdUnityCert.readTokenInfo(unityId), mOnSoapResponse);	
	}

	/**
	 * Runs on a worker thread. A response code of "1" counts as success and saves the token and
	 * credentials under mobileNo. A ", 1003]" or ", 1001]" in the developer text sets mReq010 so
	 * the next tick resends, and no final report is given. Any other failure cancels the timer and
	 * reports at once.
	 */
	private void O1OUnityCert() {
		Log.d(TAG, "O1OUnityCert()");
		if(DEBUG && numberUnityCert != null) {
			Log.i(TAG, "token = "+numberUnityCert.readTokenInfo());
		}

		numberUnityCert = new kr.co.evvodex.pltfom.unitycert.UnityCert(mContext);
		// Turns on the library's own auto-bypass handling, with the shared timeout and retry
		// settings.
		numberUnityCert.setAutoByPass("Y", mTimeout,  mRetryCount);
		UnityCertTokenResponse response = numberUnityCert.unityCertToken(null, null, mobileNo, 
				numberUnityCert.readTokenInfo(), goodsCd, telecom, modelNm, trmnlMakr, frmwrVer, imeiSn, appVer, appCd, conectBsnm, conectKnd);	

		if(response != null) {
			if(DEBUG) {
				Log.i(TAG, "response = "+response);
				Log.i(TAG, "info = "+response.getBody().getInfo().toString());
				Log.i(TAG, "response.getBody().getRspnsText() =  "+response.getBody().getRspnsText());
			}

			String resposeText = response.getBody().getRspnsText();
			String devResponseText = response.getBody().getRspnsDevText();

			UnityCertTokenResponse.Body body = ((UnityCertTokenResponse.Body)response.getBody());
			UnityCertTokenResponse.Info info = ((UnityCertTokenResponse.Info)body.getInfo());

			String responseCode = body.getRspnsCode();
			if(DEBUG) {
				Log.i(TAG, "RspnsCode = ["+responseCode+"]");
				Log.i(TAG, "RspnsText = "+body.getRspnsText());
				Log.i(TAG, "SmsYn = "+info.getSmsYn());
				Log.i(TAG, "TokenInfo = "+info.getTokenInfo());
				Log.i(TAG, "UnityId = "+info.getUnityId());
				Log.i(TAG, "UnityPw = "+info.getUnityPw());
				Log.i(TAG, "UnityUrl = "+info.getUnityUrl());
				Log.i(TAG, "GroupList = "+info.getGroupList());
				Log.i(TAG, "IntrlckCd = "+info.getIntrlckCd());
				Log.i(TAG, "BunchNo = "+info.getBunchNo());
				Log.i(TAG, "mobileNo = "+mobileNo);
			}

			// Only an smsYn of exactly "Y" counts; a missing info block gives false.
			boolean isSmsYn = (info != null && "Y".equals(info.getSmsYn())) ? true : false;
			// The text is only reported while the countdown is still running.
			if( mIntegratedCertListener != null && mCountDownTimer != null) {
				mIntegratedCertListener.onIntegratedCertResponseMsg(false, resposeText);
			}

			boolean certSuccess = false;
			if("1".equals(responseCode)) {

				if(info != null) {
					if(!TextUtils.isEmpty(info.getTokenInfo())){
						numberUnityCert.saveTokenInfo( info.getTokenInfo());
					}
					// Stored under the phone number with an empty password. If mobileNo is null,
					// saveLastCertInfo writes nothing.
					saveLastCertInfo(mContext, mobileNo, "", info.getUnityId(), info.getUnityPw(), info.getUnityUrl(), info.getTokenInfo());
				}
				
				certSuccess = true;
				writeErrorLog(CERT_SUCCESS);
			} else {
				writeErrorLog(resposeText);

				// The timer has already finished and reported a timeout, so this late failure is
				// only logged.
				if(mCountDownTimer == null)
				{
					mReq010 = false;
					return;
				}
			
				// Checks the developer text rather than the user text. A ", 1002]" hang is not
				// retried on this path and falls through to the final report.
				if(devResponseText.contains(CERT_ERROR_CLIENT_DOWN) || devResponseText.contains(CERT_ERROR_SERVER_DOWN))
				{
					if(devResponseText.contains(CERT_ERROR_CLIENT_DOWN))
						mClientNetworkDown = true;
					
					mReq010 = true;
					return;
				}
			}

			if( mIntegratedCertListener != null) {
				cancelTimer();
				boolean bypass = false;
				if(null != responseCode)
				{
					// Bypass is reported only when the response code is literally "BypassYes".
					bypass = "BypassYes".equals(responseCode) ? true : false;
				}
				mIntegratedCertListener.onIntegratedCertResponse(certSuccess, isSmsYn, mNeedLoginFlag, bypass, resposeText);					
			}
		} else {
			Log.e(TAG, "response = null!!!!");
		}
	}

	/**
	 * Asks for an SMS with no target number; requestAuthenticationSms passes one.
	 */
	public void requestCertSms(IpgP929IntegratedCertListener listener) {
		startSMSCertUUID(null, listener);
	}

	public void requestAuthenticationSms(String number, IpgP929IntegratedCertListener listener) {
		startSMSCertUUID(number, listener);
	}

	/**
	 * Runs outside the countdown, so there is no timeout and no stale check. It reuses the fields
	 * and credentials from the last startUnityCert, which must have run for them to be filled. The
	 * reply goes to the listener passed in here, not to mIntegratedCertListener, and bypass is
	 * always reported as false.
	 */
	private void startSMSCertUUID(String number, final IpgP929IntegratedCertListener listener) {

		if(uuIdUnityCert == null) {
			uuIdUnityCert = new UnityCert(mContext);
		}

		uuIdUnityCert.issueToken(CERT_KEY, unityId, unityPw, mobileNo, goodsCd, number, telecom, modelNm, 
				trmnlMakr, frmwrVer, imeiSn, appVer, appCd, conectBsnm, conectKnd, PARAM_OS, PARAM_OS_FLAG, PARAM_Q_FLAG, uuIdUnityCert.getUUID(), null,
				new OnSoapResponse() {

					@Override
					public void onSoapResonse(Response response) {
						Log.e(TAG, "onSoapResonse()");

						boolean certSuccess = false;
						String responseMsg = null;
						String responseMsgCertNo = null;
						if(response == null) {
							Log.e(TAG, " response null!!");
						} else {
							if(response.getBody() != null) {
								String resposeText = response.getBody().getRspnsText();
								UnityCertUUIDInfo unityCertUUIDInfo = parseXml(response.getXml());
								String certNo = null;
								if(unityCertUUIDInfo != null) {
									certNo = unityCertUUIDInfo.getCertNo();
								}
								// The code here is compared as a number, while the phone-number
								// path compares the string "1".
								if(response.getBody().getRspnsCode() == 1) {
									certSuccess = true;
									
									if(unityCertUUIDInfo != null && !TextUtils.isEmpty(unityCertUUIDInfo.getTokenInfo())) {
										uuIdUnityCert.saveTokenInfo(unityCertUUIDInfo.getUnityId(), unityCertUUIDInfo.getTokenInfo());
									}

									writeErrorLog(CERT_SUCCESS);
									if(unityCertUUIDInfo != null) {
										// Saved under the user id given to startUnityCert, with
										// the service-issued id, password, URL and token.
										saveLastCertInfo(mContext, unityId, unityPw, unityCertUUIDInfo.getUnityId(), unityCertUUIDInfo.getUnityPw(), unityCertUUIDInfo.getUnityUrl(), unityCertUUIDInfo.getTokenInfo());
									}
								} else {
									writeErrorLog(resposeText);
								}
								responseMsgCertNo = certNo;
								responseMsg = resposeText;
							}
							if(DEBUG) {
								Log.i(TAG, "xml = "+response.getXml());
								Log.i(TAG, "response SMS code = "+response.getBody().getRspnsCode());
								Log.i(TAG, "response SMS text = "+response.getBody().getRspnsText());
								Log.i(TAG, "response SMS info = "+response.getBody().getInfo());
							}
						}
						if(listener != null) {
							listener.onIntegratedCertResponseMsg(certSuccess, getErrorMessage(responseMsg));
							// A returned certNo takes priority over the response text as the final
							// message.
							String resultMsg = (!TextUtils.isEmpty(responseMsgCertNo)) ? responseMsgCertNo : responseMsg;
							listener.onIntegratedCertResponse(certSuccess, false, mNeedLoginFlag, false, resultMsg);
						}
					}
				});
	}

	/**
	 * Falls back to "unknown" if the package lookup fails.
	 */
	private String getVersionName(Context context){

		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (Exception e) {
			return "unknown";
		}
	}

	/**
	 * Returns 0 on failure, so appCd is then sent as "0".
	 */
	private long getAppCode(Context context){

		try {
			PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageinfo.versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Gives "Wifi", the mobile network name for a mobile connection, or "Unknown" for anything
	 * else.
	 */
	private String getNetworkType() {
		int rst = IpgP929NetUtil.getConnectivityStatus(mContext);
		return rst == IpgP929NetUtil.TYPE_WIFI ? "Wifi" : 
				rst == IpgP929NetUtil.TYPE_MOBILE ? IpgP929NetUtil.getNetworkName(mContext) : "Unknown";

	}

	/**
	 * Holds values read by parseXml; any tag missing from the reply leaves its field null.
	 */
	class UnityCertUUIDInfo {
		public String isSms;
		public String certNo;
		public String unityId;
		public String unityPw;
		public String tokenInfo;
		public String bunchNo;
		public String intrlckCd;
		public String unityUrl;

		public String getIsSms() {
			return isSms;
		}

		public void setIsSms(String isSms) {
			this.isSms = isSms;
		}

		public String getCertNo() {
			return certNo;
		}

		public void setCertNo(String certNo) {
			this.certNo = certNo;
		}

		/**
		 * Matches "Y" in either case; null gives false.
		 */
		public boolean needSmsCert() {
			return (isSms != null) && isSms.equalsIgnoreCase("Y") ? true : false;
		}

		public String getUnityId() {
			return unityId;
		}

		public void setUnityId(String unityId) {
			this.unityId = unityId;
		}

		public String getUnityPw() {
			return unityPw;
		}

		public void setUnityPw(String unityPw) {
			this.unityPw = unityPw;
		}

		public String getTokenInfo() {
			return tokenInfo;
		}

		public void setTokenInfo(String tokenInfo) {
			this.tokenInfo = tokenInfo;
		}

		public String getBunchNo() {
			return bunchNo;
		}

		public void setBunchNo(String bunchNo) {
			this.bunchNo = bunchNo;
		}

		public String getIntrlckCd() {
			return intrlckCd;
		}

		public void setIntrlckCd(String intrlckCd) {
			this.intrlckCd = intrlckCd;
		}

		public String getUnityUrl() {
			return unityUrl;
		}

		public void setUnityUrl(String unityUrl) {
			this.unityUrl = unityUrl;
		}

		@Override
		public String toString() {
			return "smsYn = "+isSms+", certNo = "+certNo+", unityId = "+unityId+", unityPw = "+unityPw+
					", token = "+tokenInfo+", bunchNo = "+bunchNo+", intrlckCd = "+intrlckCd+", unitUrl = "+unityUrl;
		}
	}

	/**
	 * Walks pull-parser events. For each known start tag, matched without regard to case, it steps
	 * one event ahead and takes that event's text. The result is returned at the first end tag
	 * named "info". For example, "<info><certNo>1234</certNo></info>" gives certNo "1234". If no
	 * such end tag comes, or parsing throws, the result is null.
	 */
	private UnityCertUUIDInfo parseXml(String xmlString){

		if(xmlString == null){
			return null;
		}

		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(xmlString));
			int eventType = xpp.getEventType();

			UnityCertUUIDInfo certUUIDInfo = new UnityCertUUIDInfo();

			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break; 
				case XmlPullParser.START_TAG:
					String startTag = xpp.getName(); 
					if(startTag.equalsIgnoreCase("smsYn")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null)
							certUUIDInfo.setIsSms(temp);

					} else if(startTag.equalsIgnoreCase("certNo")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null) {
							certUUIDInfo.setCertNo(temp);
						}
					} else if(startTag.equalsIgnoreCase("unityId")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null)
							certUUIDInfo.setUnityId(temp);

					} else if(startTag.equalsIgnoreCase("unityPw")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null)
							certUUIDInfo.setUnityPw(temp);

					} else if(startTag.equalsIgnoreCase("tokenInfo")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null)
							certUUIDInfo.setTokenInfo(temp);

					} else if(startTag.equalsIgnoreCase("bunchNo")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null)
							certUUIDInfo.setBunchNo(temp);

					} else if(startTag.equalsIgnoreCase("intrlckCd")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null)
							certUUIDInfo.setIntrlckCd(temp);

					} else if(startTag.equalsIgnoreCase("unityUrl")) {
						xpp.next();
						String temp;
						if((temp = xpp.getText()) != null)
							certUUIDInfo.setUnityUrl(temp);
					}
					break; 
				case XmlPullParser.END_TAG:
					String endTag = xpp.getName();
					if(endTag.equalsIgnoreCase("info")){
						return certUUIDInfo;
					}
					break; 
				case XmlPullParser.TEXT:
					break;
				}

				// Moves past the event handled above. After a field tag this skips that field's
				// own text event.
				eventType = xpp.next(); 
			}
		} catch (Exception e) {}

		return null;
	}

	/**
	 * Shared callback for UUID token requests. Code 1 saves the token and credentials and reports
	 * success. A failure carrying a network code is retried while the timer runs and is not
	 * reported. Any other failure is reported, with the trimmed certNo as the message when the
	 * reply asks for SMS verification.
	 */
	private OnSoapResponse mOnSoapResponse = new OnSoapResponse() {

		@Override
		public void onSoapResonse(Response response) {
			Log.i(TAG, "onSoapResonse()");

			// A null timer means a timeout or a final report already happened, so this reply is
			// dropped.
			if(mCountDownTimer == null) {
				Log.i(TAG, "mCountDownTimer == null");
				return;
			}

			boolean certSuccess = false;
			boolean smsEnable = false;
			String responseMsg = null;
			if(response == null) {
				Log.i(TAG, "response null!!");

			} else {
				if(response.getBody() != null) {

					String resposeText = response.getBody().getRspnsText();

					UnityCertUUIDInfo info = parseXml(response.getXml());
					if(response.getBody().getRspnsCode() == 1) {

						String tokenInfo = null;
						if(info != null){
							tokenInfo = info.getTokenInfo();
						}
						
						if(!TextUtils.isEmpty(tokenInfo)) {
							// The token is saved under the id returned by the service, not under
							// unityId.
							uuIdUnityCert.saveTokenInfo(info.getUnityId(), info.getTokenInfo());
						}

						certSuccess = true;
						writeErrorLog(CERT_SUCCESS);
						if(info != null) {
							saveLastCertInfo(mContext, unityId, unityPw, info.getUnityId(), info.getUnityPw(), info.getUnityUrl(), tokenInfo);
						}
					} else {
						responseMsg = response.getBody().getRspnsText();
						writeErrorLog(responseMsg);
						// When the service asks for SMS verification, smsEnable is set and the
						// resend logic below is skipped.
						if( info != null && info.needSmsCert()) {
							smsEnable = true;
						}
					}
					if(DEBUG) {
						Log.i(TAG, "xml = "+response.getXml());
						Log.i(TAG, "response code = "+response.getBody().getRspnsCode());
						Log.i(TAG, "response text = "+response.getBody().getRspnsText());
						Log.i(TAG, "response info = "+response.getBody().getInfo().toString());
					}
					if(mIntegratedCertListener != null){
						mIntegratedCertListener.onIntegratedCertResponseMsg(certSuccess, getErrorMessage(resposeText));
					}

					// Only the three network codes are retried. A ", 1003]" also marks the client
					// as down, which affects the timeout message later.
					if(responseMsg != null && 
							(responseMsg.contains(CERT_ERROR_SERVER_DOWN) ||
									responseMsg.contains(CERT_ERROR_SERVER_HANG) ||
									responseMsg.contains(CERT_ERROR_CLIENT_DOWN))){

						if(responseMsg.contains(CERT_ERROR_CLIENT_DOWN)) {
							mClientNetworkDown = true;
						}
						
						if(!smsEnable) {
							if (mCountDownTimer == null) {
								mReqUUID = false;
							} else if (responseMsg.contains(CERT_ERROR_SERVER_HANG)) {
								uuIdUnityCert();
							} else {
								mReqUUID = true;
							}
						}
						return;
					}
				}
			}

			if( mIntegratedCertListener != null) {
				cancelTimer();
				if(smsEnable) {
					// Reparses the reply to get certNo, which becomes the message passed to the
					// listener.
					UnityCertUUIDInfo unityCertUUIDInfo = parseXml(response.getXml());
					if(unityCertUUIDInfo != null) {
						String certNo = unityCertUUIDInfo.getCertNo();
						if (certNo != null) {
							certNo = certNo.trim();
						}
						responseMsg = certNo;
					}
				} 
				// Once the client network has been marked down, the listener is always told that
				// no login is needed.
				if(mClientNetworkDown) {
					mNeedLoginFlag = false;
				}
				mIntegratedCertListener.onIntegratedCertResponse(certSuccess, smsEnable, mNeedLoginFlag, false, responseMsg);				
			}
		}
	};

	/**
	 * Gson maps stored JSON into these fields by name, so the names must match the keys that
	 * saveLastCertInfo writes.
	 */
	class CertInfo{
		public String user_id;
		public String user_pwd;
		public String cert_id;
		public String cert_pw;
		public String cert_url;
		public String cert_token;
	}

	/**
	 * Clears the whole preference file, meaning every user's stored entry, and blanks the saved
	 * tokens in whichever library clients exist.
	 */
	public void initCertInfo(Context context) {

		if(context == null) {
			return;
		}

		SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();

		mNeedLoginFlag = false;

		if(uuIdUnityCert!= null){
			uuIdUnityCert.saveTokenInfo(unityId, "");
		}

		if(numberUnityCert!= null){
			numberUnityCert.saveTokenInfo("");
		}
	}

	/**
	 * If any argument other than token is null, nothing is written. For example, a stored token
	 * "abc" followed by a new empty token leaves "abc" in the saved entry. commit() writes
	 * synchronously.
	 */
	private void saveLastCertInfo(Context context, String userId, String userPw, String certId, String certPw, String certUrl, String token) {
		if(context == null || userId == null || userPw == null || certId == null || certPw == null || certUrl == null) {
			return;
		}

		SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		Gson gson = new Gson();
		String json = sp.getString(userId, null);
		String oldToken = null;
		if(!TextUtils.isEmpty(json)) {
			try {
				CertInfo oldInfo = gson.fromJson(json, CertInfo.class);
				oldToken = oldInfo.cert_token;
			} catch(Exception e) {
				oldToken = null;
			}
		}

		JsonObject jsonObject = new JsonObject(); 
		jsonObject.addProperty("user_id", userId); 
		jsonObject.addProperty("user_pwd", userPw); 
		jsonObject.addProperty("cert_id", certId); 
		jsonObject.addProperty("cert_pw", certPw); 
		jsonObject.addProperty("cert_url", certUrl); 
		// a new token wins, otherwise the stored one is kept
		jsonObject.addProperty("cert_token", (!TextUtils.isEmpty(token)) ? token : oldToken); 
		json = gson.toJson(jsonObject);
		editor.putString(userId, json);
		editor.commit();
	}

	/**
	 * Reads the JSON entry stored under key and returns the requested field. When there is no
	 * entry, the JSON cannot be parsed, or item is not a known field, it falls back to reading
	 * item itself as a plain preference key. A known field that is null in the JSON returns null,
	 * with no fallback.
	 */
	private String getLastCertInfo(Context context, String key, String item) {
		if(context == null) {
			return null;
		}

		SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
		if(sp == null) {
			return null;
		}
		Gson gson = new Gson();
		String json = sp.getString(key, null);
		if(!TextUtils.isEmpty(json)) {
			try {
				CertInfo oldInfo = gson.fromJson(json, CertInfo.class);

				if("user_id".equals(item)) {
					return oldInfo.user_id;
				} else if("user_pwd".equals(item)) {
					return oldInfo.user_pwd;
				} else if("cert_url".equals(item)) {
					return oldInfo.cert_url;
				} else if("cert_id".equals(item)) {
					return oldInfo.cert_id;
				} else if("cert_pw".equals(item)){
					return oldInfo.cert_pw;
				} else if("cert_token".equals(item)){
					return oldInfo.cert_token;
				}
			} catch (Exception e) {

			}
		}		

		return sp.getString(item, null);		
	}

	/**
	 * key is the user id or phone number that the entry was saved under.
	 */
	public String getUserId(Context context, String key) {
		return getLastCertInfo(context, key, "user_id");
	}

	public String getUserPwd(Context context, String key) {
		return getLastCertInfo(context, key, "user_pwd");
	}

	public String getCertUrl(Context context, String key) {
		return getLastCertInfo(context, key, "cert_url");
	}

	public String getCertId(Context context, String key) {
		return getLastCertInfo(context, key, "cert_id");
	}

	public String getCertPwd(Context context, String key) {
		return getLastCertInfo(context, key, "cert_pw");
	}

	public String getCertToken(Context context, String key) {
		return getLastCertInfo(context, key, "cert_token");
	}

	/**
	 * Checks ", 1001]", then ", 1002]", then ", 1003]" and swaps in the full message for the first
	 * match. Other text is returned as it is, and null or empty text gives null.
	 */
	private String getErrorMessage(String code) {
		if(!TextUtils.isEmpty(code)) {
			if(code.contains(CERT_ERROR_SERVER_DOWN)) {
				return CERT_ERROR_SERVER_DOWN_MSG;
			} else if(code.contains(CERT_ERROR_SERVER_HANG)) {
				return CERT_ERROR_SERVER_HANG_MSG;
			} else if(code.contains(CERT_ERROR_CLIENT_DOWN)) {
				return CERT_ERROR_CLIENT_DOWN_MSG;
			}
			return code;
		}
		return null;
	}

	/**
	 * onIntegratedCertResponseMsg carries an in-progress text; onIntegratedCertResponse carries
	 * the final result and its flags.
	 */
	public interface IpgP929IntegratedCertListener {
		public void onIntegratedCertResponse(boolean certSuccess, boolean smsEnable, boolean needLogin, boolean getByPass, String msg);
		public void onIntegratedCertResponseMsg(boolean certSuccess, String certResponseMsg);
	}
	
	private String generateErrorMessage(String msg)
	{
		if ((msg == null) || msg.isEmpty())
		{
			return msg;
		}

		String ip = "";
        String pattern = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
        Pattern patt = Pattern.compile(pattern);
        Matcher m = patt.matcher(msg);
        while(m.find()){
            ip = m.group();
            String ipIsolated = "";
            try {
            	if (msg.substring(msg.indexOf(ip) + ip.length(), msg.indexOf(ip) + ip.length() + 1).equals(":")) { 
	                ipIsolated = msg.substring(msg.indexOf(ip), msg.indexOf(ip) + ip.length() + 5);
	            } else if (msg.contains("from")) {
	                ipIsolated = msg.substring(msg.indexOf(ip), msg.indexOf(ip) + ip.length() + 13);
	            }
	        } catch (Exception e) {
	        	
	        }
            if (ip.lastIndexOf("70") > 0) {
                msg = generateErrorMessage(msg, false);
            } else if (ip.lastIndexOf("74") > 0) {
                msg = generateErrorMessage(msg, true);
            } else {
                if (msg.contains("cert")) {
                    if (msg.contains("dev")) {
                        msg = generateErrorMessage(msg, true);
                    } else {
                        msg = generateErrorMessage(msg, false);
                    }
                } else {
                	try {
                		msg = msg.substring(0, msg.indexOf("Failed to connect to") + 20) + " x.x.x.x";
                	} catch (Exception e) {
                		
                	}
                }
            }
        }

        return msg;
	}
	
	/**
	 * Keeps the text up to the end of "Failed to connect to", which is 20 characters, then appends
	 * the development- or operating-server label. If the substring throws, the result stays empty
	 * and the original message is returned.
	 */
	private String generateErrorMessage(String msg, boolean isDev) {
		String changedErrorMsg = "";
		try {
			changedErrorMsg = msg.substring(0, msg.indexOf("Failed to connect to") + 20) + (isDev ? " 개발서버" : " 운영서버");
		} catch (Exception e) {
			
		}
		if (!TextUtils.isEmpty(changedErrorMsg))
		{
			return changedErrorMsg;
		}
		return msg;
	}
	
	/**
	 * Scrubs the text first, then appends it to a per-day file named mcptt_cert_log_yyyyMMdd.txt
	 * under ipg_log on external storage. Each entry starts with "\n\r" and a timestamp in
	 * yyyyMMdd_HHmmss_SSS format. Every exception is caught and only its stack trace is printed.
	 */
	private void writeErrorLog(String msg) {
		msg = generateErrorMessage(msg);
		if (TextUtils.isEmpty(msg))
		{
			Log.e(TAG, "writeErrorLog() error message is null");
			return;
		}

		try {
			String path = Environment.getExternalStorageDirectory() + "/ipg_log";
			File f1 = new File(path);

			// mkdir creates only this single directory level under the external storage root.
			if (!f1.exists()) {
				f1.mkdir();
			}

			Calendar cal = Calendar.getInstance();
			Date d = cal.getTime();	    	

			SimpleDateFormat sdfDir = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			String logDate = sdfDir.format(d);

			SimpleDateFormat sdfLog = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault());
			String nowTime = sdfLog.format(d);

			StringBuffer outStrBuf = new StringBuffer(); 
			outStrBuf.append(Environment.getExternalStorageDirectory()).append("/ipg_log/mcptt_cert_log_").append(logDate).append(".txt");

			// Opens the file in append mode, so entries from the same day build up in one file.
			BufferedWriter writer = new BufferedWriter(new FileWriter(outStrBuf.toString(), true));
			writer.write("\n\r" + nowTime + "  " + msg);

			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}       	
	} 
}
