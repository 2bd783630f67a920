/*
 * Serves two callbacks from the same two fields: a() passes them as j5_2 and co0 to j5_2.d, and
 * accept() passes them as lists, with the ParseResult, to VideoClicksParser.c.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.yandex.mobile.ads.impl.co0;
import com.yandex.mobile.ads.impl.g5_2;
import com.yandex.mobile.ads.impl.j5_2;

import java.util.List;

public final class Q_2 implements g5_2.a_2, NonNullConsumer {
    public final Object c;
    public final Object b;

    /**
     * b holds the first argument and c the second, and both methods pass b first.
     */
    public Q_2(Object o, Object o2) {
        this.b = o;
        this.c = o2;
    }

    @Override
    public void a() {
        j5_2.d((j5_2)this.b, (co0)this.c);
    }

    @Override
    public void accept(Object result) {
        VideoClicksParser.c((List)this.b, (List)this.c, (ParseResult)result);
    }
}
