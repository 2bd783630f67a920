// Stand-in for the AppLovin SDK (com.applovin.sdk): hears a loaded ad.
package com.applovin.sdk;

/**
 * This listener has no failedToReceiveAd, and adReceived takes an Object where AppLovin's takes an
 * AppLovinAd.
 */
public interface AppLovinAdLoadListener {
    void adReceived(Object ad);
}
