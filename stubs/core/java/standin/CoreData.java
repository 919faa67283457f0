// Stands in for the operator's subscriber data (CSC user/group documents, organisation chart):
// read from standin/core-data.json on the test class path.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Loads the subscriber data once from the class-path JSON and keeps it for the run; lookups scan
 * the lists in order, and numbers are matched after digits() strips the scheme, plus sign and
 * domain.
 */
public final class CoreData {
    public static final class User { public String id, password, ptt, name, node, photo; }
    public static final class Group { public String id, name, priority, emergency; public boolean implicit; public List<String> members; }
    public static final class Node { public String id, name, parent; }

    public String server, domain, companyCode, bunchNo;
    public int cscPort;
    public List<User> users;
    public List<Group> groups;
    public List<Node> org;
    public JsonObject profile, serviceConfig, ota;

    private static CoreData data;

    public static synchronized CoreData get() {
        if (data == null) {
            try (Reader r = new InputStreamReader(CoreData.class.getResourceAsStream("/standin/core-data.json"), StandardCharsets.UTF_8)) {
                data = new Gson().fromJson(r, CoreData.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return data;
    }

    public User userById(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    /** A user by PTT number, tel/sip URI or IMPI. */
    public User userByPtt(String any) {
        String n = digits(any);
        for (User u : users) if (u.ptt.equals(n)) return u;
        return null;
    }

    public Group group(String any) {
        String n = digits(any);
        for (Group g : groups) if (g.id.equals(n)) return g;
        return null;
    }

    public Node node(String id) {
        for (Node o : org) if (o.id.equals(id)) return o;
        return null;
    }

    /** The number in "sip:0102@dom", "tel:+0102", "0102@dom" or "0102". */
    public static String digits(String uri) {
        if (uri == null) return "";
        String s = uri.replace("sip:", "").replace("tel:", "").replace("+", "");
        int at = s.indexOf('@');
        return at >= 0 ? s.substring(0, at) : s;
    }
}
