// Stand-in for the Facebook SDK's dialog fragment (com.facebook.internal): a keeps the web
// dialog's result.
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

public class FacebookDialogFragment {
    public Bundle values;
    public FacebookException error;

    public static void a(FacebookDialogFragment fragment, Bundle values, FacebookException error) {
        fragment.values = values;
        fragment.error = error;
    }

    public static void b(FacebookDialogFragment fragment, Bundle values, FacebookException error) {
        a(fragment, values, error);
    }
}
