/*
 * Reuses the form-dismissed callback type for failure. The FormError from the info update goes to
 * onConsentFormDismissed unchanged, so that handler must treat a non-null error as the end of the
 * flow.
 */
package app.callbacks;

import app.consent.ConsentHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A failed consent-info request ends the consent flow with its error.
 */
public class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final ConsentForm.OnConsentFormDismissedListener callback;

    public ConsentFailureListener(ConsentHelper helper, ConsentForm.OnConsentFormDismissedListener callback) {
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        callback.onConsentFormDismissed(error);
    }
}
