// Stand-in for Firebase Remote Config's fetch step (shrunk package A2): fetches once the cached
// configs are read.
package A2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.c_2;
import java.util.HashMap;
import java.util.Map;

public final class f implements Continuation<Map<String, String>, Task<c_2.a_2>> {
    private final c_2 handler;
    private final long minimumFetchInterval;
    private final HashMap<String, String> headers;

    public f(c_2 handler, long minimumFetchInterval, HashMap<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<c_2.a_2> then(Task<Map<String, String>> cached) {
        return handler.fetch(minimumFetchInterval, headers);
    }
}
