// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): collects parse errors.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VastEvent;
import java.util.ArrayList;

public final class TrackingParser {
    public static void b(ArrayList errors, Exception e) {
        errors.add(new ParseError("Tracking", e));
    }

    public static Object a(String name) {
        try {
            return VastEvent.valueOf(name.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
