/*
 * Runs the library's number token request against a local HTTP server that answers every post with
 * one fixed status and body. serve starts that server on a free port, records each request and
 * returns the service URL for Request.setReqUrl; stop shuts it down after every test. The test
 * checks that an HTTP 500 leads to one retry and then to a bypass response, not an exception.
 */
package cert.sa.com.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The number cert library's UnityCertToken call, as IpgP929IntegratedCert makes it, against a service on 127.0.0.1 (ServerAndCertJobTest runs the UUID one). */
@RunWith(RobolectricTestRunner.class)
public class UnityCertTest {
    /**
     * Each entry is the SOAPAction header, a space and the request body, one per post, so the test
     * can count the attempts.
     */
    private final List<String> posted = new ArrayList<>();
    private HttpServer server;

    private String serve(int status, String reply) throws Exception {
        // Port 0 lets the system pick a free port; the returned URL reads the real port back from
        // the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The body is drained before the reply is sent, and try-with-resources closes the
            // stream even if reading fails.
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                posted.add(ex.getRequestHeaders().getFirst("SOAPAction") + " " + buf.toString("UTF-8"));
            }
            byte[] b = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // Sending the exact byte length as the content length lets the client read the whole
            // error page.
            ex.sendResponseHeaders(status, b.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(b);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/platform/unitycert/CUnityCertXml2.asmx";
    }

    @After
    public void stop() {
        // The server is still null when a test failed before serve ran; stop(0) closes it at once,
        // with no grace period.
        if (server != null) server.stop(0);
    }

    @Test
    public void numberCertOnHttp500RetriesThenBypassesAsServerDown() throws Exception {
        kr.co.evvodex.pltfom.unitycert.soap.Request.setReqUrl(serve(500, "<html>Server Error</html>"));
        Context ctx = RuntimeEnvironment.getApplication();
        kr.co.evvodex.pltfom.unitycert.UnityCert cert = new kr.co.evvodex.pltfom.unitycert.UnityCert(ctx);
        // Turns the auto bypass on; with these settings the request gives up after two posts, as
        // the first assertion expects.
        cert.setAutoByPass("Y", 5, 1);

        // No context objects are passed, only the token info from readTokenInfo plus fixed device
        // details; the test checks just the outcome.
        kr.co.evvodex.pltfom.unitycert.soap.response.UnityCertTokenResponse res = cert.unityCertToken(null, null,
                "01012345678", cert.readTokenInfo(), "G1", "tel", "model", "maker", "15", "imei", "1.0", "1", "tel",
                "Wifi");

        // Two posts were made: the first attempt and one retry, both answered with 500.
        assertEquals(2, posted.size());
        // The failure comes back as a response object whose code is BypassYes.
        assertEquals("BypassYes", res.getBody().getRspnsCode());
        // The developer text must carry the bracketed prefix with 1001 and the HTTP status; it is
        // also the message shown if the assertion fails.
        assertTrue(res.getBody().getRspnsDevText(), res.getBody().getRspnsDevText().startsWith("[통합인증, 1001] ")
                && res.getBody().getRspnsDevText().contains("500"));
    }
}
