/*
 * Assembles parameters for the IssueToken operation, which takes no token or certificate number,
 * only account, phone and goods fields plus nine optional device fields. setParams fills the
 * shared params field, and request() then passes the operation name and that field to the base
 * class.
 */
package kr.co.evvodex.pltfom.unitycert.soap.request;

import android.content.Context;
import android.util.Log;

import kr.co.evvodex.pltfom.unitycert.soap.Request;
import kr.co.evvodex.pltfom.unitycert.soap.Response;

public class IssueTokenRequest extends Request {

	public IssueTokenRequest(Context context) {
		super(context);
	}

	/**
	 * Returns null instead of throwing when the base call fails with any Exception.
	 */
	@Override
	public Response request() {
		Response res = null;
		try {
			res = super.request("IssueToken", this.params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public void setParams(
			String unityId,
			String unityPw,
			String mobileNo,
			String goodsCd) {
		// Four given values plus nine "" values match the thirteen parameters of the long
		// overload.
		this.setParams(
				unityId, unityPw, mobileNo, goodsCd
				, "", "", "", "", "", "", "", "", ""
				);
		
	}
	
	public void setParams(
			String unityId,
			String unityPw,
			String mobileNo,
			String goodsCd,
			String telecom,
			String modelNm,
			String trmnlMakr,
			String frmwrVer,
			String imeiSn,
			String appVer,
			String appCd,
			String conectBsnm,
			String conectKnd
			) {
		Log.i(super.getClassName(), "setParams");
		// Clearing first means each setParams call replaces, not adds to, the previous thirteen
		// keys.
		super.clearParams();
		super.setParam("unityId", unityId);
		super.setParam("unityPw", unityPw);
		super.setParam("mobileNo", mobileNo);
		super.setParam("goodsCd", goodsCd);
		super.setParam("telecom", telecom);
		super.setParam("modelNm", modelNm);
		super.setParam("trmnlMakr", trmnlMakr);
		super.setParam("frmwrVer", frmwrVer);
		super.setParam("imeiSn", imeiSn);
		super.setParam("appVer", appVer);
		super.setParam("appCd", appCd);
		super.setParam("conectBsnm", conectBsnm);
		super.setParam("conectKnd", conectKnd);
	}

}
