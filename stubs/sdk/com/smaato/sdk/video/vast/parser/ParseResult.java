// Stand-in for the Smaato SDK's VAST parse result (com.smaato.sdk.video.vast.parser): a value or
// the errors met.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class ParseResult {
    public final Object value;
    public final List<Object> errors;

    public ParseResult(Object value, List<Object> errors) {
        this.value = value;
        this.errors = errors;
    }
}
