// Stand-in for Firebase Analytics (com.google.firebase.analytics): field `a` is the recorder that
// the app calls by its shrunk names (zzO sets the user id, zzy logs an event); events are logged
// locally, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Recorder a = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public static final class Recorder {
        private String userId;

        public void zzO(String id) {
            userId = id;
        }

        public void zzy(String name, Bundle params) {
            Log.i("FirebaseAnalytics", name + " " + params + " user=" + userId);
        }
    }
}
