/*
 * Reads the common result code and text of a response body from an XML element, then hands the
 * nested info and list elements to objects a subclass has created. Subclasses assign info or list
 * before calling load; if either is left null, its matching element is skipped.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public abstract class Body extends ClassEx {

    protected int rspnsCode;
    protected String rspnsText;

    protected Info info = null;
    protected List list = null;

    public void load(final Element root) {

        Element element;

        setRspnsCode(SysUtil.strToInt(root.getChildText("rspnsCode")));
        setRspnsText(root.getChildText("rspnsText"));

        element =  root.getChild("info");

        // Both must hold, so a missing element or an unset info leaves info untouched.
        if (element != null && this.info != null) {
            info.load(element);
        }

        element =  root.getChild("list");

        if (element != null && this.list != null) {
            list.load(root.getChild("list").getChildren());
        }
    }

    public int getRspnsCode() {
        return rspnsCode;
    }

    public void setRspnsCode(int rspnsCode) {
        this.rspnsCode = rspnsCode;
    }

    public String getRspnsText() {
        return rspnsText;
    }

    public void setRspnsText(String rspnsText) {
        this.rspnsText = rspnsText;
    }

    public Info getInfo() {
        return info;
    }

    public List getList() {
        return list;
    }
}
