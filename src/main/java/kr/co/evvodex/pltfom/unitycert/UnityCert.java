/*
 * Client wrapper that sends certificate and token SOAP requests and keeps their connection
 * settings in a private SharedPreferences file named "kr.co.evvodex.pltfom.unitycert". Every
 * request method follows the same path. It reads timeout, reconnect count and auto-bypass from
 * preferences at call time, copies them into a new request built with the stored context, and
 * passes the caller's values to setParams. It then calls request() and returns the result only if
 * it is the expected response subclass, otherwise null. The setters write with commit, so a change
 * takes effect on the next request. Without a context nothing is read or written and fixed
 * defaults are used.
 */
package kr.co.evvodex.pltfom.unitycert;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kr.co.evvodex.pltfom.ClassEx;
import kr.co.evvodex.pltfom.unitycert.soap.Response;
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

public class UnityCert extends ClassEx {
    /**
     * Null when built with the no-argument constructor. In that case every preference getter
     * returns its fallback, every setter does nothing, and requests are still created with this
     * null context.
     */
    private Context context = null;

    public UnityCert() {
        this(null);
    }

    public UnityCert(Context context) {
        this.context = context;
    }

    /**
     * Settings are fetched before the request is built, so each call reflects the latest stored
     * timeout, reconnect count and bypass flag.
     */
    public CertTokenResponse certToken(
            String uid,
            String userName,
            String userTel,
            String mobileCo,
            String appName) {
        Log.d(getClassName(),"certToken");

        int     timeout         = getTimeout();
        int     reconnect       = getReconnectCount();
        Boolean autobypass      = getAutoByPass();
        CertTokenRequest req    = new CertTokenRequest(context);
        CertTokenResponse res   = null;

        req._timeout        = timeout;
        req._recount        = reconnect;
        req._autoByPass     = autobypass;
        req.setParams(uid, userName, userTel, mobileCo, appName);

        // A null result, or a Response of a different subclass, falls through and leaves res null,
        // so callers must handle null.
        Response n = req.request();
        if ( n != null && n instanceof CertTokenResponse ) res = (CertTokenResponse)n;

        return res;
   }

    /**
     * Same flow as the five-argument form, but uid and the thirteen j-prefixed values are passed
     * to setParams in the order given.
     */
    public CertTokenResponse certToken(
            String uid,
            String j060, String j070, String j080, String j090, String j100,
            String j110, String j120, String j130, String j140, String j150,
            String j160, String j170, String j180 ) {
        Log.d(getClassName(),"certToken");

        int     timeout         = getTimeout();
        int     reconnect       = getReconnectCount();
        Boolean autobypass      = getAutoByPass();
        CertTokenRequest req    = new CertTokenRequest(context);
        CertTokenResponse res   = null;

        req._timeout        = timeout;
        req._recount        = reconnect;
        req._autoByPass     = autobypass;

        req.setParams(uid, j060, j070, j080, j090, j100,
                            j110, j120, j130, j140, j150,
                            j160, j170, j180);

        Response n = req.request();
        if ( n != null && n instanceof CertTokenResponse ) res = (CertTokenResponse)n;

        return res;
    }

    /**
     * Sends an IssueTokenRequest with four values. The typed response comes back only when
     * request() yields an IssueTokenResponse.
     */
    public IssueTokenResponse issueToken(
            String uid,
            String userTel,
            String info,
            String callURL ) {
        Log.d(getClassName(),"issueToken");

        int     timeout = getTimeout();
        int     reconnect = getReconnectCount();
        Boolean autobypass = getAutoByPass();
        IssueTokenRequest       req = new IssueTokenRequest(context);
        IssueTokenResponse      res = null;

        req._timeout = timeout;
        req._recount = reconnect;
        req._autoByPass = autobypass;

        req.setParams(uid, userTel, info, callURL);
        Response n = req.request();
        if ( n != null && n instanceof IssueTokenResponse ) res = (IssueTokenResponse)n;

        return res;
    }
    /**
     * Overload taking thirteen j-prefixed values. They reach setParams in this exact order, so
     * callers must keep the argument positions.
     */
    public IssueTokenResponse issueToken(
            String  j050,
            String  j060,
            String  j070,
            String  j100,
            String  j110,
            String  j120,
            String  j130,
            String  j140,
            String  j150,
            String  j160,
            String  j170,
            String  j180,
            String  j190) {
        Log.d(getClassName(),"issueToken");

        int timeout                   = getTimeout();
        int reconnect                 = getReconnectCount();
        Boolean autobypass            = getAutoByPass();
        IssueTokenRequest       req   = new IssueTokenRequest(context);
        IssueTokenResponse      res   = null;

        req._timeout                  = timeout;
        req._recount                  = reconnect;
        req._autoByPass               = autobypass;
        req.setParams(j050, j060, j070, j100, j110, j120, j130, j140, j150, j160, j170, j180, j190);
        Response n                    = req.request();
        if ( n != null && n instanceof IssueTokenResponse ) res = (IssueTokenResponse)n;

        return res;
    }

