// Stand-in for Firebase's common registrar (com.google.firebase): a is its version extractor for
// the app's target SDK.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
