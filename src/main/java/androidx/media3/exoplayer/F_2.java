/*
 * On a successful sign-in task, passes isAuthenticated and an empty string to
 * CallNative.nativeGameServiceLoginStatus; a failed task never reaches this listener.
 */
package androidx.media3.exoplayer;

import android.app.Activity;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import common.CallNative;

/** Tells the game that a Play Games sign-in finished, and whether it is signed in. */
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
