// Stand-in for Unity Ads' web view bridge shared instances (com.unity3d.services.core.webview.bridge): a keeps the last invocation handed back.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    public static Invocation last;

    public static void a(Invocation invocation) {
        last = invocation;
    }
}
