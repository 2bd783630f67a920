// Stand-in for the HyBid SDK's request manager (net.pubnative.lite.sdk.api): a keeps the request to send; none is sent.
package net.pubnative.lite.sdk.api;

import net.pubnative.lite.sdk.models.AdRequest;

public class RequestManager {
    public AdRequest pending;

    public static void a(RequestManager manager, AdRequest request) {
        manager.pending = request;
    }
}
