/*
 * Passes a ParseResult with the stored Linear.Builder and list to LinearParser.e, and answers
 * get() by handing the same two fields, read as an AdRequest and an i8.b_2, to AdRequest.g.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;

import io.bidmachine.AdRequest;

import java.util.List;

public final class F_2 implements i8.b_2, NonNullConsumer {
    public final Object c;
    public final Object b;

    @Override
    public final void accept(Object result) {
        LinearParser.e((Linear.Builder)this.b, (List)this.c, (ParseResult)result);
    }

    @Override
    public final Object get() {
        return AdRequest.g((AdRequest)this.b, (i8.b_2)this.c);
    }

    /**
     * b takes the first argument and c the second, and both methods cast b first.
     */
    public F_2(Object o, Object o2) {
        this.b = o;
        this.c = o2;
    }
}
