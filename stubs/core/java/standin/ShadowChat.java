// Stands in for the native side of chat rooms and messages (IpgP929ChatRoomImpl,
// IpgP929ChatMessageImpl): records kept by pointer; sending hands the message to StandinCore.
package standin;

import static standin.StandinCore.alloc;
import static standin.StandinCore.get;
import static standin.StandinCore.obj;

import com.lansatec.p929.sdk.core.IpgP929ChatMessageImpl;
import com.lansatec.p929.sdk.core.IpgP929ChatRoomImpl;
import com.lansatec.p929.sdk.tools.IpgP929CoreListener;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

public class ShadowChat {
    /** The message kinds of IpgP929ChatRoomImpl.createMessage and their PTT message types. */
    private static final Map<String, Integer> TYPES = Map.ofEntries(
            Map.entry("ShortPrivate", 1), Map.entry("ShortGroup", 2), Map.entry("BroadcastPrivate", 3),
            Map.entry("EmergencyPrivate", 4), Map.entry("BroadcastGroup", 5), Map.entry("EmergencyGroup", 6),
            Map.entry("AlertGroup", 7), Map.entry("AlertPrivate", 10), Map.entry("FilePrivate", 13),
            Map.entry("FilePreGroup", 14), Map.entry("ShortUDG", 15), Map.entry("ShortLBG", 16),
            Map.entry("FileUserDefinedGroup", 17), Map.entry("FileLocationBased", 18), Map.entry("BroadcastUDG", 15),
            Map.entry("BroadcastLBG", 16), Map.entry("AlertUDG", 15), Map.entry("AlertLBG", 16));

    @Implements(value = IpgP929ChatRoomImpl.class, isInAndroidSdk = false)
    public static class Room {
        @Implementation protected String getRequestUri(long p) { return get(p, "requestUri", ""); }
        @Implementation protected void markAsRead(long p) { }
        @Implementation protected void setAccessInfo(long p, String info) { }

        @Implementation
        protected Object createMessage(long p, String kind, String text) {
            long m = alloc("text", text, "type", TYPES.getOrDefault(kind, 1), "time", System.currentTimeMillis(),
                    "msgId", java.util.UUID.randomUUID().toString());
            return ReflectionHelpers.callConstructor(IpgP929ChatMessageImpl.class, ReflectionHelpers.ClassParameter.from(long.class, m));
        }

        @Implementation
        protected void sendChatMessage(long p, long msg) {
            StandinCore core = StandinCore.running();
            if (core != null) core.send(p, msg);
        }
    }

    @Implements(value = IpgP929ChatMessageImpl.class, isInAndroidSdk = false)
    public static class Message {
        @Implementation protected String getFromUri(long p) { return get(p, "from", ""); }
        @Implementation protected String getRequestUri(long p) { return get(p, "requestUri", ""); }
        @Implementation protected String getText(long p) { return get(p, "text", ""); }
        @Implementation protected String getMessageId(long p) { return get(p, "msgId", ""); }
        @Implementation protected String getPTTMessageID(long p) { return get(p, "msgId", ""); }
        @Implementation protected long getTime(long p) { return get(p, "time", 0L); }
        @Implementation protected int getPttMessageType(long p) { return get(p, "type", 0); }
        @Implementation protected String getPTTFileName(long p) { return get(p, "fileName", null); }
        @Implementation protected int getPTTFileSize(long p) { return get(p, "fileSize", 0); }
        @Implementation protected void setPTTFileName(long p, String n) { if (n != null) obj(p).put("fileName", n); }
        @Implementation protected void setPTTFileSize(long p, int n) { obj(p).put("fileSize", n); }
        @Implementation protected String getPTTRoomID(long p) { return get(p, "room", null); }
        @Implementation protected void setPTTRoomID(long p, String r) { if (r != null) obj(p).put("room", r); }
        @Implementation protected boolean isCameraSwitchMessage(long p) { return get(p, "cameraSwitch", false); }
        @Implementation protected void setCameraSwitchMessage(long p, boolean b) { obj(p).put("cameraSwitch", b); }
        @Implementation protected String getCallingUserId(long p) { return get(p, "from", ""); }
        @Implementation protected String getCallingGroupId(long p) { return get(p, "group", ""); }
        @Implementation protected void setListener(long p, IpgP929CoreListener l) { if (l != null) obj(p).put("listener", l); }
    }
}
