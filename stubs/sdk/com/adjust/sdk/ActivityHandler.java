// Stand-in for the Adjust SDK's activity handler (com.adjust.sdk): purchase verification always answers not verified.
package com.adjust.sdk;

public class ActivityHandler {
    public static void F(ActivityHandler handler, AdjustPlayStorePurchase purchase, OnPurchaseVerificationFinishedListener listener) {
        listener.onVerificationFinished("not_verified");
    }
}
