// Stand-in for the game's native side of IAPJniHelper: each native method prints and records its call.
package game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(com.belvalix.iap.IAPJniHelper.class)
public class ShadowIAPJniHelper {
    @Implementation
    protected static void nativeOnProductInfoSyncFinished() {
        NativeGame.record("IAPJniHelper.nativeOnProductInfoSyncFinished");
    }

    @Implementation
    protected static void nativeOnProductPurchaseFail(String productId, int errorCode, String errorMessage) {
        NativeGame.record("IAPJniHelper.nativeOnProductPurchaseFail", productId, errorCode, errorMessage);
    }

    @Implementation
    protected static void nativeOnProductPurchaseSuccess(String productId) {
        NativeGame.record("IAPJniHelper.nativeOnProductPurchaseSuccess", productId);
    }

    @Implementation
    protected static void nativeOnRestorePurchasesFinished(String productsJson) {
        NativeGame.record("IAPJniHelper.nativeOnRestorePurchasesFinished", productsJson);
    }

    @Implementation
    protected static void nativeSyncPurchasedProducts(String productsJson) {
        NativeGame.record("IAPJniHelper.nativeSyncPurchasedProducts", productsJson);
    }
}
