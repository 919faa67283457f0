/*
 * Sends one SOAP call to the certification web service and turns the reply into a typed Response.
 * A concrete subclass fills params, and its request() then calls request(methodName, params). That
 * method checks connectivity, builds the envelope with the shared certKey, posts it to the
 * development or operating URL that OP_MODE selects, and walks the raw reply XML down to the
 * result element. The static URL, key and mode fields are shared by every request in the process,
 * so their setters change all later calls. Failures become a synthetic error document that the
 * same response class parses, so callers get one result type either way.
 */
package cert.sa.com.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xml.sax.InputSource;

public abstract class Request extends ClassEx {
    private static boolean OP_MODE = false; //true:운영서버,false:개발서버
    private static String  REQ_OPR_URL = "https://cert.example/platform/unitycert/CUnityCertXml2.asmx";
    private static String  REQ_DEV_URL = "https://certdev.example/platform/unitycert/CUnityCertXml2.asmx";
    private static String  CERT_KEY    = "YOUR_CERT_KEY";
    private static final String NAME_SPACE = "http://unitycert.example/";
    private Context mContext = null;
    /**
     * Timeout in seconds; request multiplies it by 1000 and uses the result for both the
     * connection and the read limit, so 10 gives 10000 ms for each.
     */
    protected int   _timeout;
    /**
     * SOAP properties for the next call, keyed by property name; a later setParam with the same
     * key replaces the earlier value.
     */
    protected HashMap<String, Object> params = new HashMap<String, Object>();
    /**
     * Each subclass implements this by calling the protected request with its own SOAP method name
     * and params.
     */
    public abstract Response request();

    /**
     * Returns null when an expected element is missing or when this is not one of the five known
     * request types; network and I/O failures come back as an error response from
     * exceptionHandling instead.
     */
    protected Response request(String methodName, HashMap<String, Object> soapParams) throws JDOMException, IOException {
        String ver = "Andorid uuid library 2020-08-28 15:00:00 ";
        Log.i("Ver",ver);
        // This check runs before anything is built, so a device that is offline or in airplane
        // mode gets error code 1003 without a connection attempt.
        if (this.getNetworkState() == false) {
            return this.exceptionHandling(new ConnectException("Client network down."), "1003");
        }

        SoapObject soapObj = new SoapObject(NAME_SPACE, methodName);
        // certKey is always the first property; the caller's entries follow in HashMap iteration
        // order, which need not match the order of the setParam calls.
        soapObj.addProperty("certKey", CERT_KEY);

        Iterator itr = soapParams.entrySet().iterator();

        while (itr.hasNext()) {
            Map.Entry entry = (Map.Entry)itr.next();
            soapObj.addProperty((String)entry.getKey(), entry.getValue());
        }

        // 110 is the ksoap2 version constant for a SOAP 1.1 envelope.
        SoapSerializationEnvelope soapendv = new SoapSerializationEnvelope(110);
        soapendv.setOutputSoapObject(soapObj);
        soapendv.xsd = NAME_SPACE;
        soapendv.dotNet = true;

        try {
            // The URL is read on every call, so setOpMode or setReqUrl take effect on the next
            // request.
            String URL =  REQ_DEV_URL;
            if( OP_MODE )
            {
                URL = REQ_OPR_URL;
            }

            HttpTransportSE ht = new HttpTransportSE(URL, this._timeout * 1000);
            ht.setReadTimeout(this._timeout * 1000);
            // ksoap2 fills responseDump only when debug is set, and the parsing below reads the
            // raw reply text from responseDump rather than from the envelope.
            ht.debug = true;
            // The SOAPAction is the namespace followed by the method name, for example NAME_SPACE
            // plus UnityCertToken.
            ht.call(NAME_SPACE + methodName, soapendv);
            SAXBuilder builder = new SAXBuilder();
            InputSource iSource = new InputSource(new StringReader(ht.responseDump));
            Document doc = builder.build(iSource);
            Element root = doc.getRootElement();

            // Descends from the root to Body, then to the method name plus Response, then to the
            // method name plus Result; for UnityCertToken those are UnityCertTokenResponse and
            // UnityCertTokenResult. Each step matches direct children by exact name only, and a
            // missing level ends the call with null.
            Element node = this.getElement(root.getChildren(), "Body");
            if( node == null )
                return null;
            else
                root = node;

            node = this.getElement(root.getChildren(), methodName+"Response");
            if( node == null )
                return null;
            else
                root = node;

            node = this.getElement(root.getChildren(), methodName+"Result");
            if( node == null )
                return null;
            else
                root = node;

            // A result with no child elements carries a plain value, so its text becomes a
            // SimpleResponse whatever the request type.
            if( root.getChildren().size() == 0 )
                return new SimpleResponse(root);

            node = this.getElement(root.getChildren(), "unityCert");
            if( node == null )
                return null;
            else
                root = node;

            // The runtime type of this request picks the response class, and the raw reply text is
            // stored with it for getXml.
            if( this instanceof CertTokenRequest )
            {
                return new CertTokenResponse(root, ht.responseDump);
            }
            else
            if( this instanceof IssueTokenRequest )
            {
                return new IssueTokenResponse(root, ht.responseDump);
            }
            else
            if( this instanceof IssueRandomKeyTokenRequest )
            {
                return new IssueRandomKeyTokenResponse(root, ht.responseDump);
            }
            else
            if( this instanceof UnityCertTokenRequest )
            {
                return new UnityCertTokenResponse(root, ht.responseDump);
            }
            else
            if( this instanceof UnityCertTokenRequest2 )
            {
                return new UnityCertTokenResponse2(root, ht.responseDump);
            }

            return null;
        } catch (SocketTimeoutException timeoutEx) {
            // Timeouts map to 1002. This clause and the ConnectException clause must stay ahead of
            // the IOException clause, because both exception types are IOExceptions and would
            // otherwise get its codes.
            Log.i("Ver", "Andorid uuid library 2020-08-28 15:00:00 : SocketTimeoutException :" + timeoutEx);
            return this.exceptionHandling(timeoutEx, "1002");
        } catch (ConnectException connEx) {
            Log.i("Ver", "Andorid uuid library 2020-08-28 15:00:00 : ConnectException :" + connEx);
            // A closed stream is reported like a timeout (1002); any other connection failure gets
            // 1001.
            if("Stream closed".equals(connEx.getLocalizedMessage()))
            {
                return this.exceptionHandling(connEx, "1002");
            }else{
                return this.exceptionHandling(connEx, "1001");
            }
        }catch (IOException ioEx) {
            Log.i("Ver","Andorid uuid library 2020-08-28 15:00:00 : IOException  :"+ ioEx);
            if("Stream closed".equals(ioEx.getLocalizedMessage()))
            {
                return this.exceptionHandling(ioEx, "1002");
            }else{
                return this.exceptionHandling(ioEx, "1001");
            }
        } catch (Exception ex) {
            Log.i("Ver","Andorid uuid library 2020-08-28 15:00:00 : Exception  :"+ ex);
            // Anything else maps to 1008, including a JDOMException from a reply that does not
            // parse.
            return this.exceptionHandling(ex, "1008");
        }
    }

