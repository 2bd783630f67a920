/*
 * Its one callback takes the error when an ad fails to load.
 */
package ads;

import errors.AdError;

public interface AdCallback {
    void onAdLoadFailed(AdError error);
}
