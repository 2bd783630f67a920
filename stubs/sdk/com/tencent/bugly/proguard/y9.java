// Stand-in for a shrunk Tencent Bugly step (com.tencent.bugly.proguard.y9): a releases the waiting thread.
package com.tencent.bugly.proguard;

import java.util.concurrent.CountDownLatch;

public final class y9 {
    public static void a(CountDownLatch latch) {
        latch.countDown();
    }
}
