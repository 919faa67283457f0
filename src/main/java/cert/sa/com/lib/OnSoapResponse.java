/*
 * Callback interface with one method that receives a Response object.
 */
package cert.sa.com.lib;

public interface OnSoapResponse {
    void onSoapResonse(final Response response);
}
