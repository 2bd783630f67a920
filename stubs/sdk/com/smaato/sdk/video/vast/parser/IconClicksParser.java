// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.parser): attaches child results and collects parse errors.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class IconClicksParser {
    public static void d(List values, List errors, ParseResult result) {
        if (result.value != null) values.add(result.value);
        if (result.errors != null) errors.addAll(result.errors);
    }
}
