// Stand-in for Firebase Remote Config's fetch handler (shrunk name): server holds the values that
// the stand-in server gives out; a fetch within the minimum interval is served from the cache.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class c_2 {
    public static final long j = 43200L;
    public final Metadata h;
    public final Map<String, String> i = new HashMap<>();
    public final Cache f = new Cache();
    public final Executor c;
    public final Map<String, String> server = new HashMap<>();

    public c_2(Context context, Executor executor) {
        h = new Metadata(context.getSharedPreferences("frc_fetch_metadata", Context.MODE_PRIVATE));
        c = executor;
    }

    public Task<a_2> fetch(long minimumFetchIntervalSeconds, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        long last = h.a.getLong("last_fetch_time_in_millis", -1L);
        if (f.fetched != null && last >= 0 && now - last < minimumFetchIntervalSeconds * 1000) {
            return Tasks.forResult(new a_2(null));
        }
        Log.i("FirebaseRemoteConfig", "fetch " + headers);
        synchronized (server) {
            f.fetched = new HashMap<>(server);
        }
        h.a.edit().putLong("last_fetch_time_in_millis", now).apply();
        return Tasks.forResult(new a_2(f.fetched));
    }

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }

    public static final class Cache {
        volatile Map<String, String> fetched;

        public Task<Map<String, String>> b() {
            return Tasks.forResult(fetched);
        }
    }

    /** A fetch's answer; configs is null when it was served from the cache. */
    public static final class a_2 {
        public final Map<String, String> configs;

        a_2(Map<String, String> configs) {
            this.configs = configs;
        }
    }
}
