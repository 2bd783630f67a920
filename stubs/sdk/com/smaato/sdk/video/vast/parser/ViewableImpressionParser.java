// Stand-in for the Smaato SDK's ViewableImpression parser (com.smaato.sdk.video.vast.parser).
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;
import java.util.List;

public final class ViewableImpressionParser {
    public static void a(List errors, Exception e) {
        errors.add(new ParseError("ViewableImpression", e));
    }

    public static void e(List errors, Exception e) {
        errors.add(new ParseError("ViewableImpression", e));
    }

    public static void d(ArrayList errors, Exception e) {
        errors.add(new ParseError("ViewableImpression", e));
    }

    public static void b(List errors, Exception e) {
        errors.add(new ParseError("ViewableImpression", e));
    }
}
