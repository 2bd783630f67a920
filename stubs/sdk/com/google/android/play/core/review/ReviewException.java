// Stand-in for Play In-App Review (com.google.android.play.core.review): a failed review request.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;

/**
 * Play's ReviewException extends ApiException; this stub extends Exception directly.
 */
public class ReviewException extends Exception {
    private final Status status;

    public ReviewException(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }

    public int getErrorCode() {
        return status.getStatusCode();
    }
}
