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
 * One holder serves three callback types, so how c and d must be cast depends on which method runs
 * and, inside invoke, on b.
 */
public final class g_2 implements ListenerSet.Event, NonNullConsumer, vr0.a_2 {
    public final int b;
    public final Object c;
    public final Object d;

    public g_2(int n, Object object, Object object2) {
        this.b = n;
        this.c = object;
        this.d = object2;
    }

    @Override
    public void accept(Object object) {
        // accept ignores b; whenever this is used as a consumer, c must be an Icon.Builder and d a
        // List.
        IconParser.f((Icon.Builder)this.c, (List)this.d, (ParseResult)object);
    }

    @Override
    public void invoke(Object object) {
        switch (this.b) {
            default: {
                wy.x((ed.a_2)this.c, (Exception)this.d, (ed)object);
                return;
            }
            // Case 0 breaks out of the switch to the analytics call below. Every other value of b
            // took the default branch and returned.
            case 0: 
        }
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.c;
        AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig)this.d;
        ((AnalyticsListener)object).K(eventTime, audioTrackConfig);
    }
}
