// Stand-in for Play Games services v2 (com.google.android.gms.games): the player counts as signed
// in when the device holds a Google account; saved games are kept on the device.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(activity);
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient(activity);
    }
}
