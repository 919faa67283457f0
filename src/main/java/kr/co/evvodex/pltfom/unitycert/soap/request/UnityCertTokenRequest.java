/*
 * Assembles parameters for the UnityCertToken operation and sends them through the base Request
 * class. One of the setParams overloads fills the shared params field, then request() passes the
 * operation name and that field to the inherited request method.
 */
package kr.co.evvodex.pltfom.unitycert.soap.request;

import android.content.Context;
import android.util.Log;

import kr.co.evvodex.pltfom.unitycert.soap.Request;
import kr.co.evvodex.pltfom.unitycert.soap.Response;

public class UnityCertTokenRequest extends Request {

	public UnityCertTokenRequest(Context context) {
		super(context);
	}

	/**
	 * Exceptions from the base call are printed and swallowed, so a null result signals failure.
	 */
	@Override
	public Response request() {
		Response res = null;
		try {
			res = super.request("UnityCertToken", this.params);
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
		// The token and goods values are followed by nine "" values for the device and connection
		// fields, giving fourteen arguments.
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
		// Parameters are cleared before the fourteen keys are set, so a reused request carries
		// only this call's values.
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
