/*
 * Base response header whose load only logs under the runtime class name.
 */
package cert.sa.com.lib;

import android.util.Log;

import org.jdom.Element;

public abstract class Header extends ClassEx {
    public void load(final Element root) {
        Log.i(super.getClassName(), "load");
    }
}
