/*
 * Gathers errors in the stored List: kind 0 adds the received ParseError, and any other kind
 * passes the list and an Exception to IconParser.g.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class m implements Consumer {

    public final List b;
    public final int kind; // selects the call made by accept()

    public m(List companion, int kind) {
        this.kind = kind;
        this.b = companion;
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                // Appends to the caller's list, so errors build up across calls.
                this.b.add((ParseError)result);
                break;
            default:
                IconParser.g(this.b, (Exception)result);
        }
    }
}
