/*
 * Declares the bidding calls an adapter answers: a price query, win and loss notices carrying a
 * price, and destructCallback.
 */
package com.facebook.appevents.a.bidding;

/**
 * An ad adapter that takes part in the game's bidding: it reports its price and hears the result.
 */
public interface IAdBidding {
    void bidQueryPrice();

    void notifyWin(float price);

    void notifyLoss(float price);

    void destructCallback();
}
