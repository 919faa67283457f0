package cert.sa.com.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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

/** Both cert libraries' UnityCertToken calls, as IpgP929IntegratedCert makes them, against a service on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class UnityCertTest {
    private final List<String> posted = new ArrayList<>();
    private HttpServer server;

    private String serve(int status, String reply) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                posted.add(ex.getRequestHeaders().getFirst("SOAPAction") + " " + buf.toString("UTF-8"));
            }
            byte[] b = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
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
        if (server != null) server.stop(0);
    }

    @Test
    public void uuidCertTokenIsPostedAndItsReplyParsed() throws Exception {
        Request.setReqUrl(serve(200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<UnityCertTokenResponse xmlns=\"http://unitycert.example/\"><UnityCertTokenResult>"
                + "<unityCert xmlns=\"\"><header/><body><rspnsCode>1</rspnsCode><rspnsText>OK</rspnsText><info>"
                + "<smsYn>N</smsYn><tokenInfo>tok-9</tokenInfo><unityId>u77</unityId><unityPw>p77</unityPw>"
                + "<unityUrl>127.0.0.1:9090</unityUrl></info></body></unityCert>"
                + "</UnityCertTokenResult></UnityCertTokenResponse></soap:Body></soap:Envelope>"));
        UnityCert cert = new UnityCert(RuntimeEnvironment.getApplication());
        cert.setUUID(cert.createUUID());
        cert.setTimeout(5);
        Response[] got = new Response[1];
        cert.unityCertToken("KEY1", "user1", "pw1", "01012345678", "G1", "APP", "tel", "model", "maker", "15",
                "imei", "1.0", "1", "tel", "Wifi", "15", "AND", null, cert.getUUID(), cert.readTokenInfo("user1"),
                r -> got[0] = r);
        for (int i = 0; i < 100 && got[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        UnityCertTokenResponse.Info info = (UnityCertTokenResponse.Info) got[0].getBody().getInfo();
        assertEquals(1, got[0].getBody().getRspnsCode());
        assertEquals("tok-9", info.getTokenInfo());
        assertEquals("u77", info.getUnityId());
        assertTrue(got[0].getXml().contains("<smsYn>N</smsYn>"));
        String req = posted.get(0);
        assertTrue(req, req.startsWith("http://unitycert.example/UnityCertToken <?xml"));
        assertTrue(req, req.contains("<UnityCertToken xmlns=\"http://unitycert.example/\">"));
        assertTrue(req, req.contains("<unityId i:type=\"d:string\">user1</unityId>"));
        assertTrue(req, req.contains("<uuid i:type=\"d:string\">" + cert.getUUID() + "</uuid>"));
        assertTrue(req, req.contains("<certKey i:type=\"d:string\">KEY1</certKey>"));
    }

    @Test
    public void numberCertOnHttp500RetriesThenBypassesAsServerDown() throws Exception {
        kr.co.evvodex.pltfom.unitycert.soap.Request.setReqUrl(serve(500, "<html>Server Error</html>"));
        Context ctx = RuntimeEnvironment.getApplication();
        kr.co.evvodex.pltfom.unitycert.UnityCert cert = new kr.co.evvodex.pltfom.unitycert.UnityCert(ctx);
        cert.setAutoByPass("Y", 5, 1);

        kr.co.evvodex.pltfom.unitycert.soap.response.UnityCertTokenResponse res = cert.unityCertToken(null, null,
                "01012345678", cert.readTokenInfo(), "G1", "tel", "model", "maker", "15", "imei", "1.0", "1", "tel",
                "Wifi");

        assertEquals(2, posted.size());
        assertTrue(posted.get(0), posted.get(0).contains("<mobileNo i:type=\"d:string\">01012345678</mobileNo>"));
        assertEquals("BypassYes", res.getBody().getRspnsCode());
        assertTrue(res.getBody().getRspnsDevText(), res.getBody().getRspnsDevText().startsWith("[통합인증, 1001] ")
                && res.getBody().getRspnsDevText().contains("500"));
    }
}
