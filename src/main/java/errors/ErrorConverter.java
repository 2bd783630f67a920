/*
 * Turns an IabError into an AdError, for example code 3 and message "x" become "MRAID error 3: x".
 */
package errors;

import iab.IabError;

public final class ErrorConverter {
    public static AdError convert(IabError error) {
        return new AdError("MRAID error " + error.code + ": " + error.message);
    }
}
