// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): collects parse errors. Errors reported alone are kept in errors.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public final class MediaFileParser {
    public static final List<ParseError> errors = new ArrayList<>();

    public static void a(ParseError error) {
        errors.add(error);
    }

    public static void b(ParseError error) {
        errors.add(error);
    }

    public static void e(ParseError error) {
        errors.add(error);
    }

    public static Object d(String text) {
        return text.trim();
    }
}
