// Stand-in for the Facebook SDK's app-events start callbacks (com.facebook.appevents): each keeps
// whether its feature came on.
package com.facebook.appevents;

public final class AppEventsManager$start$1 {
    public static volatile boolean eEnabled;

    public static void e(boolean enabled) {
        eEnabled = enabled;
    }
}
