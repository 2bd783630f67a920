// Stand-in for the Smaato SDK (com.smaato.sdk.iahb): keeps the bid token received.
package com.smaato.sdk.iahb;

import java.util.concurrent.atomic.AtomicReference;

public class SmaatoSdkInAppBidding {
    public static void a(AtomicReference reference, String token) {
        reference.set(token);
    }
}
