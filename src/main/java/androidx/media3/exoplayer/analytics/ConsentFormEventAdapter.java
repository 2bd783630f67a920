/*
 * One class serves four unrelated callbacks by holding a kind and two opaque objects. Each
 * callback casts target and data to the types it needs, so an instance must be built with objects
 * that match the callback it will receive. Only invoke reads kind. The other three methods forward
 * straight to static helpers with the stored pair.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.applovin.impl.t0_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/**
 * Shared callback implementation; {@code kind} selects the behaviour of {@link #invoke(Object)}.
 */
public final class ConsentFormEventAdapter implements ListenerSet.Event, UserMessagingPlatform.OnConsentFormLoadSuccessListener, t0_2.c_2, NonNullConsumer {
    /**
     * Read only by invoke: 0 selects M, and any other value selects y.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * General constructor: the caller chooses kind and must pass objects whose types match the
     * callback that will be used.
     */
    public ConsentFormEventAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void a(t0_2.b_2 value) {
        // Forwards the stored pair and the value to the static helper on t0_2.
        t0_2.e((t0_2) this.target, (t0_2.c_2) this.data, value);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 passes data as a String to M. Every other kind passes data uncast to y.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).M((AnalyticsListener.EventTime) this.target, (String) this.data);
                break;
            default:
                ((AnalyticsListener) obj).y((AnalyticsListener.EventTime) this.target, this.data);
                break;
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Forwards the loaded form, together with the stored target and data, to the consent
        // helper.
        com.applovin.impl.privacy.cmp.a_2.e((com.applovin.impl.privacy.cmp.a_2) this.target,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.data, consentForm);
    }

    @Override
    public final void accept(Object obj) {
        // Hands both stored lists and the parse result to IconParser.e.
        IconParser.e((List) this.target, (List) this.data, (ParseResult) obj);
    }

    /**
     * Fixes kind to 1, so invoke takes the y branch. The long argument is not kept.
     */
    public ConsentFormEventAdapter(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        this.kind = 1;
        this.target = eventTime;
        this.data = obj;
    }
}
