/*
 * An abstract ClassEx subtype whose items are filled from JDOM elements through load.
 */
package kr.co.evvodex.pltfom.unitycert.soap;

import kr.co.evvodex.pltfom.ClassEx;

import org.jdom.Element;

/**
 * Parsed "list" part of a body; each subclass defines how to read its item elements.
 */
public abstract class List extends ClassEx {

	/**
	 * java.util.List is spelled out because, inside this class, the simple name List means this
	 * class.
	 */
	public abstract void load(java.util.List<Element> elements);
}
