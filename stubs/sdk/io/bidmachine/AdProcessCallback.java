// Stand-in for the BidMachine SDK's ad process callback (io.bidmachine).
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processVisibilityTrackerImpression();

    default void processClicked() {
    }

    default void processClosed() {
    }

    default void processFinished() {
    }

    default void processShown() {
    }

    default void processFillAd() {
    }

    default void processExpired() {
    }

    default void processDestroy() {
    }
}
