// Stand-in for the Smaato SDK's companion parser (com.smaato.sdk.video.vast.parser).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionParser {
    public static void k(Companion.Builder builder, List<Object> errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void c(List errors, Exception e) {
        errors.add(new ParseError("Companion", e));
    }

    public static void f(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void j(Companion.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
