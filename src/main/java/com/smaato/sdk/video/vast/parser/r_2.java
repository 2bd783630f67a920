/*
 * Hands a received Exception, with the stored ArrayList, to CreativeParser.a when kind is 0 or to
 * TrackingParser.b for any other kind.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;

public final class r_2 implements Consumer {

    public final ArrayList b;
    public final int kind; // selects the call made by accept()

    /**
     * The list is kept by reference, and both branches pass that same object.
     */
    public r_2(ArrayList trackingElements, int kind) {
        this.kind = kind;
        this.b = trackingElements;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                CreativeParser.a(this.b, (Exception)result);
                break;
            default:
                TrackingParser.b(this.b, (Exception)result);
        }
    }
}