    /**
     * Returns the first element in list whose name equals name exactly, or null when nothing
     * matches or the list is empty.
     */
    private Element getElement(List<Element> list, String name) {
        Iterator i = list.iterator();

        Element node;
        do {
            if(!i.hasNext()) {
                return null;
            }

            node = (Element)i.next();
        } while(!node.getName().equals(name));

        return node;
    }

    /**
     * Builds a small document whose body has rspnsCode -1 and whose rspnsText is the bracketed
     * prefix with the code followed by the exception message. A null message appears as the word
     * null. The document is parsed and handed, with empty raw text, to the same response class a
     * success would use. Returns null if parsing fails or this is not a known request type.
     */
    private Response exceptionHandling(Exception ex, String errcode) {
        String errMsg = "[통합인증, " + errcode + "] " + ex.getLocalizedMessage();
        // the message is embedded as XML text, so markup characters must be escaped
        errMsg = errMsg.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String xmlText = "<root><header></header><body><rspnsCode>-1</rspnsCode><rspnsText>" + errMsg + "</rspnsText></body></root>";
        SAXBuilder builder = new SAXBuilder();

        try {
            InputStream in = new ByteArrayInputStream(xmlText.getBytes("UTF-8"));
            Document doc = builder.build(in);
            Element root = doc.getRootElement();
            if (this instanceof CertTokenRequest) {
                return new CertTokenResponse(root, "");
            }
            else
            if (this instanceof IssueTokenRequest) {
                return new IssueTokenResponse(root, "");
            }
            else
            if (this instanceof IssueRandomKeyTokenRequest) {
                return new IssueRandomKeyTokenResponse(root, "");
            }
            else
            if (this instanceof UnityCertTokenRequest) {
                return new UnityCertTokenResponse(root, "");
            }
            else
            if (this instanceof UnityCertTokenRequest2) {
                return new UnityCertTokenResponse2(root, "");
            }

            return null;
        } catch (Exception parseEx) {
            parseEx.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the URL of whichever server OP_MODE selects at the time of this call, so call
     * setOpMode first; switching mode afterwards leaves this URL in the other server's slot.
     */
    public static void setReqUrl(String reqUrl) {
        if (OP_MODE) {
            REQ_OPR_URL = reqUrl;
        } else {
            REQ_DEV_URL = reqUrl;
        }

    }

    /**
     * Shared by all requests; the token request setParams methods also overwrite it.
     */
    public static void setCertKey(String certKey) {
        CERT_KEY = certKey;
    }

    public static boolean isOpMode() {
        return OP_MODE;
    }

    public static void setOpMode(boolean opMode) {
        OP_MODE = opMode;
    }

    public Request(Context context) {
        this.mContext = context;
    }

    public void clearParams() {
        this.params = new HashMap();
    }

    public void setParam(String key, String value) {
        this.params.put(key, value);
    }

    /**
     * True only when airplane mode is off and the active network is connected and is mobile (type
     * 0) or Wi-Fi (type 1). Any other network type, or no active network, gives false.
     */
    public Boolean getNetworkState() {
        ConnectivityManager connectivity = (ConnectivityManager)this.mContext.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        Context context = this.mContext.getApplicationContext();
        ContentResolver contentResolver = context.getContentResolver();
        int airPlane = Settings.System.getInt(contentResolver, "airplane_mode_on", 0);
        if (airPlane == 1) {
            return false;
        } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int network = activeNetworkInfo.getType();
            return  network == 1 || network == 0 ? true : false;
        } else {
            return false;
        }
    }
}
