/*
 * On a successful info update, asks the User Messaging Platform to load and show the consent form
 * for helper's activity. callback is told when that step ends, whether a form was shown or none
 * was needed. helper must already hold the activity.
 */
package app.callbacks;

import app.consent.ConsentHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * With fresh consent info, shows the consent form if it is required.
 */
public class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final ConsentHelper helper;
    private final ConsentForm.OnConsentFormDismissedListener callback;

    public ConsentInfoSuccessListener(ConsentHelper helper, ConsentForm.OnConsentFormDismissedListener callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(helper.activity, callback);
    }
}
