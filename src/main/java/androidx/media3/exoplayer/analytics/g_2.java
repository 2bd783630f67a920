package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioSink;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;

import java.util.List;

/**
 * One holder serves three callback types, so how target and data must be cast depends on which
 * method runs and, inside invoke, on kind.
 */
public final class g_2 implements ListenerSet.Event, NonNullConsumer, vr0.a_2 {
    public final int kind;
    public final Object target;
    public final Object data;

    public g_2(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public void accept(Object object) {
        // accept ignores kind; whenever this is used as a consumer, target must be an Icon.Builder
        // and data a List.
        IconParser.f((Icon.Builder)this.target, (List)this.data, (ParseResult)object);
    }

    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            default: {
                wy.x((ed.a_2)this.target, (Exception)this.data, (ed)object);
                return;
            }
            // Case 0 breaks out of the switch to the analytics call below. Every other value of kind
            // took the default branch and returned.
            case 0: 
        }
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig)this.data;
        ((AnalyticsListener)object).K(eventTime, audioTrackConfig);
    }
}
