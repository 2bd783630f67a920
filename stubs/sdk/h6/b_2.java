// Stand-in for media3's analytics listener (h6, shrunk): e is told of a batch of events.
package h6;

import android.util.SparseArray;

import Z5.l;
import Z5.w_2;

public class b_2 {
    public b_3 events;

    public static final class b_3 {
        public final l flags;
        public final SparseArray eventTimes;

        public b_3(l flags, SparseArray eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }

    public void e(w_2 player, b_3 events) {
        this.events = events;
    }
}
