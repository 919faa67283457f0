/*
 * Holds the text of a result element that has no child elements and offers typed conversions of it
 * through SysUtil.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public class SimpleResponse extends Response {
    /**
     * Stays empty when reading the text throws.
     */
    private String response = "";

    public SimpleResponse(Element root) {
        super(root);
        String txt;
        try {
            txt = root.getText();
            this.response = txt;
        } catch (Exception ex) {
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

    public String toString() {
        return this.response;
    }
}
