// Stand-in for Firebase's common registrar (com.google.firebase): a is its version extractor for
// the app's target SDK, b makes a value safe for a version string.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    public static String b(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
