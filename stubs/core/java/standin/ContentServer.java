// Stands in for the operator's content server (MCData file upload/download) and OTA server,
// on 127.0.0.1 with the JDK's HTTP server. Tokens are the ones the stand-in CSC login issued.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves uploads, downloads and OTA packages from one loopback server. Stored files sit in a
 * temporary directory created at start, so they last only for the process. Requests are accepted
 * only when their token is in TOKENS.
 */
public final class ContentServer {
    static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    private static HttpServer server;
    private static Path store;

    /** Starts the server once (ephemeral port) and returns its port. */
    public static synchronized int start() {
        if (server != null) return server.getAddress().getPort();
        try {
            store = Files.createTempDirectory("standin-content");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/mcData/file/upload/", ContentServer::upload);
            server.createContext("/mcData/file/download/", ContentServer::download);
            server.createContext("/ota/1.0/mng/download", ContentServer::ota);
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server (its dispatcher thread would keep a launcher's JVM alive). */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static boolean authorised(HttpExchange ex, String header) {
        String v = ex.getRequestHeaders().getFirst(header);
        return v != null && TOKENS.contains(v.replace("Bearer", "").trim());
    }

    // POST /mcData/file/upload/{uploader}/{transId}/{base64url name}/{type}/{recvType}/{called}
    private static void upload(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/");
        if (!"POST".equals(ex.getRequestMethod()) || p.length < 10) { send(ex, 400, new byte[0]); return; }
        if (!authorised(ex, "Authorization")) { send(ex, 401, new byte[0]); return; }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] file = ct == null ? null : filePart(ex.getRequestBody().readAllBytes(), ct.substring(ct.indexOf("boundary=") + 9));
        if (file == null) { send(ex, 400, new byte[0]); return; }
        String name = new String(java.util.Base64.getUrlDecoder().decode(p[6]), StandardCharsets.UTF_8);
        // The key is the transaction id plus the decoded name, with every character other than
        // letters, digits, dot, underscore and hyphen turned into an underscore, so a repeat
        // transId and name overwrite the earlier file.
        String key = p[5] + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(store.resolve(key), file);
        ex.getResponseHeaders().add("file-url", "http://127.0.0.1:" + server.getAddress().getPort() + "/mcData/file/download/" + key);
        send(ex, 200, new byte[0]);
    }

    private static void download(HttpExchange ex) throws IOException {
        if (!authorised(ex, "Authorization")) { send(ex, 401, new byte[0]); return; }
        Path f = store.resolve(ex.getRequestURI().getPath().substring("/mcData/file/download/".length()).replace("/", ""));
        if (!Files.isRegularFile(f)) { send(ex, 404, new byte[0]); return; }
        send(ex, 200, Files.readAllBytes(f));
    }

    // POST /ota/1.0/mng/download, JSON {disIdx, prevVersion, pttId}: the package of the offered version
    private static void ota(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!authorised(ex, "access_token")) {
            send(ex, 401, "{\"message\":\"invalid token\",\"status\":401,\"code\":\"401\",\"errors\":[]}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        com.google.gson.JsonObject req = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        com.google.gson.JsonObject ota = CoreData.get().ota;
        if (!ota.get("disIdx").getAsString().equals(req.get("disIdx").getAsString())) {
            send(ex, 404, ("{\"message\":\"no distribution\",\"status\":404,\"code\":\"404\",\"errors\":[{\"field\":\"disIdx\",\"value\":\""
                    + req.get("disIdx").getAsString() + "\",\"reason\":\"unknown\"}]}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        // The OTA reply is a zip holding only version.txt with the offered version, sent under the
        // Android package content type, so it contains no installable app.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(ota.get("appVersion").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
        send(ex, 200, zip.toByteArray());
    }

    /** The body of the multipart part named "file". */
    static byte[] filePart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String d = new String(delim, StandardCharsets.ISO_8859_1);
        for (int at = s.indexOf(d); at >= 0; ) {
            int next = s.indexOf(d, at + d.length());
            if (next < 0) break;
            int headEnd = s.indexOf("\r\n\r\n", at);
            if (headEnd > 0 && headEnd < next && s.substring(at, headEnd).contains("name=\"file\"")) {
                return java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            }
            at = next;
        }
        return null;
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
