package kr.co.evvodex.pltfom.unitycert.soap;

import android.util.Log;

import kr.co.evvodex.pltfom.ClassEx;

import org.jdom.Element;

/**
 * Parsed "header" part of a response; subclasses override load to read their fields.
 */
public abstract class Header extends ClassEx {

	/**
	 * Loads the header; the base implementation only logs the call.
	 * 
	 * @param element
	 *            XML JDom Element
	 */
	public void load(Element element) {
		Log.i(super.getClassName(), "load");
	}
}
