/*
 * Bundles a tag and two values and forwards them to whichever callback the instance is used as: a
 * VAST inline parse consumer, a composition of two checked functions through
 * CheckedFunctionUtils.b, or a ListenerSet event. For events, kind 0 sends an event time and
 * playback parameters to an AnalyticsListener, and any other kind passes the pair and the event
 * object to wy.E.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;

import java.util.List;

/**
 * The tag kind is read only by invoke. accept and apply cast target and data without checking it.
 */
public final class k_2 implements ListenerSet.Event, NonNullConsumer, vr0.a_2, CheckedFunction {
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * kind is final and set once, so one instance takes the same invoke branch on every call.
     */
    public k_2(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public void accept(Object object) {
        // Needs target to be an InLine.Builder and data a List, whatever kind holds.
        InLineParser.k((InLine.Builder)this.target, (List)this.data, (ParseResult)object);
    }

    @Override
    public Object apply(Object object) throws Exception {
        // Here target and data must both be CheckedFunctions. apply declares Exception, so anything
        // CheckedFunctionUtils.b throws reaches the caller.
        return CheckedFunctionUtils.b((CheckedFunction)this.target, (CheckedFunction)this.data, object);
    }

    @Override
    public void invoke(Object object) {
        // Only 0 breaks out to the analytics call below; every other value, negatives included,
        // takes the default branch and returns.
        switch (this.kind) {
            default: {
                wy.E((ed.a_2)this.target, (List)this.data, (ed)object);
                return;
            }
            case 0: 
        }
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        PlaybackParameters playbackParameters = (PlaybackParameters)this.data;
        ((AnalyticsListener)object).l(eventTime, playbackParameters);
    }
}
