// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, getters by their shrunk
// names): values come from the stand-in server in g, are fetched by g and used once activated.
package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    public final Executor c = Runnable::run;
    public final c_2 g;
    private Map<String, String> active = new HashMap<>();

    FirebaseRemoteConfig(Context context) {
        g = new c_2(context, c);
    }

    public static synchronized FirebaseRemoteConfig getInstance(Context context) {
        if (instance == null) instance = new FirebaseRemoteConfig(context.getApplicationContext());
        return instance;
    }

    /** Makes the last fetched values the active ones; true when they were not active yet. */
    public synchronized Task<Boolean> activate() {
        Map<String, String> fetched = g.f.b().getResult();
        if (fetched == null || fetched == active) return Tasks.forResult(false);
        active = fetched;
        return Tasks.forResult(true);
    }

    public synchronized String d(String key) {
        // Only activated values are read; real Remote Config falls back to in-app defaults before
        // the empty static default.
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public Long c(String key) {
        try {
            return Long.parseLong(d(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public Boolean a(String key) {
        String value = d(key).toLowerCase();
        // Real Remote Config also takes "t" and "y", case-insensitively, as true; this stub
        // accepts only these four.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public Double b(String key) {
        try {
            return Double.parseDouble(d(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
