/*
 * Multi-purpose callback adapter built from one target object and a type code. Each implemented
 * interface casts target to its own expected class and forwards it to a listener, tracker or
 * static helper. The type code chooses branches in execute and invoke. The dedicated constructors
 * fix it to 0 for load data and 3 for analytics. An instance is only valid for the interface and
 * type it was built for.
 */
package app.adapters;

import androidx.arch.core.util.Function;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.callbacks2.AppearEvent;
import app.callbacks2.AppearanceTracker;
import app.callbacks2.ViewEntry;
import app.playback.events.VideoSize;
import source.LoadData;
import app.tasks.LoadInfo;
import callbacks.CommonUtils;
import callbacks.ConsumerUtils;
import callbacks.ErrorAwareConsumer;
import callbacks.ValueConsumer;
import events.EventKind;
import logs.MessageSupplier;
import playback.PlayerCore;
import util.ListenerGroup;
import runners.BoundRunnable;
import sessions.SessionState;

import com.applovin.impl.f5_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;

import io.bidmachine.BidMachine;

import java.io.IOException;
import java.util.List;

public final class EventCallback implements ListenerGroup.Event, ErrorAwareConsumer, ValueConsumer, ListenerSet.Event, Function, DaemonRequest.Callback, MessageSupplier {
    public final Object target;
    public final int type;

    public EventCallback(Listener.EventContext eventContext, LoadInfo loadInfo, LoadData loadData, IOException error, boolean canceled) {
        this.type = 0;
        // Only the load data is kept; invoke case 0 later hands it to the listener.
        this.target = loadData;
    }

    public EventCallback(AnalyticsListener.EventTime eventTime, List target) {
        // Type 3 makes invoke do nothing beyond a null check on the listener.
        this.type = 3;
        this.target = target;
    }

    public EventCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        return com.applovin.impl.sdk.ad.b_2.J((com.applovin.impl.sdk.ad.b_2) this.target, (f5_2) value);
    }

    @Override
    public final void onError(Throwable error) {}

    @Override
    public final void onValue(Object value) {
        // Whatever Boolean arrives, the session state is refreshed the same way.
        SessionState state = (SessionState) this.target;
        Boolean flag = (Boolean) value;
        state.refresh();
    }

    @Override
    public final void execute(Object value) {
        switch (this.type) {
            case 1: {
                // For type 1 the value is not handled here; it is passed to the shared dispatch
                // helper with this instance as the error-aware consumer.
                ConsumerUtils.dispatchSafely(this, value);
                return;
            }
            default: {
                AppearanceTracker tracker = (AppearanceTracker) this.target;
                ViewEntry entry = (ViewEntry) value;
                // The tracker's current entry is read before the new entry is announced. The
                // null-checking notifier then runs a tracker-bound runnable only if a previous
                // entry exists, and after that an Appear event keyed by the new entry is
                // dispatched.
                ViewEntry current = tracker.current;
                CommonUtils.INSTANCE.notifyIfNotNull(new BoundRunnable(tracker, 2), current);
                AppearEvent event = new AppearEvent(entry);
                tracker.dispatcher.dispatch(entry.key(), EventKind.Appear, event);
                return;
            }
        }
    }

    @Override
    public final Object get() {
        return BidMachine.f((String) this.target);
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            case 0: {
                LoadData loadData = (LoadData) this.target;
                ((Listener) listener).onDataReceived(loadData);
                return;
            }
            case 3: {
                ((AnalyticsListener) listener).getClass();
                return;
            }
            default: {
                // Any type other than 0 and 3 treats target as a VideoSize and forwards it to
                // player listeners.
                VideoSize videoSize = (VideoSize) this.target;
                ((PlayerCore.Listener) listener).onVideoSizeChanged(videoSize);
                return;
            }
        }
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ContextSwitchDialog.a((ContextSwitchDialog) this.target, graphResponse);
    }
}
