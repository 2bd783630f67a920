// Stand-in for the Smaato SDK's InLine parser (com.smaato.sdk.video.vast.parser).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public final class InLineParser {
    public static void n(InLine.Builder builder, List<Object> errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
