// Stands in for the native side of a call (IpgP929CallImpl, IpgP929CallLogImpl): the
// call records that StandinCore keeps by pointer; a call is its own call log.
package standin;

import static standin.StandinCore.alloc;
import static standin.StandinCore.get;

import com.lansatec.p929.sdk.core.IpgP929CallImpl;
import com.lansatec.p929.sdk.core.IpgP929CallLogImpl;
import com.lansatec.p929.sdk.state.CallState;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = IpgP929CallImpl.class, isInAndroidSdk = false)
public class ShadowCall {
    @Implementation protected boolean isIncoming(long p) { return get(p, "incoming", false); }
    @Implementation protected boolean isPTTcall(long p) { return get(p, "pttType", 0) != 1; }
    @Implementation protected boolean isPreEstablishSession(long p) { return get(p, "pe", false); }
    @Implementation protected int getPttType(long p) { return get(p, "pttType", 0); }
    @Implementation protected int getOriginalType(long p) { return get(p, "pttType", 0); }
    @Implementation protected String getRequestUri(long p) { return get(p, "requestUri", ""); }
    @Implementation protected String getCallingUserId(long p) { return get(p, "from", ""); }
    @Implementation protected String getCallingGroupId(long p) { return get(p, "group", ""); }
    @Implementation protected int getState(long p) { return get(p, "state", CallState.Connected.getValue()); }
    @Implementation protected long getCallLog(long p) { return p; }
    @Implementation protected long getCurrentParamsCopy(long p) { return alloc("video", get(p, "video", false), "audio", true); }
    @Implementation protected long getRemoteParams(long p) { return getCurrentParamsCopy(p); }
    @Implementation protected long getLocalParams(long p) { return getCurrentParamsCopy(p); }

    @Implementation
    protected int getDuration(long p) {
        long end = get(p, "end", System.currentTimeMillis());
        return (int) ((end - get(p, "start", end)) / 1000);
    }

    @Implements(value = IpgP929CallLogImpl.class, isInAndroidSdk = false)
    public static class ShadowCallLog {
        @Implementation protected String getCallId(long p) { return get(p, "callId", ""); }
        @Implementation protected int getStatus(long p) { return get(p, "state", 0) == CallState.Error.getValue() ? 1 : 0; }
        @Implementation protected long getTimestamp(long p) { return get(p, "start", 0L) / 1000; }
        @Implementation protected int getCallDuration(long p) { return new ShadowCall().getDuration(p); }
        @Implementation protected long getFrom(long p) { return get(p, "fromAddr", 0L); }
        @Implementation protected long getTo(long p) { return get(p, "toAddr", 0L); }

        @Implementation
        protected String getStartDate(long p) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(get(p, "start", 0L)));
        }
    }
}
