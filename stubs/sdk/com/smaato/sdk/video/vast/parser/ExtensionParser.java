// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): attaches child results and collects parse errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ExtensionParser {
    public static void c(Extension.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
