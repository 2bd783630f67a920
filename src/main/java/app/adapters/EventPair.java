package app.adapters;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import io.bidmachine.AdRequest;
import io.bidmachine.NetworkConfig;

/**
 * What first and second hold depends on the method called. onIterationFinished expects a collector
 * and player, invoke with flags an analytics collector and Player, get a NetworkConfig and String,
 * and invoke an EventTime and VideoSize. Anything else fails with ClassCastException.
 */
public final class EventPair implements util.ListenerList.IterationFinishedEvent,
        ListenerSet.IterationFinishedEvent, ListenerSet.Event, functions.Supplier {

    public final Object first;

    public final Object second;

    public EventPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // util.ListenerList.IterationFinishedEvent
    public final void onIterationFinished(Object obj, listeners.EventFlags flags) {
        EventCollector collector = (EventCollector) this.first;
        mediacore.CorePlayer player = (mediacore.CorePlayer) this.second;
        ((BuilderSetterConsumer) obj).onEvents(player, new BuilderSetterConsumer.Events(flags, collector.eventTimes));
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents((Player) this.second, new AnalyticsListener.Events(flagSet, ((DefaultAnalyticsCollector) this.first).f));
    }

    @Override // functions.Supplier
    public final Object get() {
        return AdRequest.d((NetworkConfig) this.first, (String) this.second);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.first, (VideoSize) this.second);
        VideoSize videoSize = (VideoSize) this.second;
        int width = videoSize.a;
    }
}
