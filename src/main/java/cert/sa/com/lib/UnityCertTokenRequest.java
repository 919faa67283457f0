/*
 * Token request for the UnityCertToken SOAP method: setParams loads the arguments into the shared
 * params under the service's property names, and request sends them through the base class.
 */
package cert.sa.com.lib;

import android.content.Context;

public class UnityCertTokenRequest extends Request {
    /**
     * Any exception that escapes the base call is printed and turned into null.
     */
    public Response request() {
        try {
            return super.request("UnityCertToken", this.params);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public UnityCertTokenRequest(Context context) {
        super(context);
    }

    /**
     * Clears earlier params first. It also sets the process-wide cert key, so the key applies to
     * every later request of any type. Several arguments are renamed on the way: hp goes to
     * mobileNo, osver to os, devicetype to osflag and serial to rndKeyCd.
     */
    public void setParams(String certkey, String unityId, String unityPw, String hp, String goodsCd, String gflag, String telecom, String modelNm, String trmnlMakr, String frmwrVer, String imeiSn, String appVer, String appCd, String conectBsnm, String conectKnd, String osver, String devicetype, String serial, String uuid, String tokenInfo) {
        super.clearParams();
        Request.setCertKey(certkey);
        super.setParam("unityId", unityId);
        super.setParam("unityPw", unityPw);
        super.setParam("mobileNo", hp);
        super.setParam("telecom", telecom);
        super.setParam("goodsCd", goodsCd);
        super.setParam("gflag", gflag);
        super.setParam("modelNm", modelNm);
        super.setParam("trmnlMakr", trmnlMakr);
        super.setParam("frmwrVer", frmwrVer);
        super.setParam("imeiSn", imeiSn);
        super.setParam("appVer", appVer);
        super.setParam("appCd", appCd);
        super.setParam("conectBsnm", conectBsnm);
        super.setParam("conectKnd", conectKnd);
        super.setParam("os", osver);
        super.setParam("osflag", devicetype);
        super.setParam("uuid", uuid);
        super.setParam("tokenInfo", tokenInfo);
        super.setParam("rndKeyCd", serial);
    }
}
