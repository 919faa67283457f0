// Stands in for the native call core behind IpgP929Impl (SIP/MCPTT client and the client side of the
// operator's CSC, Open-API, message and PTT servers), as a Robolectric shadow. It plays the operator's
// system from core-data.json: each request is answered from that data, and the answers reach the
// IpgP929CoreListener from iterate(), which the app runs every 20 ms on the UI thread.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansatec.p929.sdk.core.IpgP929CallImpl;
import com.lansatec.p929.sdk.core.IpgP929ChatMessageImpl;
import com.lansatec.p929.sdk.core.IpgP929ChatRoomImpl;
import com.lansatec.p929.sdk.core.IpgP929Impl;
import com.lansatec.p929.sdk.interfaces.IpgP929Call;
import com.lansatec.p929.sdk.interfaces.IpgP929ChatMessage;
import com.lansatec.p929.sdk.parts.Content;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.parts.ProxyConfig;
import com.lansatec.p929.sdk.state.CallState;
import com.lansatec.p929.sdk.state.ChatState;
import com.lansatec.p929.sdk.state.FloorControlState;
import com.lansatec.p929.sdk.state.GlobalState;
import com.lansatec.p929.sdk.state.RegistrationState;
import com.lansatec.p929.sdk.state.SubscriptionState;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import com.lansatec.p929.sdk.tools.IpgP929Tools;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import javax.net.ssl.HttpsURLConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = IpgP929Impl.class, isInAndroidSdk = false)
public class StandinCore {
    // ---- native objects (calls, params, addresses, rooms, messages, auth infos, proxies) by pointer
    static final Map<Long, Map<String, Object>> OBJ = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x5000);

    static long alloc(Object... kv) {
        long p = NEXT.incrementAndGet();
        Map<String, Object> m = new ConcurrentHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        OBJ.put(p, m);
        return p;
    }

    static Map<String, Object> obj(long p) {
        return OBJ.computeIfAbsent(p, k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long p, String key, T def) {
        Object v = obj(p).get(key);
        return v == null ? def : (T) v;
    }

    static final int[] GROUP_TYPES = {4, 5, 7, 8, 9, 10, 11, 15, 17, 18, 22}, FULL_DUPLEX = {1, 13, 15, 21, 22};
    static final String NOT_FOUND = "subscriber is not found", NO_GROUP = "group does not exist";

    private static StandinCore current;
    @RealObject private IpgP929Impl real;
    private IpgP929CoreListener listener;
    private final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();
    private final CoreData data = CoreData.get();
    private int contentPort;
    private String cscHost = "", domain;
    private int cscPort;
    private CoreData.User me;
    private String token;
    private long proxy, auth, currentCall;
    private final List<Long> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Long> rooms = new ConcurrentHashMap<>();
    private final OpenApi openApi = new OpenApi(data);
    private Object cms;

    // ---- class start: no libraries to load; keep what the static block does besides loading them
    @Implementation
    protected static void __staticInitializer__() {
        ReflectionHelpers.setStaticField(IpgP929Impl.class, "PLATFORM_HOSTNAME_VERIFIER", HttpsURLConnection.getDefaultHostnameVerifier());
        IpgP929Tools.dumpCapabilities("P929Core");
    }


    @Implementation
    protected long startP929(IpgP929CoreListener l) {
        listener = l;
        current = this;
        domain = data.domain;
        contentPort = ContentServer.start();
        CertServer.start();
        post(x -> listener.onGlobalState(GlobalState.GlobalOn, "Ready"));
        return alloc("core", this);
    }

    @Implementation protected long startP929(IpgP929CoreListener l, int groupType) { return startP929(l); }

    @Implementation
    protected boolean stopP929(long p) {
        if (current == this) current = null;
        if (token != null) ContentServer.TOKENS.remove(token);
        ContentServer.stop();
        CertServer.stop();
        pending.clear();
        return true;
    }

    /** Delivers what became due since the last tick (answers queued meanwhile wait for the next one). */
    @Implementation
    protected boolean iterate(long p) {
        for (int n = pending.size(); n > 0; n--) {
            Runnable r = pending.poll();
            if (r == null) break;
            r.run();
        }
        return true;
    }

    private void post(Consumer<IpgP929CoreListener> c) {
        pending.add(() -> { if (listener != null) c.accept(listener); });
    }

    // ---- settings the core keeps
    @Implementation protected void csc_set_address(long p, String host, int port) { cscHost = host; cscPort = port; }
    @Implementation protected String getP929Version(long p) { return "standin-1.0"; }
    @Implementation protected String getP929VersionType(long p) { return "standin"; }
    @Implementation protected boolean setUUID(long p, String s) { return true; }
    @Implementation protected boolean setKeepAlivePeriod(long p, int period) { return true; }
    @Implementation protected int getCallsNb(long p) { return calls.size(); }

    // ---- CSC: OAuth login, then service config, user profile and group profiles
    @Implementation
    protected void csc_csc_login(long p, String json) {
        if (!data.server.equals(cscHost) || cscPort != data.cscPort) { // no CSC server at that address: the request fails to connect
            post(l -> l.onLogin(real, "curl_easy_perform() failed: Couldn't connect to server",
                    "{\"Code\":\"801\",\"RetMsg\":\"Auth Code Request Fail\"}"));
            return;
        }
        JsonObject req = JsonParser.parseString(json).getAsJsonObject();
        CoreData.User u = data.userById(str(req, "UserID"));
        if (u == null || !u.password.equals(str(req, "Password"))) {
            post(l -> l.onLogin(real, "{\"error\":\"invalid user id or password\",\"status\":401}",
                    "{\"Code\":\"801\",\"RetMsg\":\"Auth Code Request Fail\"}"));
            return;
        }
        me = u;
        if (token != null) ContentServer.TOKENS.remove(token);
        token = UUID.randomUUID().toString();
        ContentServer.TOKENS.add(token);
        String code = sha(u.id + token).substring(0, 16);
        post(l -> l.resAuthCode(real, etag(code), "{\"code\":\"" + code + "\",\"state\":\"login\",\"location\":\"https://" + cscHost + "/auth\"}"));
        post(l -> l.resAccToken(real, etag(token), "{\"access_token\":\"" + token + "\",\"refresh_token\":\"" + sha(token)
                + "\",\"id_token\":\"" + u.id + "\",\"token_type\":\"Bearer\",\"expires_in\":\"3600\"}"));
        sendServiceConfig();
        sendUserProfile();
        if (!"true".equals(str(req, "WithoutGroup"))) for (CoreData.Group g : data.groups) if (g.members.contains(u.ptt)) sendGroupProfile(g);
        post(l -> l.onLogin(real, "Success", "{\"Code\":\"0\",\"RetMsg\":\"Success\"}"));
    }

    private void sendServiceConfig() {
        JsonObject c = data.serviceConfig.deepCopy();
        c.addProperty("domain", domain);
        String s = c.toString();
        post(l -> l.resGetServiceConfig(real, etag(s), s));
    }

    private void sendUserProfile() {
        JsonObject pr = data.profile.deepCopy();
        String n = me.ptt;
        pr.addProperty("domain", domain);
        pr.addProperty("domain2", domain);
        pr.addProperty("name", "tel:+" + n);
        pr.addProperty("userAlias_uri_entry", me.name);
        pr.addProperty("mcpttUserID_uri_entry", "tel:+" + n);
        pr.addProperty("missionCriticalOrganization", data.bunchNo);
        pr.addProperty("ipg_companyCode", data.companyCode);
        pr.addProperty("IPG_SystemID", "standin");
        pr.addProperty("IMPI", n + "@" + domain);
        pr.addProperty("IMPU", "sip:" + n + "@" + domain);
        pr.addProperty("SecurityKey", sipKey(me));
        pr.addProperty("proxy_ip", cscHost);
        pr.addProperty("proxy_port", "5060");
        pr.addProperty("proxy_secure_port", "5061");
        pr.addProperty("dns", cscHost);
        for (String k : new String[] {"content", "open_api"}) {
            pr.addProperty(k + "_ip", data.server);
            pr.addProperty(k + "_port", String.valueOf(contentPort));
            pr.addProperty(k + "_secure_port", "0");
        }
        JsonArray gi = new JsonArray(), implicit = new JsonArray();
        for (CoreData.Group g : data.groups) {
            if (!g.members.contains(n)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("display_name", g.name);
            o.addProperty("uri_entry", "tel:" + g.id);
            o.addProperty("ipg_etag", etag(groupProfile(g)));
            gi.add(o);
            if (g.implicit) implicit.add(o);
        }
        pr.add("group_info", gi);
        pr.add("implicit_affiliation_groups", implicit);
        String s = pr.toString();
        post(l -> l.resGetUserProfile(real, etag(s), s));
    }

    private String groupProfile(CoreData.Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("group_uri", "tel:" + g.id);
        o.addProperty("group_display_name", g.name);
        o.addProperty("on_network_group_priority", g.priority);
        o.addProperty("allow_MCPTT_emergency_call", g.emergency);
        JsonArray m = new JsonArray();
        for (String ptt : g.members) {
            CoreData.User u = data.userByPtt(ptt);
            JsonObject mi = new JsonObject();
            mi.addProperty("uri", "tel:" + ptt);
            mi.addProperty("display_name", u != null ? u.name : ptt);
            mi.addProperty("on_network_required", "false");
            mi.addProperty("participant_type", "normal");
            mi.addProperty("ipg_ambient_observed", "false");
            m.add(mi);
        }
        o.add("member_info", m);
        return o.toString();
    }

    private void sendGroupProfile(CoreData.Group g) {
        String s = groupProfile(g);
        post(l -> l.resGetGroupProfile(real, etag(s), s));
    }

    @Implementation protected void csc_refresh_user_profile(long p, String user) { if (me != null) sendUserProfile(); }
    @Implementation protected void csc_refesh_csc_service_config(long p, String v) { if (me != null) sendServiceConfig(); }

    @Implementation
    protected void csc_refresh_group_profile(long p, String uri) {
        CoreData.Group g = data.group(uri);
        if (me != null && g != null) sendGroupProfile(g);
    }

    @Implementation
    protected void csc_refresh_data(long p) {
        if (me == null) return;
        sendServiceConfig();
        sendUserProfile();
        for (CoreData.Group g : data.groups) if (g.members.contains(me.ptt)) sendGroupProfile(g);
    }

    static String sipKey(CoreData.User u) { return sha(u.id + ":" + u.password).substring(0, 24); }

    // ---- SIP registration of the default proxy config with its auth info
    @Implementation
    protected int addProxyConfig(ProxyConfig cfg, long p, long cfgPtr) {
        proxy = cfgPtr;
        obj(cfgPtr).put("identity", cfg.getIdentity());
        pending.add(this::register);
        return 0;
    }

    @Implementation protected void addAuthInfo(long p, long info) { auth = info; }
    @Implementation protected void removeAuthInfo(long p, long info) { if (auth == info) auth = 0; }
    @Implementation protected void setDefaultProxyConfig(long p, long cfg) { if (cfg != 0) proxy = cfg; }
    @Implementation protected void refreshRegistration(long p) { if (proxy != 0) pending.add(this::register); }

    @Implementation
    protected void removeProxyConfig(long p, long cfg) {
        if (cfg != proxy) return;
        proxy = 0;
        setReg(RegistrationState.RegistrationCleared, "Unregistration done");
    }

    /** REGISTER with digest credentials: the identity must be a subscriber and the key its SIP key. */
    private void register() {
        if (proxy == 0) return;
        setReg(RegistrationState.RegistrationProgress, "Registration in progress");
        CoreData.User u = data.userByPtt(get(proxy, "identity", ""));
        String pw = auth == 0 ? null : get(auth, "password", null);
        if (u == null) setReg(RegistrationState.RegistrationFailed, "Not found");
        else if (pw == null || !pw.equals(sipKey(u))) setReg(RegistrationState.RegistrationFailed, "Forbidden");
        else setReg(RegistrationState.RegistrationOk, "Registration successful");
    }

    private void setReg(RegistrationState s, String msg) {
        if (proxy != 0) obj(proxy).put("state", s.getValue());
        post(l -> l.onRegistrationState(s, msg));
    }

    // ---- subscriptions (reg, cms, gms, fmc, conference): accepted at once
    private Object subscription(String kind) {
        Event e = ReflectionHelpers.callConstructor(Event.class, ClassParameter.from(long.class, alloc("event", kind)));
        post(l -> l.subscriptionStateChanged(real, e, SubscriptionState.Active));
        return e;
    }

    void terminated(Event e) {
        post(l -> l.subscriptionStateChanged(real, e, SubscriptionState.Terminated));
    }

    @Implementation protected Object subscribe_for_reg(long p, long cfg, int exp, String from) { return subscription("reg"); }
    @Implementation protected Object subscribe_for_cms(long p, long cfg, int exp, String d, String from, String accept) { return cms = subscription("cms"); }
    @Implementation protected Object subscribe_for_gms(long p, long cfg, int exp, String d, String from, String[] t) { return subscription("gms"); }
    @Implementation protected Object subscribe_for_fmc(long p, long cfg, int exp, String accept) { return subscription("fmc"); }

    // ---- addresses and call params
    @Implementation
    protected long interpretUrl(long p, String url) {
        if (url == null || url.isEmpty()) return 0;
        return alloc("uri", url.contains(":") ? url : "sip:" + url + "@" + domain);
    }

    @Implementation protected long createCallParams(long p, long call) { return alloc("audio", true); }

    // ---- calls
    @Implementation protected Object invitePTT(long p, long to, long params) { return startCall(params, false); }
    @Implementation protected Object inviteAddressWithParams(long p, long to, long params, boolean pe, int mode) { return startCall(params, pe); }
    @Implementation protected Object getCurrentCall(long p) { return currentCall == 0 ? null : wrap(currentCall); }
    @Implementation protected Object getCall(long p, int i) { return i < calls.size() ? wrap(calls.get(i)) : null; }

    @Implementation
    protected Object findPTTCallbyCallID(long p, String id) {
        for (long c : calls) if (id != null && id.equals(get(c, "callId", ""))) return wrap(c);
        return null;
    }

    private Object startCall(long params, boolean pe) {
        if (me == null) return null;
        int type = get(params, "pttType", pe ? 0 : 1);
        String target = get(params, "requestUri", "");
        boolean group = Arrays.stream(GROUP_TYPES).anyMatch(t -> t == type);
        long c = newCall(false, type, pe, "tel:" + me.ptt, group ? "tel:" + CoreData.digits(target) : "", target,
                get(params, "video", false));
        String err = pe ? null : refusal(type, target, get(params, "adHoc", new String[0]));
        IpgP929Call call = wrap(c);
        if (err != null) {
            endCall(c, CallState.Error, err);
            return call;
        }
        post(l -> l.onCallState(real, call, CallState.Connected, "Connected"));
        if (!pe && Arrays.stream(FULL_DUPLEX).noneMatch(t -> t == type)) floor(c, FloorControlState.Granted, me.ptt); // the initiator holds the floor
        return call;
    }

    /** Why the PTT server refuses the call, or null (the texts the SDK maps to its call error codes). */
    private String refusal(int type, String target, String[] adHoc) {
        if (type == 6 || type == 21) {
            for (String m : adHoc) if (data.userByPtt(m) != null && !me.ptt.equals(CoreData.digits(m))) return null;
            return "available adhoc members does not exist";
        }
        if (Arrays.stream(GROUP_TYPES).noneMatch(t -> t == type)) {
            if (data.userByPtt(target) == null) return NOT_FOUND;
            return me.ptt.equals(CoreData.digits(target)) ? "called member is calling member" : null;
        }
        List<String> members = members(target);
        if (members == null) return NO_GROUP;
        if (!members.contains(me.ptt)) return "user is not part of group";
        return openApi.affiliated(me, CoreData.digits(target)) ? null : "user is not affiliated to this group";
    }

    /** The members of a pre-defined group or of a user-defined group made through the Open API. */
    List<String> members(String group) {
        CoreData.Group g = data.group(group);
        return g != null ? g.members : openApi.udg(CoreData.digits(group));
    }

    long newCall(boolean incoming, int type, boolean pe, String from, String groupUri, String requestUri, boolean video) {
        long c = alloc("incoming", incoming, "pttType", type, "pe", pe, "from", from, "group", groupUri,
                "requestUri", requestUri, "video", video, "callId", UUID.randomUUID().toString(),
                "start", System.currentTimeMillis(), "state", CallState.Connected.getValue(),
                "fromAddr", alloc("uri", from), "toAddr", alloc("uri", incoming ? "tel:" + me.ptt : requestUri));
        calls.add(c);
        currentCall = c;
        return c;
    }

    static IpgP929Call wrap(long c) {
        Object w = obj(c).get("wrapper");
        if (w == null) {
            w = ReflectionHelpers.callConstructor(IpgP929CallImpl.class, ClassParameter.from(long.class, c));
            obj(c).put("wrapper", w);
        }
        return (IpgP929Call) w;
    }

    private void endCall(long c, CallState s, String msg) {
        obj(c).put("state", s.getValue());
        obj(c).put("end", System.currentTimeMillis());
        calls.remove(c);
        if (currentCall == c) currentCall = calls.isEmpty() ? 0 : calls.get(calls.size() - 1);
        IpgP929Call call = wrap(c);
        post(l -> l.onCallState(real, call, s, msg));
    }

    private void floor(long c, FloorControlState s, String talker) {
        obj(c).put("floor", s.getValue());
        IpgP929Call call = wrap(c);
        post(l -> l.onFloorControlState(call, s, get(c, "indicator", 0)));
        if (talker != null) post(l -> l.onFloorControlTalker(call, talker));
    }

    @Implementation protected void acceptCall(long p, long call) { }
    @Implementation protected void acceptCall(long p, long call, long params) { }
    @Implementation protected void terminateCall(long p, long call, boolean cancel) { if (calls.contains(call)) endCall(call, CallState.CallEnd, "Call ended"); }

    /** Pre-established session: the refer brings the members into a PTT call on the session. */
    @Implementation
    protected int referTo(long p, long call, long psi, String[] members, int mode, boolean video, boolean quit, boolean cancel,
                          boolean list, int g1, int g2) {
        if (!calls.contains(call) || members == null || members.length == 0) return -1;
        String target = members[0];
        List<String> g = members(target); // a pre-defined or user-defined group
        // the session type of the call type asked for (private 0x01, group 0x03, UDG 0x13, ambient 0xF1),
        // emergency (quit flag) 0x3_, video share (list flag) 0xC_/0xD_
        int session = mode == 12 ? 0xF1 : mode == 19 || mode == 20 ? 0x13 : g != null ? 0x03 : 0x01;
        if (quit && session != 0xF1) session |= 0x30;
        else if (list && session != 0xF1) session |= 0xC0;
        int type = session;
        String err = g != null ? refusal(4, target, members) : data.userByPtt(target) == null ? NOT_FOUND : null; // a group call's refusals (type 4)
        if (err != null) { // the refused refer is a call error on the session, which then ends the session type asked for
            post(l -> l.onCallState(real, wrap(call), CallState.Error, err));
            post(l -> l.onPreEstablishedDisconnect(wrap(call), type, get(call, "callId", ""), err));
            return 0;
        }
        obj(call).put("group", g != null ? "tel:" + CoreData.digits(target) : "");
        obj(call).put("requestUri", "tel:" + CoreData.digits(target));
        obj(call).put("session", type);
        obj(call).put("indicator", (quit ? 1 << 12 : 0) | (cancel ? 1 << 7 : 0)); // emergency, one-touch
        IpgP929Call c = wrap(call);
        post(l -> l.onCallState(real, c, CallState.PTTReferSuccessed, "Refer successful"));
        post(l -> l.onPreEstablishedConnect(c, type, video, get(call, "callId", ""), "tel:" + CoreData.digits(target),
                "tel:" + me.ptt, quit ? "emr=1" : ""));
        if (session == 0xF1) floor(call, FloorControlState.Taken, CoreData.digits(target)); // the watchee's side sends, the listener hears
        else floor(call, FloorControlState.Granted, me.ptt);
        return 0;
    }

    @Implementation
    protected int referBye(long p, long call, long psi) {
        if (!calls.contains(call)) return -1;
        post(l -> l.onPreEstablishedDisconnect(wrap(call), get(call, "session", 0), get(call, "callId", ""), "normal release"));
        return 0;
    }

    @Implementation
    protected void acceptPECall(long p, long call, String s) {
        if (!calls.contains(call)) return;
        IpgP929Call c = wrap(call);
        post(l -> l.onPreEstablishedStateChanged(c, 1));
        Object[] inv = (Object[]) obj(call).remove("invite");
        if (inv == null) return;
        obj(call).put("session", inv[0]);
        post(l -> l.onPreEstablishedConnect(c, (int) inv[0], (boolean) inv[1], s, (String) inv[2], (String) inv[3], ""));
        floor(call, FloorControlState.Taken, CoreData.digits((String) inv[3]));
    }

    // ---- floor control (MBCP) on the current call
    @Implementation
    protected void mbcpPressPttKey(long p, int priority, int timer) {
        long c = calls.contains(p) ? p : currentCall; // the SDK passes the call's pointer here
        if (c == 0) return;
        if (get(c, "floor", 0) == FloorControlState.Taken.getValue()) floor(c, FloorControlState.Denied, null);
        else floor(c, FloorControlState.Granted, me.ptt);
    }

    @Implementation
    protected void mbcpReleasePttKey(long p) {
        long c = calls.contains(p) ? p : currentCall;
        if (c != 0 && get(c, "floor", 0) == FloorControlState.Granted.getValue()) floor(c, FloorControlState.Idle, null);
    }

    // ---- messages: a room per peer or group; sent messages are delivered
    @Implementation
    protected Object getChatRoom2(long p, long dest, String peer) {
        String key = "tel:" + CoreData.digits(peer);
        long r = rooms.computeIfAbsent(key, k -> alloc("requestUri", k));
        return ReflectionHelpers.callConstructor(IpgP929ChatRoomImpl.class, ClassParameter.from(long.class, r));
    }


    void send(long room, long msg) {
        String to = get(room, "requestUri", "");
        List<String> group = members(to);
        boolean known = group != null ? group.contains(me.ptt) : data.userByPtt(to) != null;
        obj(msg).put("from", "tel:" + me.ptt);
        obj(msg).put("requestUri", to);
        if (group != null) obj(msg).put("group", "tel:" + CoreData.digits(to));
        if (known) openApi.record(get(msg, "room", null), get(msg, "msgId", ""), me.ptt, get(msg, "type", 1), get(msg, "text", ""));
        IpgP929ChatMessage m = ReflectionHelpers.callConstructor(IpgP929ChatMessageImpl.class, ClassParameter.from(long.class, msg));
        pending.add(() -> { // the listener is attached just after the send, as the SDK does
            IpgP929CoreListener l = get(msg, "listener", listener);
            if (l != null) l.onChatMessageStateChanged(m, known ? ChatState.Delivered : ChatState.NotDelivered);
        });
    }

    // ---- Open API (organisation, presence, rooms, UDG, affiliation, settings, watchees, lost device, OTA)
    @Implementation
    protected void oa_req_management(long p, String envelope) {
        JsonObject req = JsonParser.parseString(envelope).getAsJsonObject();
        String mn = str(req, "ManagementName"), cn = str(req, "CommandName");
        JsonElement d = req.get("Data");
        JsonObject res = new JsonObject();
        res.addProperty("ManagementName", mn);
        res.addProperty("CommandName", cn);
        res.addProperty("UUID", str(req, "UUID"));
        res.addProperty("NodeId", str(req, "NodeId"));
        res.addProperty("MemId", str(req, "MemberId"));
        String out = me == null ? null : openApi.answer(me, mn + "/" + cn, req, d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject());
        res.addProperty("Result", out != null ? "success" : "fail");
        res.addProperty("Response", out == null ? "{\"message\":\"refused\"}" : out);
        String s = res.toString();
        post(l -> l.resReqManagement(real, str(req, "UUID"), s));
    }

    static StandinCore running() { return current; }

    /** One tick of the core's iterate timer, as the app's scheduler posts it. */
    static void tick() {
        if (current != null) ReflectionHelpers.callInstanceMethod(current.real, "iterate");
    }

    // ---- another user's actions, raised for runs and tests (deliveries follow on the next iterate)
    /** Another subscriber calls the logged-in user (groupId null) or talks in one of his groups. */
    public static IpgP929Call raiseIncomingCall(String fromPtt, String groupId, boolean video) {
        StandinCore s = current;
        List<String> g = groupId == null ? null : s.members(groupId);
        if (s.me == null || s.data.userByPtt(fromPtt) == null || (groupId != null && (g == null || !g.contains(s.me.ptt))))
            throw new IllegalArgumentException("not a subscriber or group of the logged-in user");
        boolean udg = groupId != null && s.data.group(groupId) == null;
        for (long pe : s.calls) {
            if (!get(pe, "pe", false)) continue;
            // on the pre-established session: the server invites, the client accepts (acceptPECall)
            int session = groupId == null ? 0x01 : udg ? 0x13 : 0x03;
            String gUri = "tel:" + (groupId == null ? fromPtt : groupId); // a private session names the other party, as on an outgoing one
            obj(pe).put("invite", new Object[] {session, video, gUri, "tel:" + fromPtt});
            obj(pe).put("indicator", 0);
            IpgP929Call call = wrap(pe);
            s.post(l -> l.onPreEstablishedIncoming(call, session, video, get(pe, "callId", ""), gUri, "tel:" + fromPtt, ""));
            return call;
        }
        long c = s.newCall(true, g == null ? 2 : udg ? 5 : 4, false, "tel:" + fromPtt, g == null ? "" : "tel:" + groupId,
                "tel:" + (g == null ? s.me.ptt : groupId), video);
        IpgP929Call call = wrap(c);
        s.post(l -> l.onCallState(s.real, call, CallState.Connected, "Connected"));
        s.floor(c, FloorControlState.Taken, fromPtt);
        return call;
    }

    /** The remote talker of the current call releases the floor. */
    public static void raiseFloorRelease() {
        StandinCore s = current;
        long c = s.remoteCall();
        if (c != 0) s.floor(c, FloorControlState.Idle, null);
    }

    /** The other side ends the current call. */
    public static void raiseCallEnd() {
        StandinCore s = current;
        long c = s.remoteCall();
        if (c != 0 && get(c, "pe", false)) s.referBye(0, c, 0); // the call on the session ends
        else if (c != 0) s.endCall(c, CallState.CallEnd, "Call ended");
    }

    /** The other side's call: the current one, or, while that is the pre-established session, the newest other call. */
    private long remoteCall() {
        long c = 0;
        if (currentCall != 0 && get(currentCall, "pe", false)) for (long o : calls) if (!get(o, "pe", false)) c = o;
        return c != 0 ? c : currentCall;
    }

    /** Another subscriber sends a text (or, with fileUrl, a file already on the content server) to the user or a group. */
    public static IpgP929ChatMessage raiseIncomingMessage(String fromPtt, String groupId, String text, String fileUrl) {
        StandinCore s = current;
        if (s.me == null || s.data.userByPtt(fromPtt) == null || (groupId != null && s.members(groupId) == null))
            throw new IllegalArgumentException("not a subscriber or group");
        boolean file = fileUrl != null, udg = groupId != null && s.data.group(groupId) == null;
        int type = groupId == null ? (file ? 13 : 1) : udg ? (file ? 17 : 15) : (file ? 14 : 2);
        String roomId = s.openApi.room(s.me, groupId == null ? "" : groupId, new java.util.TreeSet<>(groupId == null ? List.of(fromPtt) : s.members(groupId)),
                groupId == null ? 0 : udg ? 3 : 1).get("roomId").getAsString();
        long m = alloc("text", file ? fileUrl : text, "from", "tel:" + fromPtt, "type", type, "time", System.currentTimeMillis(),
                "msgId", UUID.randomUUID().toString(), "requestUri", "tel:" + (groupId == null ? fromPtt : groupId), // the room's peer
                "group", groupId == null ? "" : "tel:" + groupId, "room", roomId,
                "fileName", file ? text : null);
        s.openApi.record(roomId, get(m, "msgId", ""), fromPtt, type, file ? fileUrl : text);
        IpgP929ChatMessage msg = ReflectionHelpers.callConstructor(IpgP929ChatMessageImpl.class, ClassParameter.from(long.class, m));
        s.post(l -> l.onMessageReceived(s.real, msg));
        return msg;
    }

    /**
     * The operator offers appVersion as distribution disIdx (the OTA server holds the package of the data's
     * distribution only): the user's extension document changes, which the CMS subscription notifies.
     */
    public static void raiseNewVersion(String appVersion, String disIdx) {
        StandinCore s = current;
        if (s.me == null || s.cms == null) throw new IllegalStateException("no CMS subscription");
        JsonObject ota = new JsonObject();
        ota.addProperty("appVersion", appVersion);
        ota.addProperty("disIdx", disIdx);
        s.openApi.extension = ota;
        String xml = "<xcap-diff><document sel=\"/user-extension/tel:+" + s.me.ptt + "/index\" new-etag=\"" + etag(ota.toString()) + "\"/></xcap-diff>";
        Content c = new Content("application", "xcap-diff+xml", xml.getBytes(StandardCharsets.UTF_8), "utf-8");
        s.post(l -> l.notifyReceived(s.real, (Event) s.cms, "cms", c));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String etag(String s) { return sha(s).substring(0, 12); }

    static String sha(String s) {
        try {
            return IpgP929Tools.byteArrayToHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
