/*
 * Assembles parameters for the CertToken operation and sends them through the base Request class.
 * A caller fills the shared params field with a setParams overload, then calls request(), which
 * passes the operation name and that field to the inherited request method.
 */
package kr.co.evvodex.pltfom.unitycert.soap.request;

import android.content.Context;
import android.util.Log;

import kr.co.evvodex.pltfom.unitycert.soap.Request;
import kr.co.evvodex.pltfom.unitycert.soap.Response;

/**
 * 인증서 토큰 정보
 */
public class CertTokenRequest extends Request {

	public CertTokenRequest(Context context) {
		super(context);
	}

	/**
	 * Any Exception from the base call is printed and swallowed, so the result is null on failure
	 * and callers must check for null before reading it.
	 */
	@Override
	public Response request() {
		Response res = null;
		try {
			res = super.request("CertToken", this.params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public void setParams(
			String unityId,
			String unityPw,
			String mobileNo,
			String tokenInfo,
			String goodsCd) {
		// Passes "" for telecom through conectKnd, so all fourteen keys are still set, empty
		// rather than absent.
		this.setParams(
				unityId, unityPw, mobileNo, tokenInfo, goodsCd
				, "", "", "", "", "", "", "", "", ""
				);
		
	}
	
	public void setParams(
			String unityId,
			String unityPw,
			String mobileNo,
			String tokenInfo,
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
		// Clearing comes before the fourteen setParam calls, so a second setParams call keeps none
		// of the first call's values.
		super.clearParams();
		super.setParam("unityId", unityId);
		super.setParam("unityPw", unityPw);
		super.setParam("mobileNo", mobileNo);
		super.setParam("tokenInfo", tokenInfo);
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
