/*
 * Base for info blocks; each subclass reads its own fields from an element.
 */
package cert.sa.com.lib;

import org.jdom.Element;

public abstract class Info extends ClassEx {
    abstract public void load(final Element root);
}
