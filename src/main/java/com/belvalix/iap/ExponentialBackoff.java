/*
 * Re-runs a Runnable on the main looper after a delay that doubles with each attempt, up to
 * maxDelayMillis. It stops after maxAttempt scheduled runs until reset sets the count back to
 * zero.
 */
package com.belvalix.iap;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class ExponentialBackoff {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int maxAttempt;
    private final long baseDelayMillis;
    private final long maxDelayMillis;
    private int attempt = 0;

    public ExponentialBackoff(int maxAttempt, long baseDelayMillis, long maxDelayMillis) {
        this.maxAttempt = maxAttempt;
        this.baseDelayMillis = baseDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }

    public boolean canRetry() {
        return attempt < maxAttempt;
    }

    public void reset() {
        attempt = 0;
    }

    public void retry(Runnable action) {
        if (!canRetry()) {
            System.out.println("Max attempts reached. Stopping retries.");
            return;
        }

        long delay = calculateDelay();
        // The attempt count goes up only when the posted runnable fires, so two retry calls made
        // before either fires compute the same delay.
        handler.postDelayed(() -> {
            System.out.printf(Locale.getDefault(), "Retrying in %d ms (Attempt: %d/%d)%n", delay, attempt + 1, maxAttempt);
            attempt++;
            action.run();
        }, delay);
    }

    private long calculateDelay() {
        // Example: a base of 500 at attempt 3 gives 500 * 8 = 4000 ms, which is then capped at
        // maxDelayMillis; a very large product saturates the long cast at Long.MAX_VALUE before
        // the min.
        long delay = (long) (baseDelayMillis * Math.pow(2, attempt));
        return Math.min(delay, maxDelayMillis);
    }
}
