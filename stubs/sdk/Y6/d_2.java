// Stand-in for Firebase Remote Config's activate step (shrunk package Y6).
package Y6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class d_2 implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public d_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.activate();
    }
}
