// Stand-in for the Smaato VAST registry parser (com.smaato.sdk.video.vast.parser): a reads a text value, trimmed.
package com.smaato.sdk.video.vast.parser;

public final class RegistryXmlParser {
    public static Object a(String text) {
        return text == null ? null : text.trim();
    }
}
