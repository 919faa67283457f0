/*
 * Prepares and sends an IssueToken call. setParams clears old values, sets the shared cert key and
 * stores the account, phone, certNo, device and app fields. request then sends them under the
 * IssueToken operation name, and any exception is printed and turned into a null result.
 */
package cert.sa.com.lib;

import android.content.Context;
import android.util.Log;

public class IssueTokenRequest extends Request {
    @Override
    public Response request() {
        try {
            return super.request("IssueToken", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Callers must treat null as a failed request.
        return null;
    }

    public IssueTokenRequest(Context context) {
       super(context);
    }

    public void setParams(
            String certKey,
            String unityId,
            String unityPw,
            String mobileNo,
            String goodsCd,
            String certNo,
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
            String gflag,
            String uuid,
            String rndKeyCd) {

        Log.i(super.getClassName(), "setParams");

        super.clearParams();
        // Called on the class, so the key is shared by every Request rather than held by this
        // instance.
        Request.setCertKey(certKey);
        super.setParam("unityId", unityId);
        super.setParam("unityPw", unityPw);
        super.setParam("mobileNo", mobileNo);
        super.setParam("goodsCd", goodsCd);
        // Here certNo takes the place of the tokenInfo value that CertTokenRequest sends.
        super.setParam("certNo", certNo);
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
        super.setParam("gflag", gflag);
    }
}
