// Stand-in for the Play Billing library (com.android.billingclient): names the purchase by its token.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    String token;

    public static AcknowledgePurchaseParams newBuilder() {
        return new AcknowledgePurchaseParams();
    }

    public AcknowledgePurchaseParams setPurchaseToken(String token) {
        this.token = token;
        return this;
    }

    public AcknowledgePurchaseParams build() {
        // Play Billing's build throws without a token.
        return this;
    }
}
