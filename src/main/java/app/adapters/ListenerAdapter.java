/*
 * Applies one stored payload to listener callbacks, with kind choosing how invoke uses it. Kind 1
 * passes the payload on as an event time, and every unmatched kind reads a loading flag from it.
 * onCloseButtonVisible ignores kind and casts the payload to a view model.
 */
package app.adapters;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import events.ListenerRegistry;

import java.util.List;

import media.Playback;
import media.PlaybackState;

import net.pubnative.lite.sdk.interstitial.viewModel.VastInterstitialViewModel;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class ListenerAdapter implements ListenerRegistry.Event, ListenerSet.Event, CloseButtonListener {
    public final int kind;
    public final Object payload;

    public ListenerAdapter(BuilderSetterConsumer.EventTime eventTime, List payload) {
        this.kind = 0;
        this.payload = payload;
    }

    /**
     * Only the event time is kept. The decoder counters are dropped.
     */
    public ListenerAdapter(AnalyticsListener.EventTime time, DecoderCounters counters) {
        this.kind = 1;
        this.payload = time;
    }

    public ListenerAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 0:
                ((BuilderSetterConsumer) obj).getClass();
                break;
            case 1:
                ((AnalyticsListener) obj).z((AnalyticsListener.EventTime) payload);
                break;
            default:
                Playback.Listener listener = (Playback.Listener) obj;
                PlaybackState state = (PlaybackState) payload;
                // Both callbacks receive the same isLoading flag, in this order.
                listener.onLoadingChanged(state.isLoading);
                listener.onIsLoadingChanged(state.isLoading);
                break;
        }
    }

    @Override
    public void onCloseButtonVisible() {
        // Throws ClassCastException unless this instance was built with a view-model payload.
        VastInterstitialViewModel.d((VastInterstitialViewModel) payload);
    }
}
