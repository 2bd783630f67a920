// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): collects parse errors. Errors reported alone are kept in errors.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public final class AdvertiserParser {
    public static final List<ParseError> errors = new ArrayList<>();

    public static void b(ArrayList errors, Exception e) {
        errors.add(new ParseError("Advertiser", e));
    }

    public static void a(ParseError error) {
        errors.add(error);
    }
}
