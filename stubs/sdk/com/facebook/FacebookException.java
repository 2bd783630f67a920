// Stand-in for the Facebook SDK's error type (com.facebook).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }

    /** Error reports kept while the error-report feature is on. */
    public static final java.util.List<String> reports = new java.util.ArrayList<>();

    public static void a(String message, boolean enabled) {
        if (enabled) {
            reports.add(message);
        }
    }
}
