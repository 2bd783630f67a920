// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): collects parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;

public final class AdParametersParser {
    public static void a(ArrayList errors, Exception e) {
        errors.add(new ParseError("AdParameters", e));
    }
}
