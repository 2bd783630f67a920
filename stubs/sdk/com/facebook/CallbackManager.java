// Stand-in for the Facebook SDK's activity-result router (com.facebook): no Facebook screen
// is ever opened here, so no result is claimed.
package com.facebook;

import android.content.Intent;

/**
 * The manager from create always returns false, so unlike the SDK's it never routes a result.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }

    final class ActivityResultParameters {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
