// Stand-in for the Facebook SDK's login button (com.facebook.login.widget): d keeps the last activity result.
package com.facebook.login.widget;

import com.facebook.CallbackManager;

public final class LoginButton {
    public static CallbackManager.ActivityResultParameters lastResult;

    public static void d(CallbackManager.ActivityResultParameters result) {
        lastResult = result;
    }
}
