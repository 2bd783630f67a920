// Stand-in for the Play Billing library (com.android.billingclient): a response code with its debug message.
package com.android.billingclient.api;

/**
 * Unlike Play Billing's separate Builder, the stub mutates and build returns this same result.
 */
public class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public static BillingResult newBuilder() {
        return new BillingResult();
    }

    public BillingResult setResponseCode(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public BillingResult setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
        return this;
    }

    public BillingResult build() {
        return this;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
