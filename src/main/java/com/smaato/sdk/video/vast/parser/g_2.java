/*
 * Forwards each received ParseError to AdvertiserParser.a and keeps no state.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class g_2 implements Consumer {

    @Override
    public final void accept(Object result) {
        AdvertiserParser.a((ParseError)result);
    }
}
