/*
 * Forwards a stored pair either to a VAST parser with a parse result or to an event receiver, with
 * kind choosing the branch in each of the two methods.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.hy;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;

import java.util.List;

/**
 * The same tag kind selects different targets in each method. In accept, 1 picks the companion
 * parser; in invoke, 0 picks the analytics listener.
 */
public final class l implements ListenerSet.Event, NonNullConsumer, vr0.a_2 {
    public final int kind;
    public final Object c;
    public final Object d;

    public l(int n, Object object, Object object2) {
        this.kind = n;
        this.c = object;
        this.d = object2;
    }

    @Override
    public void accept(Object object) {
        // Any kind other than 1, including 0, needs c to be an InLine.Builder here.
        switch (this.kind) {
            default: {
                InLineParser.n((InLine.Builder)this.c, (List)this.d, (ParseResult)object);
                return;
            }
            case 1: 
        }
        CompanionParser.k((Companion.Builder)this.c, (List)this.d, (ParseResult)object);
    }

    @Override
    public void invoke(Object object) {
        // Because only 0 selects the analytics call, a kind-1 instance used as an event needs c to
        // be an ed.a_2 and d an hy, while as a consumer it needs a Companion.Builder.
        switch (this.kind) {
            default: {
                wy.s((ed.a_2)this.c, (hy)this.d, (ed)object);
                return;
            }
            case 0: 
        }
        ((AnalyticsListener)object).s((AnalyticsListener.EventTime)this.c, (Tracks)this.d);
    }
}
