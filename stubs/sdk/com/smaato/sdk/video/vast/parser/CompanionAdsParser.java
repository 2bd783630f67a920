// Stand-in for the Smaato SDK's CompanionAds parser (com.smaato.sdk.video.vast.parser): c reads the "required" attribute.
package com.smaato.sdk.video.vast.parser;

public final class CompanionAdsParser {
    public static Object c(String required) {
        return required.trim();
    }
}
