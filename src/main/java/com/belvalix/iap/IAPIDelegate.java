/*
 * Declares callbacks for product sync, purchase success or failure, restore, purchased-product
 * sync, and locking the screen around flows; product lists arrive as string lists.
 */
package com.belvalix.iap;

import java.util.List;

/**
 * Receives every IAP result; IAPUtils passes them on to the game.
 */
public interface IAPIDelegate {
    void onProductInfoSyncFinished();

    void lockScreen();

    void unlockScreen();

    /**
     * errorCode and errorMessage match the int and String held by an IAPErrorCode.
     */
    void onProductPurchaseFail(String productId, int errorCode, String errorMessage);

    void onProductPurchaseSuccess(String productId);

    void onRestorePurchasesFinished(List<String> purchasedProducts);

    void syncPurchasedProducts(List<String> purchasedProducts);
}
