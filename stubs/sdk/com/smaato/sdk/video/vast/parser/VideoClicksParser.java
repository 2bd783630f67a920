// Stand-in for the Smaato SDK's VideoClicks parser (com.smaato.sdk.video.vast.parser).
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;
import java.util.ArrayList;
import java.util.List;

public final class VideoClicksParser {
    public static void a(ArrayList errors, Exception e) {
        errors.add(new ParseError("VideoClicks", e));
    }

    public static void b(VideoClicks.Builder builder, java.util.List errors, ParseResult result) {
        if (result.value != null) builder.parts.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }

    public static void c(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
