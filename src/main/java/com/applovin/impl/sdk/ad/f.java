/*
 * When the task succeeds, starts the Intent it delivered from the stored activity, with b as the
 * request code, so the result arrives in that activity's onActivityResult under b.
 */
package com.applovin.impl.sdk.ad;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.tasks.OnSuccessListener;

/** Opens the intent it is given (the saved-game picker) for a result with request code b. */
public final class f implements OnSuccessListener<Intent> {
    private final Activity a;
    private final int b;

    public f(Activity activity, int requestCode) {
        a = activity;
        b = requestCode;
    }

    @Override
    public void onSuccess(Intent intent) {
        a.startActivityForResult(intent, b);
    }
}
