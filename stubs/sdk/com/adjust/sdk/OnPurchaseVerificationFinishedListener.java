// Stand-in for the Adjust SDK's purchase verification listener (com.adjust.sdk).
package com.adjust.sdk;

public interface OnPurchaseVerificationFinishedListener {
    void onVerificationFinished(String verificationStatus);
}
