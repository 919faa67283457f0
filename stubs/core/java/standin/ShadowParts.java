// Stands in for the native side of the small SDK parts (addresses, call params, auth infos, proxy
// configs, subscriptions): plain records kept by pointer in StandinCore.
package standin;

import static standin.StandinCore.alloc;
import static standin.StandinCore.get;
import static standin.StandinCore.obj;

import com.lansatec.p929.sdk.core.IpgP929AddressImpl;
import com.lansatec.p929.sdk.core.IpgP929CallParamsImpl;
import com.lansatec.p929.sdk.parts.AuthInfo;
import com.lansatec.p929.sdk.parts.Event;
import com.lansatec.p929.sdk.parts.ProxyConfig;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

public class ShadowParts {
    private static void put(long p, String k, Object v) {
        if (v == null) obj(p).remove(k); else obj(p).put(k, v);
    }

    @Implements(value = IpgP929AddressImpl.class, isInAndroidSdk = false)
    public static class Address {
        @Implementation protected long newAddressImpl(String uri) { return alloc("uri", uri); }
        @Implementation protected String asString(long p) { return get(p, "uri", ""); }
        @Implementation protected void delete(long p) { StandinCore.OBJ.remove(p); }
    }

    @Implements(value = IpgP929CallParamsImpl.class, isInAndroidSdk = false)
    public static class CallParams {
        @Implementation protected void setAudioEnabled(long p, boolean b) { put(p, "audio", b); }
        @Implementation protected void setVideoEnabled(long p, boolean b) { put(p, "video", b); }
        @Implementation protected boolean getVideoEnabled(long p) { return get(p, "video", false); }
        @Implementation protected void setPttCallType(long p, int t) { put(p, "pttType", t); }
        @Implementation protected void setRequestUri(long p, String u) { put(p, "requestUri", u); }
        @Implementation protected void setAdHocMembers(long p, String[] m) { put(p, "adHoc", m); }
        @Implementation protected void setCryptoKey(long p, String k) { put(p, "cryptoKey", k); }
        @Implementation protected void setMediaEncryption(long p, int v) { put(p, "encryption", v); }
        @Implementation protected int getMediaEncryption(long p) { return get(p, "encryption", 0); }
    }

    @Implements(value = AuthInfo.class, isInAndroidSdk = false)
    public static class Auth {
        @Implementation protected long newAuthInfo() { return alloc("kind", "auth"); }
        @Implementation protected void delete(long p) { StandinCore.OBJ.remove(p); }
        @Implementation protected void setUsername(long p, String v) { put(p, "username", v); }
        @Implementation protected void setUserId(long p, String v) { put(p, "userId", v); }
        @Implementation protected void setPassword(long p, String v) { put(p, "password", v); }
        @Implementation protected void setHa1(long p, String v) { put(p, "ha1", v); }
        @Implementation protected void setRealm(long p, String v) { put(p, "realm", v); }
        @Implementation protected void setDomain(long p, String v) { put(p, "domain", v); }
    }

    @Implements(value = ProxyConfig.class, isInAndroidSdk = false)
    public static class Proxy {
        @Implementation protected long newProxyConfig() { return alloc("kind", "proxy"); }
        @Implementation protected void delete(long p) { StandinCore.OBJ.remove(p); }
        @Implementation protected int getState(long p) { return get(p, "state", 0); }
    }

    @Implements(value = Event.class, isInAndroidSdk = false)
    public static class Subscription {
        @RealObject private Event event;

        @Implementation
        protected void terminate(long p) {
            StandinCore core = StandinCore.running();
            if (core != null) core.terminated(event);
        }
    }
}
