/*
 * Feeds the stored List: kind 0 appends every element of a received List, and any other kind
 * passes the list and an Exception to InLineParser.d.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class f implements Consumer {

    public final List b;
    public final int kind; // selects the call made by accept()

    public f(List list, int kind) {
        this.kind = kind;
        this.b = list;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                // A null result makes addAll throw NullPointerException, and an empty result
                // leaves b unchanged.
                this.b.addAll((List)result);
                break;
            default:
                InLineParser.d(this.b, (Exception)result);
        }
    }
}
