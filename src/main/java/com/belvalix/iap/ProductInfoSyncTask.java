/*
 * Runnable that tells native code that product info sync has finished.
 */
package com.belvalix.iap;

public final class ProductInfoSyncTask implements Runnable {
    public final void run() {
        IAPJniHelper.nativeOnProductInfoSyncFinished();
    }
}
