// Stands in for the integrated-certification (sign-in) SOAP service of both cert libraries, on 127.0.0.1
// with the JDK's HTTP server: a known device token signs the user in; a new device gets an SMS code
// (in the reply, as the service sends it), and the right code issues the CSC account and a device token.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CertServer {
    private static HttpServer server;
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>(), CODES = new ConcurrentHashMap<>(), USERS = new ConcurrentHashMap<>();
    private static volatile String lastSms;

    /** Starts the service once and points both cert libraries at it. */
    public static synchronized void start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", CertServer::handle);
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/platform/unitycert/CUnityCertXml2.asmx";
        cert.sa.com.lib.Request.setReqUrl(url);
        kr.co.evvodex.pltfom.unitycert.soap.Request.setReqUrl(url);
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The code of the last SMS the service sent (what the user reads on the phone). */
    public static String lastSms() { return lastSms; }

    private static void handle(HttpExchange ex) throws IOException {
        String req = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String action = String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        String method = action.substring(action.lastIndexOf('/') + 1), uuid = param(req, "uuid");
        String id = param(req, "unityId"), device = uuid != null ? uuid : param(req, "mobileNo");
        CoreData.User u = CoreData.get().userById(id);
        String reply;
        if ("IssueToken".equals(method)) {
            String code = param(req, "certNo");
            if (code == null || code.isEmpty()) {
                reply = USERS.containsKey(device) ? sms(device) : result(0, "no certification in progress", "");
            } else if (code.equals(CODES.get(device))) {
                CODES.remove(device);
                reply = signIn(CoreData.get().userById(USERS.get(device)), device);
            } else {
                reply = result(0, "wrong certification number", "");
            }
        } else if (u == null || !u.password.equals(param(req, "unityPw"))) {
            reply = result(0, "invalid id or password", "<smsYn>N</smsYn>");
        } else if (device != null && TOKENS.containsKey(device + "/" + u.id) && TOKENS.get(device + "/" + u.id).equals(param(req, "tokenInfo"))) {
            reply = signIn(u, device);
        } else {
            USERS.put(String.valueOf(device), u.id);
            reply = sms(String.valueOf(device));
        }
        byte[] b = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><"
                + method + "Response xmlns=\"http://unitycert.example/\"><" + method + "Result>" + reply + "</" + method + "Result></"
                + method + "Response></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** A new SMS code for the device; the reply asks for it. */
    private static String sms(String device) {
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        CODES.put(device, code);
        lastSms = code;
        return result(2, "SMS certification required", "<smsYn>Y</smsYn><certNo>" + code + "</certNo>");
    }

    /** The user's CSC account on this system and a new token for the device. */
    private static String signIn(CoreData.User u, String device) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(device + "/" + u.id, token);
        return result(1, "OK", "<smsYn>N</smsYn><tokenInfo>" + token + "</tokenInfo><unityId>" + u.id + "</unityId><unityPw>"
                + u.password + "</unityPw><unityUrl>" + CoreData.get().server + ":" + CoreData.get().cscPort + "</unityUrl>");
    }

    private static String result(int code, String text, String info) {
        return "<unityCert xmlns=\"\"><header/><body><rspnsCode>" + code + "</rspnsCode><rspnsText>" + text
                + "</rspnsText><info>" + info + "</info></body></unityCert>";
    }

    private static String param(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "[^>]*?(/>|>([^<]*)</" + name + ">)").matcher(xml);
        return m.find() ? m.group(2) : null;
    }
}
