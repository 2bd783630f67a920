// Stand-in for the Facebook SDK's logging switches (com.facebook).
package com.facebook;

public enum LoggingBehavior {
    /**
     * Only APP_EVENTS here, where the SDK has more.
     */
    APP_EVENTS
}
