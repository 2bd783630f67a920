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
 * a ignores kind and always casts target to k00.c_2 and data to String. Only invoke reads the tag.
 */
public final class p_2 implements ListenerSet.Event, k00.g_2.a_2, vr0.a_2 {
    public final int kind;
    public final Object target;
    public final Object data;

    public p_2(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public List a(int n, b62 trackGroupInfo, int[] nArray) {
        return k00.e((k00.c_2)this.target, (String)this.data, n, trackGroupInfo, nArray);
    }

    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            default: {
                wy.q((ed.a_2)this.target, (hi1.a_2)this.data, (ed)object);
                return;
            }
            // Case 0 breaks out to the analytics call with decoder counters. Any other kind takes the
            // wy.q branch and returns.
            case 0: 
        }
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        DecoderCounters decoderCounters = (DecoderCounters)this.data;
        ((AnalyticsListener)object).D(eventTime, decoderCounters);
    }
}
