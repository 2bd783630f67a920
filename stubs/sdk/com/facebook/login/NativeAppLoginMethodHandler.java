// Stand-in for the Facebook Login SDK's native app login handler (com.facebook.login): keeps the last answered request.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public LoginClient.Request lastRequest;
    public Bundle lastExtras;

    public static void c(NativeAppLoginMethodHandler handler, LoginClient.Request request, Bundle extras) {
        handler.lastRequest = request;
        handler.lastExtras = extras;
    }
}
