/*
 * Base for objects that read a reply's info element.
 */
package kr.co.evvodex.pltfom.unitycert.soap;

import kr.co.evvodex.pltfom.ClassEx;

import org.jdom.Element;

public abstract class Info extends ClassEx {

	public abstract void load(Element element);
}
