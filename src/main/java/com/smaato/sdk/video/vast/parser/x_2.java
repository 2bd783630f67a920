/*
 * Reports a received Exception with the stored List, to InLineParser.i when kind is 0 or to
 * ViewableImpressionParser.b for any other kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class x_2 implements Consumer {

    public final List b;
    public final int kind; // selects the call made by accept()

    /**
     * Neither branch replaces b, so every call uses the same list.
     */
    public x_2(List errors, int kind) {
        this.kind = kind;
        this.b = errors;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                InLineParser.i(this.b, (Exception)result);
                break;
            default:
                ViewableImpressionParser.b(this.b, (Exception)result);
        }
    }
}
