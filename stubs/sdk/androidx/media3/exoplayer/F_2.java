// Stand-in for a shrunk callback class in the media3 namespace (androidx.media3.exoplayer): a
// finished Play Games sign-in, told to the game.
package androidx.media3.exoplayer;

import android.app.Activity;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import common.CallNative;

public final class F_2 implements OnSuccessListener<AuthenticationResult> {
    private final Activity a;

    public F_2(Activity activity) {
        a = activity;
    }

    @Override
    public void onSuccess(AuthenticationResult result) {
        CallNative.nativeGameServiceLoginStatus(result.isAuthenticated(), "");
    }
}