    /**
     * Like issueToken with an extra certNo. The result is null unless request() returns an
     * IssueTokenCertNoResponse.
     */
    public IssueTokenCertNoResponse issueTokenCertNo(
            String uid,
            String userTel,
            String info,
            String callURL,
            String certNo ) {
        Log.d(getClassName(),"issueTokenCertNo");

        int     timeout = getTimeout();
        int     reconnect = getReconnectCount();
        Boolean autobypass = getAutoByPass();
        IssueTokenCertNoRequest       req = new IssueTokenCertNoRequest(context);
        IssueTokenCertNoResponse      res = null;

        req._timeout = timeout;
        req._recount = reconnect;
        req._autoByPass = autobypass;

        req.setParams(uid, userTel, info, callURL, certNo);
        Response n = req.request();
        if ( n != null && n instanceof IssueTokenCertNoResponse ) res = (IssueTokenCertNoResponse)n;

        return res;
    }
    /**
     * Fourteen-value overload. The values are forwarded to setParams positionally and unchanged.
     */
    public IssueTokenCertNoResponse issueTokenCertNo(
            String j050,
            String j060,
            String j070,
            String j100,
            String j110,
            String j120,
            String j130,
            String j140,
            String j150,
            String j160,
            String j170,
            String j180,
            String j190,
            String j200) {
        Log.d(getClassName(),"issueTokenCertNo");

        int timeout                                     = getTimeout();
        int reconnect                                   = getReconnectCount();
        Boolean autobypass                              = getAutoByPass();
        IssueTokenCertNoRequest     req                 = new IssueTokenCertNoRequest(context);
        IssueTokenCertNoResponse    res                 = null;

        req._timeout                                    = timeout;
        req._recount                                    = reconnect;
        req._autoByPass                                 = autobypass;
        req.setParams(j050, j060, j070, j100, j110, j120, j130, j140, j150, j160, j170, j180, j190, j200);
        Response n                                      = req.request();
        if ( n != null && n instanceof IssueTokenCertNoResponse ) res = (IssueTokenCertNoResponse)n;

        return res;
    }
    /**
     * Same five inputs as certToken, but the unified request and response types are used, so the
     * instanceof check is against UnityCertTokenResponse.
     */
    public UnityCertTokenResponse unityCertToken(
            String uid,
            String userName,
            String userTel,
            String mobileCo,
            String appName) {
        Log.d(getClassName(),"unityCertToken");

        int     timeout = getTimeout();
        int     reconnect = getReconnectCount();
        Boolean autobypass = getAutoByPass();
        UnityCertTokenRequest   req = new UnityCertTokenRequest(context);
        UnityCertTokenResponse  res = null;

        req._timeout = timeout;
        req._recount = reconnect;
        req._autoByPass = autobypass;

        req.setParams(uid, userName, userTel, mobileCo, appName);

        Response n = req.request();
        if ( n != null && n instanceof UnityCertTokenResponse ) res = (UnityCertTokenResponse)n;

        return res;
    }
    /**
     * Fourteen-value overload beginning with j000. The values are passed to setParams in order.
     */
    public UnityCertTokenResponse unityCertToken(
            String j000,
            String j060,
            String j070,
            String j100,
            String j110,
            String j120,
            String j130,
            String j140,
            String j150,
            String j160,
            String j170,
            String j180,
            String j190,
            String j200){
        Log.d(getClassName(),"unityCertToken");

        int timeout                                         = getTimeout();
        int reconnect                                       = getReconnectCount();
        Boolean autobypass                                  = getAutoByPass();
        UnityCertTokenRequest   req                         = new UnityCertTokenRequest(context);
        UnityCertTokenResponse  res                         = null;

        req._timeout                                        = timeout;
        req._recount                                        = reconnect;
        req._autoByPass                                     = autobypass;
        req.setParams(j000, j060, j070, j100, j110, j120, j130, j140, j150, j160, j170, j180, j190, j200);
        Response n                                          = req.request();
        if ( n != null && n instanceof UnityCertTokenResponse ) res = (UnityCertTokenResponse)n;

        return res;
    }
    /**
     * Two-value request. The result is null unless request() returns a GetContractEnddateResponse.
     */
    public GetContractEnddateResponse getContractEnddate(
            String pCli_SN,
            String pAuth_service_key) {
        Log.d(getClassName(),"getContractEnddate");

        int timeout                             = getTimeout();
        int reconnect                           = getReconnectCount();
        Boolean autobypass                      = getAutoByPass();
        GetContractEnddateRequest   req         = new GetContractEnddateRequest(context);
        GetContractEnddateResponse  res         = null;

        req._timeout                            = timeout;
        req._recount                            = reconnect;
        req._autoByPass                         = autobypass;
        req.setParams(pCli_SN, pAuth_service_key);
        Response n = req.request();
        if ( n != null && n instanceof GetContractEnddateResponse ) res = (GetContractEnddateResponse)n;

        return res;
    }

