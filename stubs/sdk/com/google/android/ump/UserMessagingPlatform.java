// Stand-in for the User Messaging Platform entry (com.google.android.ump.UserMessagingPlatform): one
// consent state per process; the form is a plain dialog whose either answer obtains consent.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    /**
     * The real class passes this listener to loadConsentForm, which this stub does not define.
     */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        if (info.consentStatus != ConsentInformation.REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        // The real call loads Google's hosted consent form; this stub builds its own two-button
        // dialog instead.
        new AlertDialog.Builder(activity).setTitle("Consent")
                .setMessage("Can we use your data to show you personalised ads?")
                .setPositiveButton("Consent", null).setNegativeButton("Do not consent", null)
                .setCancelable(false)
                .setOnDismissListener(d -> {
                    info.consentStatus = ConsentInformation.OBTAINED;
                    listener.onConsentFormDismissed(null);
                }).show();
    }
}
