// Stand-in for the Smaato SDK's Ad parser (com.smaato.sdk.video.vast.parser): errors reported
// alone are kept in errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.ArrayList;
import java.util.List;

public final class AdParser {
    public static final List<ParseError> errors = new ArrayList<>();

    public static void b(ParseError error) {
        errors.add(error);
    }

    public static void d(ArrayList errors, Exception e) {
        errors.add(new ParseError("Ad", e));
    }

    public static void a(Ad.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
