/*
 * Builds the parameter set for a certificate token call and sends it under the operation name
 * CertToken through the shared Request machinery. Callers run setParams first, then request.
 * request passes this instance's current params and turns any exception into a printed stack trace
 * and a null result.
 */
package cert.sa.com.lib;

import android.content.Context;

public class CertTokenRequest extends Request {
    @Override
    public Response request() {
        try {
            return super.request("CertToken", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null means the call threw, so callers must check for it before using the response.
        return null;
    }

    public CertTokenRequest(Context context) {
       super(context);
    }

    public void setParams(
            String certKey,
            String unityId,
            String unityPw,
            String mobileNo,
            String goodsCd,
            String gflag,
            String tokenInfo,
            String telecom,
            String modelNm,
            String trmnlMakr,
            String frmwrVer,
            String imeiSn,
            String appVer,
            String appCd,
            String conectBsnm,
            String conectKnd,
            String os,
            String osflag,
            String uuid,
            String rndKeyCd) {

        // Clearing first drops any parameters left over from an earlier setParams on the same
        // instance.
        super.clearParams();
        // setCertKey is called on the class, so the key is shared by every Request rather than
        // kept per instance.
        Request.setCertKey(certKey);
        super.setParam("unityId", unityId);
        super.setParam("unityPw", unityPw);
        super.setParam("mobileNo", mobileNo);
        super.setParam("goodsCd", goodsCd);
        super.setParam("gflag", gflag);
        super.setParam("tokenInfo", tokenInfo);
        super.setParam("telecom", telecom);
        super.setParam("modelNm", modelNm);
        super.setParam("trmnlMakr", trmnlMakr);
        super.setParam("frmwrVer", frmwrVer);
        super.setParam("imeiSn", imeiSn);
        super.setParam("appVer", appVer);
        super.setParam("appCd", appCd);
        super.setParam("conectBsnm", conectBsnm);
        super.setParam("conectKnd", conectKnd);
        super.setParam("os", os);
        super.setParam("osflag", osflag);
        super.setParam("uuid", uuid);
        super.setParam("rndKeyCd", rndKeyCd);
    }
}
