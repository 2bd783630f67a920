// Stand-in for the Smaato SDK's function helpers (com.smaato.sdk.video.fi): b applies first, then second.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    public static Object b(CheckedFunction first, CheckedFunction second, Object value) throws Exception {
        return second.apply(first.apply(value));
    }

    public static Object a(CheckedFunction first, CheckedFunction second, Object value) throws Exception {
        return second.apply(first.apply(value));
    }
}
