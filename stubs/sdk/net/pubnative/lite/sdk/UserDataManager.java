// Stand-in for HyBid's user data manager (net.pubnative.lite.sdk): a keeps the advertising id it
// was told.
package net.pubnative.lite.sdk;

public class UserDataManager {
    public String advertisingId;
    public Boolean limitTracking;

    public static void a(UserDataManager manager, boolean consentGiven, String advertisingId, Boolean limitTracking) {
        manager.advertisingId = advertisingId;
        manager.limitTracking = limitTracking;
    }
}
