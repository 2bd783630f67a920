// Stand-in for the Play Billing library (com.android.billingclient): names the purchase by its token.
package com.android.billingclient.api;

public class ConsumeParams {
    String token;

    public static ConsumeParams newBuilder() {
        return new ConsumeParams();
    }

    public ConsumeParams setPurchaseToken(String token) {
        this.token = token;
        return this;
    }

    public ConsumeParams build() {
        // Play Billing's build throws without a token.
        return this;
    }
}
