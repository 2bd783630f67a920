// Stand-in for Play In-App Review's service (com.google.android.play.core.review, shrunk names):
// a is the connection to the Play Store's review service, null when the Play Store is not
// installed; b is the caller's package; c is the Play Core logger.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.pm.PackageManager;

public final class g_2 {
    public static final S1.g_2 c = new S1.g_2("ReviewService");
    public final S1.q a;
    public final String b;

    public g_2(Context context) {
        b = context.getPackageName();
        S1.q connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new S1.q();
        } catch (PackageManager.NameNotFoundException e) {
        }
        a = connection;
    }
}
