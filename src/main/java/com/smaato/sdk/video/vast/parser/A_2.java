/*
 * Routes a ParseResult to one of two static parser callbacks picked by kind: kind 0 passes both
 * stored lists to InLineParser.j, and any other kind passes the stored Wrapper.Builder and list to
 * WrapperParser.f. get() reads the same two fields as x5.b_2 and x5.n and formats a text from d
 * and the value c() returns for d's field c.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class A_2 implements i8.b_2, NonNullConsumer {

    public final int kind; // selects the call made by accept()
    public final Object d;
    public final Object c;

    /**
     * Fixes kind to 1, so accept() always takes the WrapperParser.f branch; the list goes into c
     * and the builder into d.
     */
    public A_2(Wrapper.Builder handler, List list) {
        this.kind = 1;
        this.c = list;
        this.d = handler;
    }

    public A_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                InLineParser.j((List)this.c, (List)this.d, (ParseResult)result);
                break;
            default:
                WrapperParser.f((Wrapper.Builder)this.d, (List)this.c, (ParseResult)result);
        }

    }

    @Override
    public final Object get() {
        x5.b_2 cache = (x5.b_2) this.c;
        x5.n ad = (x5.n)this.d;
        // Dereferences the object in c first, so a null c throws NullPointerException before any
        // formatting.
        cache.getClass();
        return String.format("Store ad (%s, size - %s)", new Object[]{ad, cache.c(ad.c)});
    }
}
