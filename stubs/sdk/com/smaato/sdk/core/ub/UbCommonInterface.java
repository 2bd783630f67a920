// Stand-in for the Smaato SDK's unified-bidding helpers (com.smaato.sdk.core.ub): e tells whether
// a markup is still usable.
package com.smaato.sdk.core.ub;

public final class UbCommonInterface {
    public static boolean e(AdMarkup ad) {
        return ad != null && ad.expiresAt > System.currentTimeMillis();
    }
}
