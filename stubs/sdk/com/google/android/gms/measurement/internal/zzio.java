// Stand-in for the Play services measurement scope (com.google.android.gms.measurement.internal, shrunk): zzaW() is its log, zze() and zzk() its error and info channels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzio {
    private final Logs logs = new Logs();

    public Logs zzaW() {
        return logs;
    }

    public static final class Logs {
        private final Channel error = new Channel(Log.ERROR);
        private final Channel info = new Channel(Log.INFO);

        public Channel zze() {
            return error;
        }

        public Channel zzk() {
            return info;
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", String.valueOf(message));
        }
    }
}
