/*
 * Wraps a result that has no child elements as text and converts it on demand to boolean, double
 * or int through SysUtil.
 */
package kr.co.evvodex.pltfom.unitycert.soap;

import android.util.Log;

import kr.co.evvodex.pltfom.util.SysUtil;

import org.jdom.Element;

public class SimpleResponse extends Response {
	
	private String response = "";
	
	public SimpleResponse(Element response) {
		super(response);
		Log.i(super.getClassName(), super.getClassSimpleName());
		try {
			// Keeps the element's text; the empty default remains only if reading it throws.
			this.response = response.getText();
		} catch (Exception e) {
			Log.e(super.getClassName(), e.toString());
		}
	}

	public boolean toBoolean() {
		return SysUtil.strToBool(this.response);
	}
	
	public double toDouble() {
		return SysUtil.strToDouble(this.response);
	}
	
	public int toInt() {
		return SysUtil.strToInt(this.response);
	}
	
	@Override
	public String toString() {
		return this.response;
	}
}
