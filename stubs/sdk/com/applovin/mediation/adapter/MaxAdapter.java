// Stand-in for AppLovin MAX's mediation adapter (com.applovin.mediation.adapter).
package com.applovin.mediation.adapter;

/**
 * InitializationStatus has only two values here, while the MAX SDK's enum also has others, such as
 * INITIALIZING.
 */
public interface MaxAdapter {
    enum InitializationStatus {
        INITIALIZED_FAILURE, INITIALIZED_SUCCESS
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }
}
