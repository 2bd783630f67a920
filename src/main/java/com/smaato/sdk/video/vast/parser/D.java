/*
 * Adapts two stored objects to three callbacks. a() fills a u_2.a_2 builder with one m1.h.f entry
 * per index below videoClicksTask.b. Each entry gets the percent, the task, the index, the stored
 * tracker, the matching timeMillis entry and the stored url. accept() forwards a ParseResult with
 * the Linear.Builder and list to LinearParser.f, and invoke() forwards an ed to wy.v.
 */
package com.smaato.sdk.video.vast.parser;

import V1.M_2;
import V1.u_2;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;
import com.yandex.mobile.ads.impl.yu;

import java.util.List;

public final class D implements vr0.a_2, m1.h.g_2.a_2, NonNullConsumer {

    public final Object c;
    public final Object b;

    public D(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final M_2 a(int percent, a1.Q_2 videoClicksTask, int[] timeMillis) {
        m1.h.c_2 tracker = (m1.h.c_2)this.b;
        String url = (String)this.c;
        u_2.b_2 listConstant = u_2.c;
        u_2.a_2 builder = new u_2.a_2<>();

        // one entry per track of the group
        for(int i = 0; i < videoClicksTask.b; ++i) {
            // timeMillis needs at least videoClicksTask.b entries or this throws
            // ArrayIndexOutOfBoundsException; for b = 3 it reads timeMillis[0], [1] and [2].
            builder.c(new m1.h.f(percent, videoClicksTask, i, tracker, timeMillis[i], url));
        }

        // When b is 0 or less the loop never runs and the builder receives no entries.
        return builder.g();
    }

    @Override
    public final void accept(Object result) {
        LinearParser.f((Linear.Builder)this.b, (List)this.c, (ParseResult)result);
    }

    @Override
    public final void invoke(Object result) {
        wy.v((ed.a_2) this.b, (yu) this.c, (ed) result);
    }
}
