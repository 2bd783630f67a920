// Stand-in for the Smaato SDK's text utilities (com.smaato.sdk.core.util).
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

public final class TextUtils {
    public static String b(UrlQuerySanitizer.ParameterValuePair pair) {
        return pair.mParameter + "=" + pair.mValue;
    }
}
