/*
 * Holds the result code and texts common to every reply body and fills them from a JDOM body
 * element. It passes an info element and the children of a list element to the info and list
 * objects, but only if a subclass has set them.
 */
package kr.co.evvodex.pltfom.unitycert.soap;

import kr.co.evvodex.pltfom.ClassEx;

import org.jdom.Element;

public abstract class Body extends ClassEx {

	protected Info info = null;
	protected List list = null;
	protected String rspnsCode;
	protected String rspnsDevText;
	protected String rspnsText;

	public void load(Element element) {

		setRspnsCode(element.getChildText("rspnsCode"));
		setRspnsText(element.getChildText("rspnsText"));
		setRspnsDevText(element.getChildText("rspnsDevText"));

		// A nested part is loaded only when the element holds it and the matching field is
		// non-null; otherwise it is skipped without error.
		if (element.getChild("info") != null) {
			if (info != null) {
				info.load(element.getChild("info"));
			}
		}

		if (element.getChild("list") != null) {
			if (list != null) {
				list.load(element.getChild("list").getChildren());
			}
		}
	}

	public String getRspnsCode() {
		return rspnsCode;
	}

	public void setRspnsCode(String rspnsCode) {
		this.rspnsCode = rspnsCode;
	}

	/**
	 * Returns an empty string rather than null, because getChildText gives null for a missing
	 * child.
	 */
	public String getRspnsText() {
		if (this.rspnsText != null)
			return this.rspnsText;
		else
			return "";
	}

	public void setRspnsText(String rspnsText) {
		this.rspnsText = rspnsText;
	}

	public String getRspnsDevText() {
		if (this.rspnsDevText != null)
			return this.rspnsDevText;
		else
			return "";
	}

	public void setRspnsDevText(String rspnsDevText) {
		this.rspnsDevText = rspnsDevText;
	}

	public Info getInfo() {
		return info;
	}

	public List getList() {
		return list;
	}

}
