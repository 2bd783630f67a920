/*
 * Keeps a format, a waterfall id and a concurrent FIFO queue of ad units, so units can be added
 * and polled from several threads without locks, in the order they were added.
 */
package waterfall;

import io.bidmachine.AdsFormat;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One waterfall of a format: the ad units polled in turn.
 */
public final class LinearTrackFactory {
    public final AdsFormat adsFormat;
    public final String waterfallId;
    public final ConcurrentLinkedQueue adUnits = new ConcurrentLinkedQueue();

    public LinearTrackFactory(AdsFormat adsFormat, String waterfallId) {
        this.adsFormat = adsFormat;
        this.waterfallId = waterfallId;
    }
}
