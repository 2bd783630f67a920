/*
 * Sends each URL one request from a new background thread, and does this at most once per
 * instance, however often track is called.
 */
package clicktracking;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The click tracking URLs of an ad, each requested once, off the calling thread.
 */
public final class ClickTracking {
    public final List<String> urls;
    public final AtomicBoolean tracked = new AtomicBoolean(false);

    public ClickTracking(List<String> urls) {
        this.urls = urls;
    }

    public void track() {
        // compareAndSet lets only the first caller through, even among threads that race; later
        // calls return at once, so a run that failed is never retried.
        if (!tracked.compareAndSet(false, true)) {
            return;
        }
        new Thread(() -> {
            for (String url : urls) {
                // Each URL is tried on its own, and any exception from one URL is dropped, so the
                // remaining URLs are still requested.
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // getResponseCode makes the request go out and waits for the reply; the body
                    // is never read.
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
