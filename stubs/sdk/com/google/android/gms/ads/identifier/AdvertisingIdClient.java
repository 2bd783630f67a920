// Stand-in for Play services' advertising id (com.google.android.gms.ads.identifier): without
// Play services on this host there is no advertising id, as on a device without them.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }

    public static final class Info {
        /**
         * Always null, while the library's Info returns the id string.
         */
        public String getId() {
            return null;
        }
    }
}
