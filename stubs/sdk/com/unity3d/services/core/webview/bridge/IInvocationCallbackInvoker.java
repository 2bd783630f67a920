// Stand-in for Unity Ads' web view bridge callback invoker (com.unity3d.services.core.webview.bridge).
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
