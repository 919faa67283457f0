/*
 * Adds two ints and logs the first one.
 */
package cert.sa.com.lib;

import android.util.Log;

public class SACert {

    public int addTwo(int n1, int n2 ){
        Log.d("DEBUG", "" + n1);
        return n1+n2;
    }
}
