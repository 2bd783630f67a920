package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

import com.yandex.mobile.ads.impl.b62;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.hi1;
import com.yandex.mobile.ads.impl.k00;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;

import java.util.List;

/**
 * a ignores b and always casts c to k00.c_2 and d to String. Only invoke reads the tag.
 */
public final class p_2 implements ListenerSet.Event, k00.g_2.a_2, vr0.a_2 {
    public final int b;
    public final Object c;
    public final Object d;

    public p_2(int n, Object object, Object object2) {
        this.b = n;
        this.c = object;
        this.d = object2;
    }

    @Override
    public List a(int n, b62 trackGroupInfo, int[] nArray) {
        return k00.e((k00.c_2)this.c, (String)this.d, n, trackGroupInfo, nArray);
    }

    @Override
    public void invoke(Object object) {
        switch (this.b) {
            default: {
                wy.q((ed.a_2)this.c, (hi1.a_2)this.d, (ed)object);
                return;
            }
            // Case 0 breaks out to the analytics call with decoder counters. Any other b takes the
            // wy.q branch and returns.
            case 0: 
        }
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.c;
        DecoderCounters decoderCounters = (DecoderCounters)this.d;
        ((AnalyticsListener)object).D(eventTime, decoderCounters);
    }
}
