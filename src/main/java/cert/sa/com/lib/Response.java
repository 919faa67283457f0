/*
 * Base class for parsed service replies. A subclass assigns its own header and body objects, then
 * calls load with the element whose header and body children hold the data; getXml returns the raw
 * reply text when one was kept.
 */
package cert.sa.com.lib;

import android.util.Log;

import java.util.Iterator;

import org.jdom.Element;

public abstract class Response extends ClassEx {
    protected Header header = null;
    protected Body   body = null;
    protected String xmlText = null;

    public Response() {
        Log.i(getClassName(),getClassSimpleName()) ;
    }

    /**
     * root is not used here; subclasses pass it to load themselves.
     */
    public Response(Element root) {
        Log.i(getClassName(),getClassSimpleName())  ;
    }

    /**
     * header and body must be assigned first, because a null one throws inside the loop. The
     * exception is caught and logged, and the remaining children are skipped.
     */
    protected void load(Element root) {
        try {
            for (Iterator i = root.getChildren().iterator(); i.hasNext();) {
                Element node = (Element) i.next();
                if (node.getName().equals("header")) {
                    this.header.load(node);
                } else if (node.getName().equals("body")) {
                    this.body.load(node);
                }
            }
        } catch (Exception ex) {
            Log.e(getClassName(), ex.toString());
        }
    }

    public Header getHeader() {
        return this.header;
    }

    public Body getBody() {
        return this.body;
    }

    public String getXml() {
        return this.xmlText;
    }
}
