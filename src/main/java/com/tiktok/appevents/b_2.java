package com.tiktok.appevents;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import utils.Logger2;

/**
 * The end of the consent flow (kind 1): an error is logged.
 */
public class b_2 implements ConsentForm.OnConsentFormDismissedListener {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Logger2.i("consent " + kind + " failed: " + error.getMessage());
        }
    }
}
