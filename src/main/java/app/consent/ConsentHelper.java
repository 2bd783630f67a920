/*
 * The constructor fetches the ConsentInformation for the activity and builds the request
 * parameters once, marking the user as not under the age of consent. requested starts false and is
 * for the caller to set.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * What a consent-info request needs; requested keeps a second request out.
 */
public class ConsentHelper {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final ConsentRequestParameters requestParameters;
    public boolean requested;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        requestParameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
    }
}
