/*
 * Static native methods implemented by the game's native library; calling one before that library
 * is loaded throws UnsatisfiedLinkError.
 */
package com.belvalix.iap;

/**
 * The game's native IAP callbacks.
 */
public class IAPJniHelper {
    public static native void nativeOnProductInfoSyncFinished();

    public static native void nativeOnProductPurchaseFail(String productId, int errorCode, String errorMessage);

    public static native void nativeOnProductPurchaseSuccess(String productId);

    /**
     * Product lists cross into native code as one JSON string, not as the Lists that IAPIDelegate
     * receives.
     */
    public static native void nativeOnRestorePurchasesFinished(String productsJson);

    public static native void nativeSyncPurchasedProducts(String productsJson);
}
