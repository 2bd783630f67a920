// Stand-in for Unity Ads' web view bridge invocation (com.unity3d.services.core.webview.bridge).
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
