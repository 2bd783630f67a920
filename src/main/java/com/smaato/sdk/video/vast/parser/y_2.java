/*
 * Implements four callbacks over two stored objects. a() builds an h6.b_2.b_3 from the given
 * listener and field f of b, then passes it with c to the interstitial's e(). apply() chains b and
 * c through CheckedFunctionUtils.a, and get() formats a removal message from c and the value b.c()
 * returns for it. accept() passes both lists and a ParseResult to InLineParser.b.
 */
package com.smaato.sdk.video.vast.parser;

import Z5.l;
import Z5.w_2;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.List;

public final class y_2 implements c6.p_2.b_2, i8.b_2, CheckedFunction, NonNullConsumer {
    public final Object c;
    public final Object b;

    public y_2(Object o, Object storage2) {
        this.b = o;
        this.c = storage2;
    }

    @Override
    public void a(Object interstitial, l videoAdResultListener) {
        h6.b_2.b_3 adRequestConfig = new h6.b_2.b_3(videoAdResultListener, ((h6.e)this.b).f);
        ((h6.b_2)interstitial).e((w_2)this.c, adRequestConfig);
    }

    @Override
    public Object apply(Object input) throws Exception {
        // Any exception thrown while running the chain propagates out of apply(), since it
        // declares Exception.
        return CheckedFunctionUtils.a((CheckedFunction)this.b, (CheckedFunction)this.c, input);
    }

    @Override
    public Object get() {
        x5.b_2 cache = (x5.b_2) this.b;
        x5.n ad = (x5.n)this.c;
        // Dereferences b first, so a null b throws NullPointerException before formatting.
        cache.getClass();
        return String.format("Remove ad from caches (%s, size - %s)", ad, cache.c(ad.c));
    }

    @Override
    public void accept(Object result) {
        InLineParser.b((List)this.b, (List)this.c, (ParseResult)result);
    }
}
