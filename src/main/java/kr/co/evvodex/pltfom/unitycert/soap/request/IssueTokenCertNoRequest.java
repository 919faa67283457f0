/*
 * Assembles parameters for the IssueTokenCertNo operation and sends them through the base Request
 * class. A caller fills the shared params field with a setParams overload, then calls request(),
 * which hands the operation name and that field to the inherited request method.
 */
package kr.co.evvodex.pltfom.unitycert.soap.request;

import android.content.Context;
import android.util.Log;

import kr.co.evvodex.pltfom.unitycert.soap.Request;
import kr.co.evvodex.pltfom.unitycert.soap.Response;

/**
 * 인증서 정보조회 및 인증서 발급현황 확인
 */
public class IssueTokenCertNoRequest extends Request {

	public IssueTokenCertNoRequest(Context context) {
		super(context);
	}

	@Override
	public Response request() {
		Response res = null;
		// Any Exception is printed and turned into a null result, so callers must handle null.
		try {
			res = super.request("IssueTokenCertNo", this.params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public void setParams(
			String unityId,
			String unityPw,
			String mobileNo,
			String goodsCd,
			String certNo
			) {
		// The five given values come first, and "" fills the nine fields from telecom to
		// conectKnd, so fourteen keys are always set.
		this.setParams(
				unityId, unityPw, mobileNo, goodsCd, certNo
				, "", "", "", "", "", "", "", "", ""
				);
		
	}
	
	public void setParams(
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
			String conectKnd
			) {
		Log.i(super.getClassName(), "setParams");
		// Parameters are cleared before certNo and the other thirteen keys are set, so repeated
		// setParams calls do not mix values.
		super.clearParams();
		super.setParam("unityId", unityId);
		super.setParam("unityPw", unityPw);
		super.setParam("mobileNo", mobileNo);
		super.setParam("goodsCd", goodsCd);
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
	}

}
