/*
 * Base for list replies; each subclass fills itself from the list's item elements.
 */
package cert.sa.com.lib;

import org.jdom.Element;

/**
 * Each reply type with a list supplies its own parsing of the list's item elements.
 */
public abstract class List extends ClassEx {
    abstract public void load(final java.util.List<Element> elements);
}
