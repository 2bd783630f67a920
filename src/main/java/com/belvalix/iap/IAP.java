/*
 * Front end for purchase calls that checks the worker center's enable flag and the worker's
 * readiness before forwarding to the IAPWorker, and reports failures through the IAPIDelegate.
 * initIAP must run first so the center parses the config and creates a worker. purchase posts each
 * failure callback to the activity's UI thread.
 */
package com.belvalix.iap;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.belvalix.iap.worker.IAPWorker;
import com.belvalix.iap.worker.IAPWorkerCenter;

public class IAP {
    private final Activity activity;
    private final IAPIDelegate delegate;
    private final IAPWorkerCenter workerCenter;

    public IAP(Activity activity, IAPIDelegate delegate) {
        this.workerCenter = new IAPWorkerCenter(activity, delegate);
        this.delegate = delegate;
        this.activity = activity;
    }

    /**
     * Returns null until initIAP has created a worker.
     */
    @Nullable
    private IAPWorker getWorker() {
        return workerCenter.getWorker();
    }

    private void handleWorkerNotConfigured(String productId) {
        delegate.onProductPurchaseFail(
                productId,
                IAPErrorCode.NotReady.getErrorCode(),
                "IAP未配置或启动失败");
    }

    private void handleWorkerNullError(String productId) {
        delegate.onProductPurchaseFail(
                productId,
                IAPErrorCode.NotReady.getErrorCode(),
                "Worker为空");
    }

    private void handleWorkerNotReadyError(String productId) {
        delegate.onProductPurchaseFail(
                productId,
                IAPErrorCode.NotReady.getErrorCode(),
                "IAP初始化未完成");
    }

    /**
     * Returns null when purchasing is disabled or the worker has not finished its connection-time
     * initialization.
     */
    public IAPProductInfo getProductInfo(String productId) {
        if (workerCenter.isNotEnable()) {
            return null;
        }
        IAPWorker worker = getWorker();
        if (worker.isNotReady()) {
            IAPLogger.log("IAP", "获取产品信息", "Error. Worker初始化未完成。");
            return null;
        }
        return worker.getProductInfo(productId);
    }

    public void initIAP(String iapConfig) {
        workerCenter.initIAPConfig(iapConfig);
    }

    /**
     * Only the worker's onDestroy is called; the worker center keeps its reference to the worker.
     */
    public void onDestroy() {
        if (workerCenter.isNotEnable()) {
            return;
        }
        IAPWorker worker = getWorker();
        if (worker != null) {
            worker.onDestroy();
        }
        IAPLogger.log("IAP", "onDestroy", "BillingClient销毁.");
    }

    public void onResume() {
        if (workerCenter.isNotEnable()) {
            return;
        }
        IAPWorker worker = getWorker();
        if (worker != null) {
            worker.onResume();
        }
    }

    /**
     * Checks run in order: disabled config, missing worker, worker not ready. Each failure logs,
     * reports NotReady with its own message on the UI thread and returns, so only a ready worker
     * reaches startPurchase.
     */
    public void purchase(String productId) {
        IAPLogger.log("IAP", "purchase", "开始购买，产品ID: " + productId);

        if (workerCenter.isNotEnable()) {
            IAPLogger.log("IAP", "purchase", "IAP未配置或启动失败");
            activity.runOnUiThread(() -> handleWorkerNotConfigured(productId));
            return;
        }

        IAPWorker worker = getWorker();
        if (worker == null) {
            IAPLogger.log("IAP", "purchase", "Worker为空");
            activity.runOnUiThread(
                    () -> handleWorkerNullError(productId));
            return;
        }

        if (worker.isNotReady()) {
            IAPLogger.log("IAP", "purchase", "Error. Worker初始化未完成");
            activity.runOnUiThread(
                    () -> handleWorkerNotReadyError(productId));
            return;
        }

        IAPLogger.log("IAP", "purchase", "Worker准备就绪，开始购买流程");
        worker.startPurchase(productId);
    }

    /**
     * When the config is disabled or the worker is not ready, this returns with at most a log
     * entry and sends no delegate callback.
     */
    public void restorePurchases() {
        if (workerCenter.isNotEnable()) {
            return;
        }
        IAPWorker worker = getWorker();
        if (worker.isNotReady()) {
            IAPLogger.log("IAP", "恢复购买", "Error. Worker初始化未完成。");
            return;
        }
        worker.restorePurchases();
    }
}
