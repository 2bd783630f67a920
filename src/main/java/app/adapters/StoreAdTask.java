/*
 * Each method builds a fresh AnalyticsListener.EventTime and an event object, then hands both to
 * listeners.sendEvent under a fixed int flag for that method. The listeners set starts empty, so
 * nothing is notified until listeners are added.
 */
package app.adapters;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.ConsentFormEventAdapter;
import androidx.media3.exoplayer.analytics.EventTimeIndexLongEvent;
import androidx.media3.exoplayer.analytics.EventTimeIntEvent;
import androidx.media3.exoplayer.analytics.MultiPurposeAdapter;
import androidx.media3.exoplayer.analytics.MultiTypeEventAdapter;

import app.decoder.DecoderStats;

/** The player's analytics collector: each video event goes to the analytics listeners, with its time. */
public class StoreAdTask {
    public final ListenerSet<AnalyticsListener> listeners = new ListenerSet<>();

    public void onRenderedFirstFrame(long renderTimeMs, Object output) {
        // Argument order varies by event class; here output comes before renderTimeMs.
        listeners.sendEvent(26, new ConsentFormEventAdapter(new AnalyticsListener.EventTime(), output, renderTimeMs));
    }

    public void onDroppedFrames(int count, long elapsedMs) {
        // Here the EventTime goes last, after the count and elapsed time.
        listeners.sendEvent(1018, new EventTimeIntEvent(count, elapsedMs, new AnalyticsListener.EventTime()));
    }

    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        listeners.sendEvent(1016, new MultiPurposeAdapter(new AnalyticsListener.EventTime(), decoderName, initializedTimestampMs, initializationDurationMs));
    }

    public void onVideoFramesProcessed(int count, long timeMs) {
        // The event's fourth value is always 0L.
        listeners.sendEvent(1021, new EventTimeIndexLongEvent(new AnalyticsListener.EventTime(), count, timeMs, 0L));
    }

    public void onVideoDisabled(DecoderStats counters) {
        listeners.sendEvent(1020, new MultiTypeEventAdapter(new AnalyticsListener.EventTime(), null));
    }
}
