/*
 * Collects device and app parameters for the IssueRandomKeyToken operation and sends them through
 * Request. Unlike the other token requests, it carries no account ID, password or phone number.
 * setParams must run before request, which returns null if the call throws.
 */
package cert.sa.com.lib;

import android.content.Context;

public class IssueRandomKeyTokenRequest extends Request {
    @Override
    public Response request() {
        try {
            return super.request("IssueRandomKeyToken", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null signals a failed call; the stack trace is printed instead of being rethrown.
        return null;
    }

    public IssueRandomKeyTokenRequest(Context context) {
       super(context);
    }

    public void setParams(
            String certKey,
            String goodsCd,
            String gflag,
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

        // Clears earlier parameters, then sets the shared class-level cert key before the per-call
        // values.
        super.clearParams();
        Request.setCertKey(certKey);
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
        super.setParam("os", os);
        super.setParam("osflag", osflag);
        super.setParam("uuid", uuid);
        super.setParam("rndKeyCd", rndKeyCd);
    }
}
