// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): attaches child results and collects parse errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;
import java.util.ArrayList;
import java.util.List;

public final class WrapperParser {
    public static void c(ArrayList errors, Exception e) {
        errors.add(new ParseError("Wrapper", e));
    }

    public static void d(List errors, Exception e) {
        errors.add(new ParseError("Wrapper", e));
    }

    public static void i(List errors, Exception e) {
        errors.add(new ParseError("Wrapper", e));
    }

    public static void e(Wrapper.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void f(Wrapper.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void b(Wrapper.Builder builder, List errors, ParseResult result) {
        e(builder, errors, result);
    }
}
