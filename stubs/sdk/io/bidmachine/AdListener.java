// Stand-in for BidMachine's ad listener (io.bidmachine).
package io.bidmachine;

public interface AdListener<T> {
    void onAdLoaded(T ad);

    void onAdLoadFailed(T ad, String error);

    void onAdShown(T ad);

    void onAdImpression(T ad);
}
