// Stand-in for Amazon Publisher Services' MRAID handler (com.amazon.aps.ads.util): e notes a custom close button update.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public int closeButtonUpdates;

    public static void e(ApsMraidHandler handler) {
        handler.closeButtonUpdates++;
    }
}
