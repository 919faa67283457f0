/*
 * Starts the two token requests and keeps device and session values in one private preference
 * file. Both request methods follow the same steps: build the request with the context, copy the
 * stored timeout into it, fill its parameters, then hand it to a new SoapRequestTask with the
 * caller's callback. A change made with setTimeout therefore applies from the next request on.
 */
package cert.sa.com.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Asynchronous facade: each call builds its request with the stored timeout and runs it on a
 * SoapRequestTask, which hands the parsed reply (or null) to the callback. The device UUID, the
 * per-user token and the timeout are kept in shared preferences.
 */
public class UnityCert extends ClassEx {
    /**
     * Name of the preference file that every getter and setter here reads and writes.
     */
    private static final String PREFS = "cert.sa.com.lib";
    private Context context = null;

    public UnityCert(Context context) {
        this.context = context;
    }

    public void unityCertToken(String certkey, String unityId, String unityPw, String hp, String goodsCd, String gflag,
            String telecom, String modelNm, String trmnlMakr, String frmwrVer, String imeiSn, String appVer,
            String appCd, String conectBsnm, String conectKnd, String osver, String devicetype, String serial,
            String uuid, String tokenInfo, OnSoapResponse callback) {
        Log.d(getClassName(), "unityCertToken");
        UnityCertTokenRequest req = new UnityCertTokenRequest(context);
        // Read at call time and copied before the task runs, so each request keeps the timeout
        // stored when it was made; 5 if setTimeout was never called.
        req._timeout = getTimeout();
        req.setParams(certkey, unityId, unityPw, hp, goodsCd, gflag, telecom, modelNm, trmnlMakr, frmwrVer, imeiSn,
                appVer, appCd, conectBsnm, conectKnd, osver, devicetype, serial, uuid, tokenInfo);
        // A new task for each call; the method returns at once and the reply comes only through
        // callback.
        new SoapRequestTask().run(req, callback);
    }

    public void issueToken(String certKey, String unityId, String unityPw, String mobileNo, String goodsCd,
            String certNo, String telecom, String modelNm, String trmnlMakr, String frmwrVer, String imeiSn,
            String appVer, String appCd, String conectBsnm, String conectKnd, String os, String osflag, String gflag,
            String uuid, String rndKeyCd, OnSoapResponse callback) {
        Log.d(getClassName(), "issueToken");
        IssueTokenRequest req = new IssueTokenRequest(context);
        req._timeout = getTimeout();
        req.setParams(certKey, unityId, unityPw, mobileNo, goodsCd, certNo, telecom, modelNm, trmnlMakr, frmwrVer,
                imeiSn, appVer, appCd, conectBsnm, conectKnd, os, osflag, gflag, uuid, rndKeyCd);
        new SoapRequestTask().run(req, callback);
    }

    /** The stored device UUID, or null before setUUID. */
    public String getUUID() {
        return prefs().getString("UUID", null);
    }

    public void setUUID(String uuid) {
        // commit writes synchronously, so a getUUID right after this sees the new value.
        prefs().edit().putString("UUID", uuid).commit();
    }

    public String createUUID() {
        // Only makes a random UUID; nothing is stored until setUUID is called with it.
        return UUID.randomUUID().toString();
    }

    /** The token last issued to this user, "" when none. */
    public String readTokenInfo(String unityId) {
        // The key is per user: unityId "abc" reads TOKEN_INFO_abc, and a null unityId reads
        // TOKEN_INFO_null.
        return prefs().getString("TOKEN_INFO_" + unityId, "");
    }

    public void saveTokenInfo(String unityId, String tokenInfo) {
        prefs().edit().putString("TOKEN_INFO_" + unityId, tokenInfo).commit();
    }

    /** Seconds, for both connecting and reading. */
    public void setTimeout(int timeout) {
        prefs().edit().putInt("timeout", timeout).commit();
    }

    private int getTimeout() {
        return prefs().getInt("timeout", 5);
    }

    private SharedPreferences prefs() {
        // Looked up again on every call, not cached; the context given to the constructor must
        // stay usable while this object is used.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
