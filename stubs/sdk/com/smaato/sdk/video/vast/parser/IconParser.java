// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): collects parse errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import java.util.List;

public final class IconParser {
    public static void g(List errors, Exception e) {
        errors.add(new ParseError("Icon", e));
    }

    public static void e(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void f(Icon.Builder builder, List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
