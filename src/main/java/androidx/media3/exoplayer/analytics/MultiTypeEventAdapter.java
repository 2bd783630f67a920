/*
 * Holds one target object and a kind, and serves three callbacks. invoke ignores kind and passes
 * target as an EventTime to E. onCompletion forwards target as a q4_2. get builds a log message
 * whose source type depends on kind. The target must fit whichever callback an instance is used
 * for.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

import com.applovin.impl.q4_2;
import com.applovin.mediation.adapter.MaxAdapter;

import io.bidmachine.protobuf.rendering.Rendering;

import logs.MessageSupplier;

import waterfall.WaterfallPoller;

/**
 * Shared callback implementation; {@code kind} selects the message built by {@link #get()}.
 */
public final class MultiTypeEventAdapter implements ListenerSet.Event, MaxAdapter.OnCompletionListener, MessageSupplier {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 constructor. The DecoderCounters argument is not kept.
     */
    public MultiTypeEventAdapter(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.kind = 0;
        this.target = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).E((AnalyticsListener.EventTime) this.target);
    }

    @Override
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        // Forwards the status and message, together with the stored target, to the mediation
        // helper.
        com.applovin.impl.mediation.f.b((q4_2) this.target, initializationStatus, str);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 3 reads the enum name; for example, a constant FOO yields "Unsupported
            // CacheType - FOO".
            case 3:
                return "Unsupported CacheType - " + ((Rendering.CacheType) this.target).name();
            default:
                // Any kind other than 3, including 0, casts target to WaterfallPoller for its
                // label, which fails for other target types.
                return "(" + ((WaterfallPoller) this.target).label + ") Stop polling. Waterfall already filled with expensive ads";
        }
    }

    /**
     * General constructor: kind selects the get message and must agree with the target's type.
     */
    public MultiTypeEventAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
