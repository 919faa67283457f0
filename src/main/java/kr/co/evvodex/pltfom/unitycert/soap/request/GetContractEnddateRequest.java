/*
 * Sends the getContractEnddate operation with two parameters, unityId and mobileNo, which
 * setParams must store before request() is called; request() returns null if the base call throws.
 */
package kr.co.evvodex.pltfom.unitycert.soap.request;

import android.content.Context;
import android.util.Log;

import kr.co.evvodex.pltfom.unitycert.soap.Request;
import kr.co.evvodex.pltfom.unitycert.soap.Response;

/**
 * 계약만료정보 조회 (UnityCert)
 */
public class GetContractEnddateRequest extends Request {

	public GetContractEnddateRequest(Context context) {
		super(context);
	}

	@Override
	public Response request() {
		Response res = null;
		try {
			res = super.request("getContractEnddate", this.params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	public void setParams(
			String unityId,
			String mobileNo
			) {
		// Clears earlier parameters first, so only these two keys go with the call.
		Log.i(super.getClassName(), "setParams");
		super.clearParams();
		super.setParam("unityId", unityId);
		super.setParam("mobileNo", mobileNo);
	}

}
