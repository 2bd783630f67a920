/*
 * Forwards a received Exception, together with the stored ArrayList, to InLineParser.c when kind
 * is 0 and to StaticResourceParser.a for every other kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;

public final class B_2 implements Consumer {

    public final ArrayList b;
    public final int kind; // selects the call made by accept()

    public B_2(ArrayList errorsList, int kind) {
        this.kind = kind;
        this.b = errorsList;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                InLineParser.c(this.b, (Exception)result);
                break;
            // Any nonzero kind, negatives included, reaches this branch.
            default:
                StaticResourceParser.a(this.b, (Exception)result);
        }
    }
}
