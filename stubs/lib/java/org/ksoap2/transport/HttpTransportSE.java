// Stands in for the ksoap2-android library (org.ksoap2.transport.HttpTransportSE), which no registry serves.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/** POSTs the envelope over HTTP(S); with debug on, the reply text is kept in responseDump. */
public class HttpTransportSE {
    public boolean debug;
    public String responseDump;
    private final String url;
    private final int timeout;
    private int readTimeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
        this.readTimeout = timeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** Throws IOException (ConnectException, SocketTimeoutException, ...) and on any HTTP status but 200/202. */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        byte[] body = ((SoapSerializationEnvelope) envelope).toXml().getBytes(StandardCharsets.UTF_8);
        responseDump = null;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(readTimeout);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("User-Agent", "ksoap2-android/2.6.0+");
            c.setRequestProperty("SOAPAction", soapAction);
            c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            c.setRequestProperty("Connection", "close");
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            int status = c.getResponseCode();
            boolean ok = status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_ACCEPTED;
            // The reply is only read as text and is never parsed into the envelope, so nothing
            // fills bodyIn, and a SOAP fault in an error reply ends as the IOException below,
            // where the library parses replies into the envelope and throws SoapFault for faults.
            InputStream in = ok ? c.getInputStream() : c.getErrorStream();
            String reply = in == null ? "" : read(in);
            if (debug) responseDump = reply;
            if (!ok) throw new IOException("HTTP request failed, HTTP status: " + status);
        } finally {
            c.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = is.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8");
        }
    }
}
