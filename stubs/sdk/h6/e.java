// Stand-in for media3's default analytics collector (h6, shrunk): f holds the event times.
package h6;

import android.util.SparseArray;

public class e {
    public final SparseArray f = new SparseArray();
}
