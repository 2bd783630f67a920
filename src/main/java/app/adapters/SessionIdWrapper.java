/*
 * Wraps an optional API 31 log session id so callers hold one type on every SDK level, with
 * `sessionId` null below API 31. The static block runs once, when the class loads, and prepares
 * the side that matches the running SDK.
 */
package app.adapters;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class SessionIdWrapper {
    @Nullable
    public final Api31SessionId sessionId;

    static {
        // Below 31 it builds a throwaway no-argument instance; otherwise reading the field runs
        // `Api31SessionId`'s static block, which calls `SessionIdSupport.prepare`.
        if (support.DeviceInfo.SDK_INT < 31) {
            new SessionIdWrapper();
        } else {
            // reading the field loads the API 31 holder class
            int defaultValue = Api31SessionId.DEFAULT_VALUE;
        }
    }

    /**
     * Meant for SDK levels below 31: after storing a null id, the state check requires `SDK_INT`
     * to be under 31.
     */
    public SessionIdWrapper() {
        this((Api31SessionId) null);
        util.Checks.checkState(support.DeviceInfo.SDK_INT < 31);
    }

    @RequiresApi(31)
    public SessionIdWrapper(LogSessionId sessionId) {
        this(new Api31SessionId(sessionId));
    }

    @RequiresApi(31)
    public static final class Api31SessionId {
        public static final int DEFAULT_VALUE;

        public final LogSessionId logSessionId;

        static {
            DEFAULT_VALUE = 0;
            SessionIdSupport.prepare();
        }

        public Api31SessionId(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }

    public SessionIdWrapper(@Nullable Api31SessionId api31SessionId) {
        this.sessionId = api31SessionId;
    }
}
