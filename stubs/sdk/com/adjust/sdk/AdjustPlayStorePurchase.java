// Stand-in for the Adjust SDK's Play Store purchase (com.adjust.sdk).
package com.adjust.sdk;

public class AdjustPlayStorePurchase {
    public final String productId;
    public final String purchaseToken;

    public AdjustPlayStorePurchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
