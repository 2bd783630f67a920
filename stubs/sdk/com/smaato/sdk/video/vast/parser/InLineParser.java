// Stand-in for the Smaato SDK's InLine parser (com.smaato.sdk.video.vast.parser).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.InLine;

import java.util.ArrayList;
import java.util.List;

public final class InLineParser {
    public static void n(InLine.Builder builder, List<Object> errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void l(List errors, Exception e) {
        errors.add(new ParseError("InLine", e));
    }

    public static void c(ArrayList errors, Exception e) {
        errors.add(new ParseError("InLine", e));
    }

    public static void d(List errors, Exception e) {
        errors.add(new ParseError("InLine", e));
    }

    public static void i(List errors, Exception e) {
        errors.add(new ParseError("InLine", e));
    }

    public static void j(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void e(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void b(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void m(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void h(InLine.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void k(InLine.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
