/*
 * Runs a Request off the main thread and hands its Response to the callback on the main thread, or
 * null if the task is cancelled.
 */
package cert.sa.com.lib;

import android.os.AsyncTask;

public class SoapRequestTask extends AsyncTask<Request, Integer, Response> {
    private OnSoapResponse _callback;

    protected Response doInBackground(Request... params) {
        return params[0].request();
    }

    protected void onPostExecute(Response response) {
        this._callback.onSoapResonse(response);
    }

    protected void onCancelled() {
        super.onCancelled();
        this._callback.onSoapResonse((Response)null);
    }

    /**
     * An AsyncTask executes only once, so each call needs a new task; only rq is sent.
     */
    public void run(Request rq, OnSoapResponse callback) {
        this._callback = callback;
        this.execute(new Request[]{rq});
    }
}
