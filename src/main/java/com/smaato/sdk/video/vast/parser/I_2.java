/*
 * Forwards every received ParseError to MediaFileParser.b; an argument of another type raises
 * ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class I_2 implements Consumer {

    @Override
    public final void accept(Object throwable) {
        MediaFileParser.b((ParseError) throwable);
    }
}
