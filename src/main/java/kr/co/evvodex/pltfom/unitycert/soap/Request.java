/*
 * Sends one SOAP operation and turns the outcome into a typed Response. The protected
 * request(operationName, param) first checks connectivity. It then builds a SOAP 1.1 call from the
 * shared cert key and the given parameters, posts it to the development or operation URL, and
 * walks the returned XML down to the result. Network loss, timeouts and other failures become
 * locally built XML carrying a Bypass response code, which the same response class parses. Retries
 * re-enter through the abstract request() that subclasses implement. Mode, URLs and key are
 * static, so every instance shares them.
 */
package kr.co.evvodex.pltfom.unitycert.soap;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import kr.co.evvodex.pltfom.ClassEx;
import kr.co.evvodex.pltfom.unitycert.soap.request.CertTokenRequest;
import kr.co.evvodex.pltfom.unitycert.soap.request.GetContractEnddateRequest;
import kr.co.evvodex.pltfom.unitycert.soap.request.IssueTokenCertNoRequest;
import kr.co.evvodex.pltfom.unitycert.soap.request.IssueTokenRequest;
import kr.co.evvodex.pltfom.unitycert.soap.request.UnityCertTokenRequest;
import kr.co.evvodex.pltfom.unitycert.soap.response.CertTokenResponse;
import kr.co.evvodex.pltfom.unitycert.soap.response.GetContractEnddateResponse;
import kr.co.evvodex.pltfom.unitycert.soap.response.IssueTokenCertNoResponse;
import kr.co.evvodex.pltfom.unitycert.soap.response.IssueTokenResponse;
import kr.co.evvodex.pltfom.unitycert.soap.response.UnityCertTokenResponse;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public abstract class Request extends ClassEx {

	/**
	 * Upper bound on automatic retries after a failed call; it is only used when _autoByPass is
	 * true.
	 */
	public int _recount;
	/**
	 * Timeout in seconds, used for both connecting and reading. For example, 30 becomes 30000 ms.
	 */
	public int _timeout;

	/* I/F parameters */
	protected HashMap<String, Object> params = new HashMap<String, Object>();

	/**
	 * Retries already made in the current failure chain. It is reset to 0 once retries are
	 * exhausted.
	 */
	protected int _recount_temp = 0;
	public Boolean _autoByPass = false;
	/**
	 * Used only by getNetworkState to reach the connectivity service and system settings.
	 */
	private Context mContext = null;

	/**
	 * Entry point that subclasses implement. The catch blocks also call it to retry, so it must
	 * route back to the protected request.
	 */
	public abstract Response request();

	public Request(Context context) {
		this.mContext = context;
	}

	/**
	 * Flow: offline check, then build the call, send it, parse the reply and map it to a response
	 * class. Any exception goes to its retry-or-synthesize handler. Retries call request()
	 * recursively on the same thread, which re-enters this monitor.
	 */
	protected synchronized Response request(String operationName, HashMap<String, Object> param) throws IOException,
			JDOMException {

		// With no network, no call is attempted and no retry is made. A reply with rspnsCode
		// BypassNo is synthesized for the five known request types.
		if (!this.getNetworkState()) {

			String body = "<root><header></header><body><rspnsCode>BypassNo</rspnsCode><rspnsText>";
			body += "[통합인증, 1003] Client Network Down으로 접속 불가합니다. 단말의 Network 상태를 확인해 주십시오.";
			body += "</rspnsText><rspnsDevText>";
			body += "[통합인증, 1003] Client Network Down인 경우, OS에서 제공하는 raw 에러 메시지가 없습니다.";
			body += "</rspnsDevText></body></root>";

			// The synthetic XML has a root with header and body children, the same names
			// Response.load looks for.
			Document jdoc = new SAXBuilder().build(new ByteArrayInputStream(body.getBytes("UTF-8")));
			Element root = jdoc.getRootElement();
			if (this instanceof CertTokenRequest) {
				return new CertTokenResponse(root);
			} else if (this instanceof IssueTokenRequest) {
				return new IssueTokenResponse(root);
			} else if (this instanceof IssueTokenCertNoRequest) {
				return new IssueTokenCertNoResponse(root);
			} else if (this instanceof UnityCertTokenRequest) {
				return new UnityCertTokenResponse(root);
			} else if (this instanceof GetContractEnddateRequest) {
				return new GetContractEnddateResponse(root);
			}
		}

		// certKey is added before the caller's parameters. The param argument is sent, not the
		// params field.
		SoapObject request = new SoapObject(NAME_SPACE, operationName);
		request.addProperty("certKey", CERT_KEY);

		// HashMap iteration order is unspecified, so the order of the SOAP properties is not
		// guaranteed.
		Iterator<Entry<String, Object>> iter = param.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Object> pairs = (Map.Entry<String, Object>) iter.next();
			String key = pairs.getKey();
			Object val = pairs.getValue();
			request.addProperty(key, val);
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

		envelope.setOutputSoapObject(request);
		// Makes ksoap2 serialize in the style .NET web services expect.
		envelope.dotNet = true;

		try {
			// Picks the URL from the static OP_MODE at call time: development by default,
			// operation when OP_MODE is true.
			String url = REQ_DEV_URL;
			if (OP_MODE) {
				url = REQ_OPR_URL;
			}

			int timeout=_timeout * 1000;

			HttpTransportSE ts = new HttpTransportSE(url,timeout);
			ts.setReadTimeout(timeout);
			// ksoap2 fills responseDump only when debug is true, and the parsing below reads
			// responseDump, so this flag is required.
			ts.debug = true;
			// The SOAPAction is the namespace followed by the operation name.
			ts.call(NAME_SPACE + operationName, envelope);

			SAXBuilder builder = new SAXBuilder();
			// external entities in the server response are never resolved
			builder.setEntityResolver(new EntityResolver() {
				// Every external entity or DTD reference resolves to empty input, so parsing never
				// fetches anything.
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			Document jdoc = builder.build(new InputSource(new StringReader(ts.responseDump)));
			Element root = jdoc.getRootElement();

			// The full raw reply is logged only in development mode.
			if (!OP_MODE) {
				Log.d(super.getClassName(), ts.responseDump);
			}

			// Walks Envelope, then Body, then {op}Response, then {op}Result. For example,
			// "IssueToken" looks for IssueTokenResponse and then IssueTokenResult. JDOM getName
			// has no prefix, so soap:Body matches "Body". Any missing step returns null.
			java.util.List<Element> list = root.getChildren();
			Element temp = getElement(list, "Body");
			if (temp == null) {
				return null;
			} else {
				list = temp.getChildren();
			}

			temp = getElement(list, operationName + "Response");
			if (temp == null)
				return null;
			else
				list = temp.getChildren();

			temp = getElement(list, operationName + "Result");
			if (temp == null)
				return null;
			else
				list = temp.getChildren();

            /**
             *  Simple Response
             */
            if(list.size()==0){
                // A result with no child elements carries a plain text value, which is wrapped
                // without looking at the request type.
                return new SimpleResponse(temp);
            }

			// Structured results must hold a unityCert element, and that element, not the root,
			// goes to the typed response.
			temp = getElement(list, "unityCert");
			if (temp == null)
				return null;

			if (this instanceof CertTokenRequest)
				return new CertTokenResponse(temp);
			else if (this instanceof IssueTokenRequest)
				return new IssueTokenResponse(temp);
			else if (this instanceof IssueTokenCertNoRequest)
				return new IssueTokenCertNoResponse(temp);
			else if (this instanceof UnityCertTokenRequest)
				return new UnityCertTokenResponse(temp);
			else if (this instanceof GetContractEnddateRequest)
				return new GetContractEnddateResponse(temp);

		} catch (SocketTimeoutException e) {
			// SocketTimeoutException and ConnectException are subclasses of IOException, so they
			// must be caught before it. With _recount 2, two more attempts are made; a third
			// timeout falls through to the BypassYes reply.
			Log.e(super.getClassName(), e.toString());
			if (_autoByPass && _recount_temp < _recount) {
				++_recount_temp;
				return request();
			}

			// Resets the counter so the next independent call starts fresh.
			_recount_temp = 0; // temp init
			String body = "<root><header></header><body><rspnsCode>BypassYes</rspnsCode><rspnsText>";
			body += "[통합인증, 1002] Server Hang 현상(Server Network Down, 부하, 렉, DB lock, 저장공간 부족 등)으로 Timeout이 발생하여 접속 불가합니다. 서버 상태를 확인해 주십시오.";
			body += "</rspnsText><rspnsDevText>";
			// The message is escaped because it is concatenated into XML text; a raw < or & would
			// make the build below throw.
			body += "[통합인증, 1002] " + escapeXml(e.getLocalizedMessage());
			body += "</rspnsDevText></body></root>";

			Document jdoc = new SAXBuilder().build(new ByteArrayInputStream(body.getBytes("UTF-8")));
			Element root = jdoc.getRootElement();
			if (this instanceof CertTokenRequest) {
				return new CertTokenResponse(root);
			} else if (this instanceof IssueTokenRequest) {
				return new IssueTokenResponse(root);
			} else if (this instanceof IssueTokenCertNoRequest) {
				return new IssueTokenCertNoResponse(root);
			} else if (this instanceof UnityCertTokenRequest) {
				return new UnityCertTokenResponse(root);
			} else if (this instanceof GetContractEnddateRequest) {
				return new GetContractEnddateResponse(root);
			}

		} catch (ConnectException e) {
			Log.e(super.getClassName(), e.toString());
			if (_autoByPass && _recount_temp < _recount) {
				++_recount_temp;
				return request();
			}

			_recount_temp = 0; // temp init
			String body = "<root><header></header><body><rspnsCode>BypassYes</rspnsCode><rspnsText>";
			body += "[통합인증, 1001] Server 웹 서비스 down으로 접속 불가합니다. 서버의 상태를 확인해 주십시오.";
			body += "</rspnsText><rspnsDevText>";
			body += "[통합인증, 1001] " + escapeXml(e.getLocalizedMessage());
			body += "</rspnsDevText></body></root>";

			Document jdoc = new SAXBuilder().build(new ByteArrayInputStream(body.getBytes("UTF-8")));
			Element root = jdoc.getRootElement();
			if (this instanceof CertTokenRequest) {
				return new CertTokenResponse(root);
			} else if (this instanceof IssueTokenRequest) {
				return new IssueTokenResponse(root);
			} else if (this instanceof IssueTokenCertNoRequest) {
				return new IssueTokenCertNoResponse(root);
			} else if (this instanceof UnityCertTokenRequest) {
				return new UnityCertTokenResponse(root);
			} else if (this instanceof GetContractEnddateRequest) {
				return new GetContractEnddateResponse(root);
			}

		} catch (IOException e) {

			Log.e(super.getClassName(), e.toString());
			if (_autoByPass && _recount_temp < _recount) {
				++_recount_temp;
				return request();
			}

			String errorMessage = e.getLocalizedMessage();
			_recount_temp = 0; // temp init
			String body = "<root><header></header><body><rspnsCode>BypassYes</rspnsCode><rspnsText>";
			body += "[통합인증, 1001] Server 웹 서비스 down으로 접속 불가합니다. 서버의 상태를 확인해 주십시오.";
			body += "</rspnsText><rspnsDevText>";
			body += "[통합인증, 1001] " + escapeXml(errorMessage);
			body += "</rspnsDevText></body></root>";

			// An IOException whose message is exactly "Stream closed" gets the timeout text
			// instead of the service-down text.
			if ("Stream closed".equals(errorMessage)) {
				body = "<root><header></header><body><rspnsCode>BypassYes</rspnsCode><rspnsText>";
				body += "[통합인증, 1002] Server Hang 현상(Server Network Down, 부하, 렉, DB lock, 저장공간 부족 등)으로 Timeout이 발생하여 접속 불가합니다. 서버 상태를 확인해 주십시오.";
				body += "</rspnsText><rspnsDevText>";
				body += "[통합인증, 1002] " + escapeXml(errorMessage);
				body += "</rspnsDevText></body></root>";
			}

			Document jdoc = new SAXBuilder().build(new ByteArrayInputStream(body.getBytes("UTF-8")));
			Element root = jdoc.getRootElement();
			if (this instanceof CertTokenRequest) {
				return new CertTokenResponse(root);
			} else if (this instanceof IssueTokenRequest) {
				return new IssueTokenResponse(root);
			} else if (this instanceof IssueTokenCertNoRequest) {
				return new IssueTokenCertNoResponse(root);
			} else if (this instanceof UnityCertTokenRequest) {
				return new UnityCertTokenResponse(root);
			} else if (this instanceof GetContractEnddateRequest) {
				return new GetContractEnddateResponse(root);
			}

		} catch (Exception e) {

			Log.e(super.getClassName(), e.toString());
			if (_autoByPass && _recount_temp < _recount) {
				++_recount_temp;
				return request();
			}

			_recount_temp = 0; // temp init
			String body = "<root><header></header><body><rspnsCode>BypassYes</rspnsCode><rspnsText>";
			body += "[통합인증, 1001] Server 웹 서비스 down으로 접속 불가합니다. 서버의 상태를 확인해 주십시오.";
			body += "</rspnsText><rspnsDevText>";
			body += "[통합인증, 1001] " + escapeXml(e.getLocalizedMessage());
			body += "</rspnsDevText></body></root>";

			Document jdoc = new SAXBuilder().build(new ByteArrayInputStream(body.getBytes("UTF-8")));
			Element root = jdoc.getRootElement();
			if (this instanceof CertTokenRequest) {
				return new CertTokenResponse(root);
			} else if (this instanceof IssueTokenRequest) {
				return new IssueTokenResponse(root);
			} else if (this instanceof IssueTokenCertNoRequest) {
				return new IssueTokenCertNoResponse(root);
			} else if (this instanceof UnityCertTokenRequest) {
				return new UnityCertTokenResponse(root);
			} else if (this instanceof GetContractEnddateRequest) {
				return new GetContractEnddateResponse(root);
			}
		}
		// Reached when this instance is none of the five known request types.
		return null;
	}

	/** Escapes a message so it can be placed as XML text; null becomes "null". */
	private static String escapeXml(String text) {
		// & is replaced first so that the entities added for < and > are not escaped again. For
		// example, "a<b&c" becomes "a&lt;b&amp;c".
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Returns the first direct child whose local name equals the given name, or null if there is
	 * none.
	 */
	private Element getElement(java.util.List<Element> list, String string) {
		Iterator<Element> i = list.iterator();
		while (i.hasNext()) {
			Element temp = (Element) i.next();
			if (temp.getName().equals(string))
				return temp;
		}

		return null;
	}

	/* I/F Setting parames */
	public void clearParams() {
		// Replaces the map rather than clearing it.
		this.params = new HashMap<String, Object>();
	}

	public void setParam(String key, String val) {
		this.params.put(key, val);
	}

	/********************************************************************/
	/** Network Setting State */
	public Boolean getNetworkState() {
		// Airplane mode is checked first and gives false even if a network still reports
		// connected. Otherwise the result is whether an active network exists and is connected.
		ConnectivityManager con = (ConnectivityManager) this.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = con.getActiveNetworkInfo();
		ContentResolver cr = this.mContext.getContentResolver();

		/** 비행기모드일경우 체크하는 루틴 */
		if (Settings.System.getInt(cr, Settings.System.AIRPLANE_MODE_ON, 0) == 1) {
			return false;
		}

		if (info != null && info.isConnected() == true) {
			return true;
		} else {
			return false;
		}

	}

	/********************************************************************/

	// Unitycert Service Address (development / operation)
	private static String REQ_DEV_URL = "https://certdev.service.example:5533/platform/unitycert/xml/UnityCert.asmx";
	private static String REQ_OPR_URL = "https://cert.service.example/platform/unitycert/xml/UnityCert.asmx?WSDL";

	/**
	 * Overwrites the URL for the current mode only, so setOpMode must be called before this for
	 * the intended URL to change.
	 */
	public static void setReqUrl(String url) {
		if (OP_MODE)
			REQ_OPR_URL = url;
		else
			REQ_DEV_URL = url;
	}

	// Service Provider Certificate Key Value
	private static String CERT_KEY = "YOUR_CERT_KEY";

	/**
	 * Sent as the certKey property on every call from every instance.
	 */
	public static void setCertKey(String key) {
		CERT_KEY = key;
	}

	/** operation mode flag [false: develope, true: operation] */
	private static boolean OP_MODE = false;

	public static boolean isOpMode() {
		return OP_MODE;
	}

	/**
	 * Static, so it switches URL choice, raw-reply logging and setReqUrl's target for all
	 * requests.
	 */
	public static void setOpMode(boolean mode) {
		Request.OP_MODE = mode;
	}

	// Service Namespace
	private static final String NAME_SPACE = "http://unitycert.service.example/";

}
