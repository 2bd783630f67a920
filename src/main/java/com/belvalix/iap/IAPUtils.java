/*
 * Singleton that owns the IAP instance and implements IAPIDelegate. Each callback is reposted onto
 * the Cocos2d-x GL thread, where the matching IAPJniHelper native method is called. init(activity)
 * must run before getIap returns a non-null object; onDestroy and onResume do nothing until then.
 */
package com.belvalix.iap;

import android.app.Activity;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;

public class IAPUtils implements IAPIDelegate {

    private IAP iap;

    // --- Native回调桥接工具方法 ---

    public static void pushPurchaseSuccess(String productId) {
        IAPJniHelper.nativeOnProductPurchaseSuccess(productId);
    }

    private static void pushRestoreResult(JSONArray array) {
        IAPJniHelper.nativeOnRestorePurchasesFinished(array.toString());
    }

    public static void pushSyncResult(JSONArray array) {
        IAPJniHelper.nativeSyncPurchasedProducts(array.toString());
    }

    // --- 单例相关 ---

    public static class IAPUtilsHolder {
        /**
         * Created when getInstance first loads this holder class, and class initialization makes
         * that happen once.
         */
        private static final IAPUtils INSTANCE = new IAPUtils();

        private IAPUtilsHolder() {
        }
    }

    public static IAPUtils getInstance() {
        return IAPUtilsHolder.INSTANCE;
    }

    private IAPUtils() {
    }

    // --- IAP核心操作 ---

    public IAP getIap() {
        return iap;
    }

    /**
     * Calling init again replaces the IAP with a new one bound to the new activity.
     */
    public void init(Activity activity) {
        iap = new IAP(activity, this);
    }

    public void onDestroy() {
        if (iap != null) {
            iap.onDestroy();
        }
    }

    public void onResume() {
        if (iap != null) {
            iap.onResume();
        }
    }

    // --- 回调实现 ---

    @Override
    public void onProductInfoSyncFinished() {
        Cocos2dxHelper.runOnGLThread(new ProductInfoSyncTask());
    }

    @Override
    public void lockScreen() {
    }

    @Override
    public void unlockScreen() {
    }

    @Override
    public void onProductPurchaseFail(String productId, int errorCode, String errorMessage) {
        // With type 0, DelayedTask calls nativeOnProductPurchaseFail(productId, errorCode,
        // errorMessage) on the GL thread.
        Cocos2dxHelper.runOnGLThread(new DelayedTask(productId, errorCode, errorMessage, 0));
    }

    @Override
    public void onProductPurchaseSuccess(String productId) {
        Cocos2dxHelper.runOnGLThread(() -> pushPurchaseSuccess(productId));
    }

    @Override
    public void onRestorePurchasesFinished(List<String> purchasedProducts) {
        // The list is converted to JSON on the calling thread, and only its string form reaches
        // native code on the GL thread.
        JSONArray array = new JSONArray(purchasedProducts);
        Cocos2dxHelper.runOnGLThread(() -> pushRestoreResult(array));
    }

    @Override
    public void syncPurchasedProducts(List<String> purchasedProducts) {
        JSONArray array = new JSONArray(purchasedProducts);
        Cocos2dxHelper.runOnGLThread(() -> pushSyncResult(array));
    }
}
