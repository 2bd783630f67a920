/*
 * Routes a ParseResult by kind: 0 gives two lists to ArrayXmlClassParser.c, and other kinds give
 * the Wrapper.Builder and list to WrapperParser.e. get() reads the same fields as an AdRequest and
 * an i8.b_2 for AdRequest.h.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import io.bidmachine.AdRequest;

import java.util.List;

public final class k_2 implements i8.b_2, NonNullConsumer {

    public final Object c;
    public final Object d;
    public final int kind; // selects the call made by accept()

    /**
     * Fixes kind to 1 and stores handler in d, the field the default accept() branch casts to
     * Wrapper.Builder.
     */
    public k_2(Wrapper.Builder handler, List creatives) {
        this.kind = 1;
        this.d = handler;
        this.c = creatives;
    }

    /**
     * This form stores handler in c and creatives in d, the opposite placement to the two-argument
     * constructor.
     */
    public k_2(int kind, Object handler, Object creatives) {
        this.kind = kind;
        this.c = handler;
        this.d = creatives;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                ArrayXmlClassParser.c((List)this.c, (List)this.d, (ParseResult)result);
                break;
            default:
                WrapperParser.e((Wrapper.Builder)this.d, (List)this.c, (ParseResult)result);
        }

    }

    @Override
    public final Object get() {
        return AdRequest.h((AdRequest)this.c, (i8.b_2)this.d);
    }
}
