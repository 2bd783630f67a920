// Stand-in for an AppLovin MAX error (com.applovin.mediation.MaxError): a code and a message.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * Loads here fail only for an empty ad unit id or an uninitialized SDK, while real MAX also
 * reports no fill.
 */
public class MaxError {
    public static final int INVALID_AD_UNIT = -1;
    public static final int NOT_INITIALIZED = -2;
    public static final int NOT_READY = -3;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** Why a load of adUnitId fails, or null when it fills. */
    public static MaxError forLoad(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new MaxError(INVALID_AD_UNIT, "Invalid ad unit id");
        }
        if (!AppLovinSdk.getInstance(context).isInitialized()) {
            return new MaxError(NOT_INITIALIZED, "SDK not initialized");
        }
        return null;
    }
}
