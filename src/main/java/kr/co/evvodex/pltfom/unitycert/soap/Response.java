/*
 * Base for parsed replies: it keeps a header and a body and fills them from an element's header
 * and body children. Subclasses must set both fields before load, because load calls them
 * directly.
 */
package kr.co.evvodex.pltfom.unitycert.soap;

import android.util.Log;

import kr.co.evvodex.pltfom.ClassEx;

import org.jdom.Element;

public abstract class Response extends ClassEx {

	protected Header header = null;
	protected Body body = null;

	public Response() {
		Log.i(super.getClassName(), super.getClassSimpleName());
	}

	public Response(Element response) {
		Log.i(super.getClassName(), super.getClassSimpleName());
	}

	/**
	 * 실제 응답정보를 읽는 처리를 정의하는 메소드
	 * 
	 * @param element
	 *            jdom Element
	 */
	protected void load(Element element) {
		// A null header or body, or any parse error, is caught and logged. Load then stops,
		// leaving the remaining children unread.
		try {

			@SuppressWarnings("unchecked")
			java.util.List<Element> list = element.getChildren();
			for (Element temp : list) {
				if (temp.getName().equals("header")) {
					header.load(temp);
				} else if (temp.getName().equals("body")) {
					body.load(temp);
				}
			}

		} catch (Exception e) {
			Log.e(super.getClassName(), e.toString());
		}
	}

	public Header getHeader() {
		return this.header;
	}

	public Body getBody() {
		return body;
	}

}
