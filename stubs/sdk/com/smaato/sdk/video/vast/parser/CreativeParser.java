// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): attaches child results and collects parse errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;
import java.util.ArrayList;
import java.util.List;

public final class CreativeParser {
    public static void a(ArrayList errors, Exception e) {
        errors.add(new ParseError("Creative", e));
    }

    public static void d(Creative.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void e(Creative.Builder builder, List errors, ParseResult result) {
        d(builder, errors, result);
    }

    public static void c(Creative.Builder builder, List errors, ParseResult result) {
        d(builder, errors, result);
    }
}
