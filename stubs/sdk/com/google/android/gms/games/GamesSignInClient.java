// Stand-in for Play Games services v2 (com.google.android.gms.games): sign-in by the device's
// Google accounts.
package com.google.android.gms.games;

import android.accounts.AccountManager;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    private final Context context;

    GamesSignInClient(Context context) {
        this.context = context;
    }

    static boolean signedIn(Context context) {
        return AccountManager.get(context).getAccountsByType("com.google").length > 0;
    }

    /**
     * Shows no sign-in UI, unlike the library, and just returns what isAuthenticated gives.
     */
    public Task<AuthenticationResult> signIn() {
        return isAuthenticated();
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(signedIn(context)));
    }
}
