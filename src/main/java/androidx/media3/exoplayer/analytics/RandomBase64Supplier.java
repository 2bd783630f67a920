/*
 * Supplies a random id: 12 bytes from a shared Random, encoded as URL-safe Base64 without line
 * wrapping. 96 bits at 6 bits per character gives exactly 16 characters with no padding.
 */
package androidx.media3.exoplayer.analytics;

import android.util.Base64;

import functions.Supplier;

public final class RandomBase64Supplier implements Supplier {
    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        DefaultPlaybackSessionManager.RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
