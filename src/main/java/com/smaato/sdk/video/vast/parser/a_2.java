/*
 * Collects parse problems in the stored ArrayList: kind 0 appends the received ParseError
 * directly, and any other kind hands the list and an Exception to VideoClicksParser.a.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.ArrayList;

public final class a_2 implements Consumer {

    public final ArrayList b;
    public final int kind; // selects the call made by accept()

    public a_2(ArrayList errors, int kind) {
        this.kind = kind;
        this.b = errors;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                // The list is changed in place, so the caller sees the error through its own
                // reference.
                this.b.add((ParseError)result);
                break;
            default:
                VideoClicksParser.a(this.b, (Exception)result);
        }
    }
}