    ///////////////설정정보 관리부분////////////////////////////
    public String readTokenInfo() {
        // Returns the stored "TOKEN_INFO" string. It returns "" when there is no context, when
        // nothing has been saved, or when reading throws.
        String idx = "";
        String ret = "";
        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                idx = "TOKEN_INFO";
                ret = prefs.getString(idx, "");
            } catch (Exception e) {
                ret = "";
            }
        }
        return ret;
    }
    /**
     * Stores the value under "TOKEN_INFO" with a synchronous commit. It returns true once the
     * write runs without throwing, and false when there is no context or an exception occurs.
     */
    public boolean saveTokenInfo(String value) {
        boolean ret = false;
        String idx = "";

        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                idx = "TOKEN_INFO";
                editor.putString(idx, value);
                editor.commit();
                ret = true;
            } catch (Exception e) {
                ret = false;
            }
        }
        return ret;
    }
    /**
     * Default settings: bypass on, timeout 5, reconnect count 2.
     */
    public void setAutoByPass() {
        setAutoByPass("Y", 5, 2);
    }
    /**
     * Any case of "y" turns bypass on and any other text turns it off. autobypass must not be
     * null, because equalsIgnoreCase is called on it. A zero timeout or reconnect keeps the stored
     * value, so setAutoByPass("n", 0, 4) stores false, leaves the timeout alone and sets reconnect
     * to 4.
     */
    public void setAutoByPass(String autobypass, int timeout, int reconnect) {
        if (autobypass.equalsIgnoreCase("y")) {
            setAutoByPass(true);
        } else {
            setAutoByPass(false);
        }

        if (timeout != 0) setTimeout(timeout);
        if (reconnect != 0) setReconnectCount(reconnect);
    }
    /**
     * putBoolean unboxes the argument, so a null Boolean throws inside the try and the method
     * returns false without writing.
     */
    public boolean setAutoByPass(Boolean autobypass) {
        boolean ret = false;

        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("autobypass", autobypass);
                editor.commit();
                ret = true;
            } catch (Exception e) {
                ret = false;
            }
        }
        return ret;
    }
    /**
     * Defaults to false when there is no context, no stored value, or a read error.
     */
    public Boolean getAutoByPass() {
        Boolean ret = false;
        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                ret = prefs.getBoolean("autobypass", false);
            } catch (Exception e) {
                ret = false;
            }
        }
        return ret;
    }
    /**
     * Returns true only when a context exists and the commit path completes without an exception.
     */
    public boolean setTimeout(int timeout) {
        boolean ret = false;

        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("timeout", timeout);
                editor.commit();
                ret = true;
            } catch (Exception e) {
                ret = false;
            }
        }
        return ret;
    }
    /**
     * Two different fallbacks apply. Without a context, or on a read error, the result is 10. With
     * a context but no stored value, the result is 5.
     */
    public int getTimeout() {
        int ret = 10;
        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                ret = prefs.getInt("timeout", 5);
            } catch (Exception e) {
                ret = 10;
            }
        }
        return ret;
    }

    /**
     * Unlike the other setters, this one reports nothing. Exceptions are printed and swallowed,
     * and a null context skips the write silently.
     */
    public void setReconnectCount(int reconnect) {
        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("reconnect_count", reconnect );
                editor.commit();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Falls back to 3 without a context or on a read error, and to 2 when a context exists but no
     * count has been stored.
     */
    public int getReconnectCount() {
        int ret                 = 3;

        if (this.context != null) {
            try {
                SharedPreferences prefs = this.context.getSharedPreferences("kr.co.evvodex.pltfom.unitycert", Context.MODE_PRIVATE);
                ret = prefs.getInt("reconnect_count", 2);
            } catch(Exception e) {
                ret = 3;
            }
        }
        return ret;
    }
}
