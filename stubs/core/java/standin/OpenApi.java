// Stands in for the operator's Open-API server behind oa_req_management (organisation chart,
// presence, message rooms, user-defined groups, group lists, affiliation, user settings, remote
// ambient listening, OTA extension): each answer is computed from the request and
// core-data.json; what the user changes (settings, affiliation, UDGs, rooms) is kept for the run.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Answers each Open-API command from core-data.json plus state kept in memory for the run:
 * affiliation, user settings, user-defined groups, rooms and recorded messages. answer() gives
 * null for any command it does not handle or refuses.
 */
final class OpenApi {
    private final CoreData data;
    private final Map<String, JsonElement> settings = new HashMap<>();
    private final Map<String, String> affiliation = new HashMap<>(); // tgId -> affType
    private final Map<String, List<String>> udgs = new HashMap<>();
    private final Map<String, JsonObject> rooms = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    JsonObject extension; // the version the operator offers now (raiseNewVersion); else the data's

    OpenApi(CoreData data) {
        this.data = data;
    }

    /** The Response text for ManagementName/CommandName, or null when the server refuses it. */
    synchronized String answer(CoreData.User me, String cmd, JsonObject req, JsonObject d) {
        String tg = StandinCore.str(req, "TgId"), q = StandinCore.str(req, "QueryStr");
        switch (cmd) {
            case "ORGANIZATION/POST_getOrganization": return list(orgNodes()).toString();
            case "ORGANIZATION/POST_getOrganizationMembers": {
                String node = StandinCore.str(req, "NodeId");
                JsonArray a = new JsonArray();
                for (CoreData.User u : data.users) if (node.isEmpty() || node.equals(u.node)) a.add(member(u));
                return list(a).toString();
            }
            case "ORGANIZATION/GET_getMemberInfo": {
                CoreData.User u = data.userByPtt(StandinCore.str(req, "MemberId"));
                return u == null ? null : member(u).toString();
            }
            case "ORGANIZATION/GET_getMemberPhoto": return photo(data.userByPtt(StandinCore.str(req, "MemberId")));
            case "PRESENCE/POST_getPresence": {
                JsonArray a = new JsonArray();
                if (d.has("tgIdList")) for (JsonElement e : d.getAsJsonArray("tgIdList")) a.add(presence(e.getAsString()));
                return a.toString();
            }
            case "MSG/POST_getRoomId": return room(me, d).toString();
            case "MSG/GET_getRoomMember": {
                JsonObject r = rooms.get(param(q, "roomId"));
                return r == null ? null : r.toString();
            }
            case "MSG/GET_getRoomHistory": {
                JsonArray a = new JsonArray();
                for (JsonObject r : rooms.values()) if (r.getAsJsonArray("userList").toString().contains("\"" + me.ptt + "\"")) a.add(r);
                return a.toString();
            }
            case "MSG/GET_getMsgHistory": {
                String room = param(q, "roomId"), after = param(q, "msgId");
                JsonArray a = new JsonArray();
                // An empty msgId gives all of the room's messages; otherwise only those after that
                // id, and none when the id is not in the log.
                boolean take = after.isEmpty();
                for (JsonObject m : messages) {
                    if (!room.equals(m.get("roomId").getAsString())) continue;
                    if (take) a.add(m);
                    take |= m.get("msgId").getAsString().equals(after);
                }
                return a.toString();
            }
            case "UDG/POST_udgNumber": {
                TreeSet<String> m = new TreeSet<>();
                for (JsonElement e : d.getAsJsonArray("pttId")) if (data.userByPtt(e.getAsString()) != null) m.add(e.getAsString());
                if (m.size() < 2) return null;
                // The id comes from a hash of the sorted member list, so the same member set
                // always gets the same id and replaces its earlier entry.
                String id = "079" + String.format("%07d", Math.abs(String.join(",", m).hashCode()) % 10000000);
                udgs.put(id, new ArrayList<>(m));
                JsonObject o = new JsonObject();
                o.addProperty("bunchNo", data.bunchNo);
                o.addProperty("tgId", id);
                o.add("pttId", strings(m));
                return o.toString();
            }
            case "UDG/GET_udgMember": {
                List<String> m = udgs.get(tg);
                if (m == null) return null;
                JsonObject o = new JsonObject();
                o.addProperty("bunchNo", data.bunchNo);
                o.addProperty("tgId", tg);
                o.add("pttId", strings(m));
                return o.toString();
            }
            case "GROUP/POST": {
                CoreData.Group g = data.group(tg);
                if (g == null) return null;
                JsonArray a = new JsonArray();
                // Every member other than the caller counts as affiliated; only the caller's
                // de-affiliation is tracked.
                for (String p : g.members) a.add(groupMember(g, p, !p.equals(me.ptt) || affiliated(me, g)));
                JsonObject o = new JsonObject();
                o.add("groupMemberList", a);
                return o.toString();
            }
            case "GROUP/GET": {
                String ptt = param(q, "pttId");
                JsonArray a = new JsonArray();
                for (CoreData.Group g : data.groups) {
                    if (!ptt.isEmpty() && !g.members.contains(ptt)) continue;
                    if (ptt.isEmpty() && !g.id.endsWith(param(q, "tgNum"))) continue;
                    JsonObject o = new JsonObject();
                    boolean aff = affiliated(me, g);
                    o.addProperty("tgId", g.id);
                    o.addProperty("tgNum", g.id.substring(g.id.length() - 4));
                    o.addProperty("bunchNo", data.bunchNo);
                    // Type, public affiliation, mix, managed and STT flags are fixed values here,
                    // whatever the group.
                    o.addProperty("tgType", "1");
                    o.addProperty("tgPriority", g.priority);
                    o.addProperty("isAff", aff ? "1" : "0");
                    o.addProperty("priAff", aff ? "1" : "0");
                    o.addProperty("pubAff", "0");
                    o.addProperty("mix", "0");
                    o.addProperty("managed", "0");
                    o.addProperty("sttMsgUse", "0");
                    o.addProperty("memTotCnt", String.valueOf(g.members.size()));
                    o.addProperty("memAffCnt", String.valueOf(g.members.size() - (g.members.contains(me.ptt) && !aff ? 1 : 0)));
                    a.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("groupViewVOList", a);
                return o.toString();
            }
            case "AFFILIATION/GET_getAffiliation": {
                JsonArray a = new JsonArray();
                for (CoreData.Group g : data.groups) {
                    if (!g.members.contains(me.ptt) || !affiliated(me, g)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("tgId", g.id);
                    o.addProperty("affType", affiliation.getOrDefault(g.id, "PRI"));
                    o.addProperty("priAff", "1");
                    a.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("affillation", a);
                return o.toString();
            }
            case "AFFILIATION/PUT_updateAffiliation": {
                String type = d.has("affType") ? d.get("affType").getAsString() : "PRI";
                if (d.has("affi-tgId")) for (JsonElement e : d.getAsJsonArray("affi-tgId")) {
                    CoreData.Group g = data.group(e.getAsString());
                    if (g == null || !g.members.contains(me.ptt)) return null;
                    affiliation.put(g.id, type);
                }
                if (d.has("disaffi-tgId")) for (JsonElement e : d.getAsJsonArray("disaffi-tgId")) affiliation.put(CoreData.digits(e.getAsString()), "NONE");
                return "{\"result\":\"success\"}";
            }
            case "USER_SETTING/GET_getUserAppSetting": {
                JsonElement s = settings.get(me.ptt);
                return s == null ? "{\"pttId\":\"" + me.ptt + "\"}" : s.toString();
            }
            case "USER_SETTING/PUT_updateUserAppSetting": settings.put(me.ptt, d); return "{\"result\":\"success\"}";
            case "USER_SETTING/PUT_updateDeviceInfo":
            case "GIS/GET_uploadLocation":
            case "OtaController/PUT_distrHistoryUpdate":
                return "{\"result\":\"success\"}"; // taken; the app reads none of them back
            case "OtaController/GET_userExtension": {
                JsonObject o = new JsonObject();
                o.add("otaInfo", extension != null ? extension : data.ota);
                return o.toString();
            }
            case "BUNCH/GET_getPttIdListForRemoteAmbientListening":
            case "RemoteAmbient/GET_wathcheesList": {
                TreeSet<String> s = new TreeSet<>();
                // Every other known user is listed as a watchee, with no permission check.
                for (CoreData.User u : data.users) if (!u.ptt.equals(me.ptt)) s.add(u.ptt);
                return strings(s).toString();
            }
            case "RemoteAmbient/GET_watcheeInfo": {
                CoreData.User u = data.userByPtt(q.substring(q.indexOf('/') + 1));
                if (u == null) return null;
                // Presence, observation and quality are fixed values for any known user.
                return "{\"pttId\":\"" + u.ptt + "\",\"presence\":\"true\",\"ambientObserved\":\"false\",\"ambientQuality\":\"normal\"}";
            }
            default: return null;
        }
    }

    private boolean affiliated(CoreData.User me, CoreData.Group g) {
        return g.members.contains(me.ptt) && !"NONE".equals(affiliation.get(g.id));
    }

    /** User-defined groups need no affiliation; pre-defined ones until the user de-affiliates. */
    boolean affiliated(CoreData.User me, String tgId) {
        CoreData.Group g = data.group(tgId);
        return g == null || affiliated(me, g);
    }

    List<String> udg(String tgId) {
        return udgs.get(tgId);
    }

    private JsonArray orgNodes() {
        JsonArray a = new JsonArray();
        int order = 0;
        for (CoreData.Node n : data.org) {
            int level = 1, children = 0, members = 0;
            for (CoreData.Node p = n; p.parent != null; p = data.node(p.parent)) level++;
            for (CoreData.Node c : data.org) if (n.id.equals(c.parent)) children++;
            for (CoreData.User u : data.users) if (n.id.equals(u.node)) members++;
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("name", n.name);
            o.addProperty("text", n.name);
            o.addProperty("parent", n.parent == null ? "#" : n.parent);
            o.addProperty("compCode", data.companyCode);
            o.addProperty("children", children > 0);
            o.addProperty("level", level);
            o.addProperty("order", order++);
            o.addProperty("memberCount", members);
            o.addProperty("childCount", children);
            a.add(o);
        }
        return a;
    }

    private JsonObject list(JsonArray a) {
        JsonObject o = new JsonObject();
        o.addProperty("message", "success");
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        o.addProperty("status", 200);
        o.addProperty("dataClass", "list");
        o.addProperty("totalCnt", a.size());
        o.add("list", a);
        return o;
    }

    private JsonObject member(CoreData.User u) {
        CoreData.Node n = data.node(u.node);
        JsonObject o = new JsonObject();
        o.addProperty("pttId", u.ptt);
        o.addProperty("name", u.name);
        o.addProperty("nodeId", u.node);
        o.addProperty("nodeName", n == null ? "" : n.name);
        o.addProperty("compCode", data.companyCode);
        o.addProperty("bunchNo", data.bunchNo);
        o.addProperty("hasPhoto", u.photo != null);
        return o;
    }

    private String photo(CoreData.User u) {
        // The answer is a local temp-file path written from the base64 data, and each call
        // rewrites the same per-user file.
        if (u == null || u.photo == null) return null;
        try {
            File f = new File(System.getProperty("java.io.tmpdir"), "standin-photo-" + u.ptt + ".png");
            Files.write(f.toPath(), Base64.getDecoder().decode(u.photo));
            return f.getAbsolutePath();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    private JsonObject presence(String id) {
        CoreData.Group g = data.group(id);
        JsonArray m = new JsonArray();
        for (String p : g != null ? g.members : List.of(CoreData.digits(id))) {
            JsonObject o = new JsonObject();
            o.addProperty("pttId", p);
            // Presence is true for any user in the data, with no session state; an id that is not
            // a group gives one entry for that number.
            o.addProperty("presence", data.userByPtt(p) != null);
            o.addProperty("affiliations", g != null);
            o.addProperty("ambientObserved", false);
            o.addProperty("videoCallQuality", "normal");
            o.addProperty("videoShareQuality", "normal");
            m.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("tgId", CoreData.digits(id));
        o.add("memberStatusList", m);
        return o;
    }

    private JsonObject groupMember(CoreData.Group g, String ptt, boolean aff) {
        CoreData.User u = data.userByPtt(ptt);
        JsonObject o = new JsonObject();
        o.addProperty("bunchNo", data.bunchNo);
        o.addProperty("tgId", g.id);
        o.addProperty("tgNum", g.id.substring(g.id.length() - 4));
        o.addProperty("pttId", ptt);
        o.addProperty("isAff", aff ? 1 : 0);
        o.addProperty("priAff", aff ? 1 : 0);
        o.addProperty("pubAff", 0);
        o.addProperty("sttMsgUse", 0);
        o.addProperty("remoteAmbientListener", 0);
        o.addProperty("custId", data.companyCode);
        o.addProperty("custName", u == null ? ptt : u.name);
        o.addProperty("compName", data.companyCode);
        o.addProperty("presence", u != null ? 1 : 0);
        o.addProperty("presenceName", u != null ? "online" : "offline");
        return o;
    }

    /** A room per group, or per member set for private rooms: the same room id every time. */
    private JsonObject room(CoreData.User me, JsonObject d) {
        TreeSet<String> users = new TreeSet<>();
        for (JsonElement e : d.getAsJsonArray("userList")) users.add(e.getAsString());
        String tgId = d.has("tgId") ? d.get("tgId").getAsString() : "";
        return room(me, tgId, users, Integer.parseInt(d.has("roomType") ? d.get("roomType").getAsString() : "0"));
    }

    synchronized JsonObject room(CoreData.User me, String tgId, TreeSet<String> users, int type) {
        users.add(me.ptt);
        // The id hashes the group id, or the sorted members including the caller for private
        // rooms, so repeat requests return the same room object, and the first request's roomType
        // stays.
        String id = "R" + StandinCore.etag(tgId.isEmpty() ? String.join(",", users) : tgId);
        return rooms.computeIfAbsent(id, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("roomId", id);
            o.addProperty("tgId", tgId);
            o.addProperty("membersKey", String.join(",", users));
            o.add("userList", strings(users));
            o.addProperty("crteDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            o.addProperty("roomType", type);
            return o;
        });
    }

    /** The message server's log: each message sent in a room, the room's last message and time. */
    synchronized void record(String roomId, String msgId, String fromPtt, int type, String text) {
        // Messages without a room are dropped; a message for a room that does not exist is logged
        // but updates no room.
        if (roomId == null) return;
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonObject m = new JsonObject();
        m.addProperty("roomId", roomId);
        m.addProperty("msgId", msgId);
        m.addProperty("pttId", fromPtt);
        m.addProperty("msgType", type);
        m.addProperty("msg", text);
        m.addProperty("time", time);
        messages.add(m);
        JsonObject r = rooms.get(roomId);
        if (r != null) {
            r.addProperty("msgId", msgId);
            r.addProperty("time", time);
        }
    }

    private static JsonArray strings(Iterable<String> s) {
        JsonArray a = new JsonArray();
        for (String x : s) a.add(x);
        return a;
    }

    private static String param(String query, String name) {
        for (String kv : query.split("&")) if (kv.startsWith(name + "=")) return kv.substring(name.length() + 1);
        return "";
    }
}
