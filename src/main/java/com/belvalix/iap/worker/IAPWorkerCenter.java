/*
 * Holds the parsed IAPConfig and the single IAPWorker, and drives the worker's startup.
 * initIAPConfig replaces the config and then branches. When purchasing is disabled, it creates a
 * placeholder worker from all null arguments. Otherwise it creates a V8 worker and connects it to
 * Google Play. The connection callback queries purchases, optionally purchase history, then
 * products, and marks the worker ready.
 */
package com.belvalix.iap.worker;

import android.app.Activity;

import com.belvalix.iap.IAPConfig;
import com.belvalix.iap.IAPData;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.IAPLogger;

public class IAPWorkerCenter {
    private final Activity activity;
    private final IAPIDelegate delegate;
    private final IAPData data;
    private IAPConfig config;
    private IAPWorker worker;

    public IAPWorkerCenter(Activity activity, IAPIDelegate delegate) {
        this.data = new IAPData(activity);
        this.activity = activity;
        this.delegate = delegate;
        // Default config until initIAPConfig replaces it; isNotEnable reads whichever config is
        // current.
        this.config = new IAPConfig();
    }

    private void initWorker(Activity activity, IAPIDelegate delegate) {
        IAPLogger.log("IAPWorkerCenter", "initWorker", "开始初始化Worker");
        IAPLogger.log("IAPWorkerCenter", "initWorker", "Activity: " + (activity != null ? "非空" : "空"));
        IAPLogger.log("IAPWorkerCenter", "initWorker", "Delegate: " + (delegate != null ? "非空" : "空"));

        data.getLastIAPVersion();
        IAPLogger.log("IAPWorkerCenter", "initWorker", "初始化Worker，版本：" + "V8");

        worker = new IAPWorkerV8(activity, delegate,
                data, config);

        IAPLogger.log("IAPWorkerCenter", "initWorker", "Worker创建完成: " + (worker != null ? "非空" : "空"));
        // onWorkerConnected runs only when the connection invokes this callback, so readiness is
        // set asynchronously, after initIAPConfig has returned.
        worker.connectToGooglePlay(this::onWorkerConnected);
    }

    private void onWorkerConnected() {
        IAPLogger.log("IAPWorkerCenter", "initWorker", "Google Play连接回调");
        IAPLogger.log("IAPWorkerCenter", "initWorker", "支持版本: " + worker.getSupportVersion() + ", 当前版本: " + worker.getVersion());

        // 始终使用V8版本，初始化流程
        IAPLogger.log("IAPWorkerCenter", "initWorker", "V8版本兼容所有版本，开始初始化流程");

        worker.queryPurchase();
        // History is queried only when the config treats consumables as non-consumables.
        if (config.isConsumeAsNonConsume()) {
            worker.queryHistoryPurchase();
        }

        worker.queryProducts();
        // Ready is set as soon as queryProducts has been started, not when its result arrives, so
        // a purchase made right after this can find no stored details and fail with
        // ProductNotExist.
        worker.setReady(true);
        IAPLogger.log("IAPWorkerCenter", "initWorker", "Worker初始化完成，设置为就绪状态");
    }

    public IAPWorker getWorker() {
        IAPLogger.log("IAPWorkerCenter", "getWorker", "返回Worker: " + (worker != null ? "非空" : "空"));
        return worker;
    }

    public void initIAPConfig(String config) {
        IAPLogger.log("IAPWorkerCenter", "initIAPConfig", "开始初始化IAP配置");
        IAPLogger.log("IAPWorkerCenter", "initIAPConfig", "配置JSON: " + config);

        this.config = new IAPConfig(config);
        IAPLogger.log("IAPWorkerCenter", "initIAPConfig", "配置解析完成，enable: " + !this.config.isNotEnable());

        if (this.config.isNotEnable()) {
            IAPLogger.log("IAPWorkerCenter", "IAPWorkerCenter", "不启用购买流程，不做任何初始化.");
            // A null activity makes the IAPWorkerV8 constructor return before it creates its
            // product store.
            worker = new IAPWorkerV8(null, null, null, null);
            return;
        }

        IAPLogger.log("IAPWorkerCenter", "initIAPConfig", "开始初始化Worker");
        initWorker(activity, delegate);
    }

    public boolean isNotEnable() {
        return config.isNotEnable();
    }
}
