// Stand-in for Play Core's service connection (shrunk package S1): requests run on the main thread.
package S1;

import android.os.Handler;
import android.os.Looper;

public final class q {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
