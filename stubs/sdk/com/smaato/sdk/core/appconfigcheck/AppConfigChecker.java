// Stand-in for the Smaato SDK's app config checker (com.smaato.sdk.core.appconfigcheck): b tells
// whether a class is among those the app declares.
package com.smaato.sdk.core.appconfigcheck;

import java.util.ArrayList;
import java.util.List;

public final class AppConfigChecker {
    public final List<String> declared = new ArrayList<>();

    public static boolean b(AppConfigChecker checker, Class cls) {
        return checker.declared.contains(cls.getName());
    }

    public static boolean a(AppConfigChecker checker, String name) {
        return checker.declared.contains(name);
    }
}
