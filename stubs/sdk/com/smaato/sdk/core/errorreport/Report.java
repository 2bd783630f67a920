// Stand-in for the Smaato SDK's error report (com.smaato.sdk.core.errorreport): a parameter counts when it has a value.
package com.smaato.sdk.core.errorreport;

import com.smaato.sdk.core.remoteconfig.publisher.Param;

public final class Report {
    public static boolean b(Param param) {
        return param.value != null;
    }

    public static Object a(Param param) {
        return param.name;
    }
}
