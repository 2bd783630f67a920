/*
 * Wraps a Google Play BillingClient for one-time in-app products: it connects with backoff-driven
 * reconnects, receives purchase updates and purchase queries, hands each paid product to the
 * delegate on the UI thread, and then consumes or acknowledges the order. Subclasses supply
 * product querying and the purchase start, and they must set the products table,
 * isProductSyncFinished and the ready flag, which gate getProductInfo, preCheckPurchasingProduct
 * and onResume. parsingPurchases and IAPData work together so that an order is delivered once and
 * finished once, even across failed Play callbacks or restarts. Restore and sync queries sort
 * owned products by configured type and always report a list to the delegate, empty on failure.
 */
package com.belvalix.iap.worker;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.belvalix.iap.ExponentialBackoff;
import com.belvalix.iap.IAPConfig;
import com.belvalix.iap.IAPData;
import com.belvalix.iap.IAPErrorCode;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.IAPLogger;
import com.belvalix.iap.IAPProductInfo;
import com.belvalix.iap.IAPProductType;
import com.belvalix.iap.product.IAPProducts;

import java.util.ArrayList;
import java.util.List;

/**
 * IAPWorker 是IAP模块的核心工作类.
 * IAPWorker 主要负责与外界交互，主要负责与Android Google Play Billing 交互.
 */
public abstract class IAPWorker implements PurchasesUpdatedListener
{
    protected final Activity activity;
    protected final IAPIDelegate delegate;
    /**
     * Holds purchases between delivery and the consume or acknowledge callback, matched with
     * Purchase.equals. Both outcomes of those callbacks remove the entry, so a failed order is
     * handled again on the next query.
     */
    private final List<Purchase> parsingPurchases;
    protected BillingClient billingClient;
    protected IAPData data;
    protected IAPConfig config;
    protected IAPProducts products;
    /**
     * Read by getProductInfo, preCheckPurchasingProduct and onResume, but nothing in this class
     * sets it to true, so a subclass must set it after its product query.
     */
    protected boolean isProductSyncFinished = false;
    protected boolean isProductSyncing = false;
    /**
     * When set, onResume treats the next resume as coming back from the purchase screen: it skips
     * the purchase query once and clears the flag.
     */
    protected boolean isPurchasing = false;

    /**
     * Stays null until the first successful setup, then is fixed to "V8".
     */
    private String supportVersion;
    /**
     * One instance serves both setup failures and disconnects, and every successful setup resets
     * it.
     */
    private final ExponentialBackoff backoff;

    private final Runnable reconnectGooglePlayRunnable;

    private boolean isReady = false;

    /**
     * 获取当前IAP模块支持的版本
     * @return 连接成功后为 V8，连接前为 null
     */
    public String getSupportVersion() {
        return this.supportVersion;
    }


    public IAPWorker(Activity activity, IAPIDelegate delegate, IAPData data, IAPConfig config)
    {
        this.activity = activity;
        this.delegate = delegate;
        this.data = data;
        this.config = config;

        this.parsingPurchases = new ArrayList<>();
        this.backoff = new ExponentialBackoff(999, 1000L, 600000L);
        // Stored once so each disconnect retry passes the same no-callback reconnect. The caller's
        // callback from the first connectToGooglePlay is therefore never rerun after a disconnect.
        this.reconnectGooglePlayRunnable = this::connectOnInit;

        // Without an activity no BillingClient is built. onDestroy tolerates the null client.
        if (activity == null) {
            return;
        }
        initBillingClient();
    }

    public abstract String getVersion();

    private void initBillingClient()
    {
        IAPLogger.log("IAPWorker", "initBillingClient", "开始初始化");
        // 获取实例化的 BillingClient
        //
        // 1. 我们通过 BillingClient.newBuilder() 来进行实例化
        // 2. 在 BillingClient.Builder 对象上调用 setListener 方法,
        //    目的是通知调用端，购买完成回调（onPurchasesUpdated）.
        // 3. 在 enablePendingPurchases 之后调用 build（）方法。
        //    调用这个方法的目的是为了确定 BillingClient 处理待定交易，
        //    并完成实例化.
        billingClient = BillingClient.newBuilder(activity)
        .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build();
    }


    /**
     * The callback runs only after an OK setup. A failed setup retries with the same callback, so
     * the callback fires on the first eventual success. This method never sets the ready flag;
     * that is left to callers, for example from the callback.
     */
    public void connectToGooglePlay(final Runnable callback)
    {
        IAPLogger.log("IAPWorker", "connectToGooglePlay", "开始连接GooglePlay");
        // 连接到Google Play
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Google Play Service 已经连接成功，告知Google Play 处于准备状态.

                    backoff.reset();

                    supportVersion = "V8";

                    IAPLogger.log("IAPWorker", "connectToGooglePlay", "连接成功. 当前支持版本为: " + supportVersion);

                    if (callback != null) {
                        callback.run();
                    }
                }
                else
                {
                    IAPLogger.log("IAPWorker", "connectToGooglePlay", "连接失败，准备重连. " + billingResult);
                    // The retry keeps the caller's callback, unlike the disconnect path below.
                    backoff.retry(() -> connectToGooglePlay(callback));
                }
            }
            @Override
            public void onBillingServiceDisconnected()
            {
                // 连接断开后按退避策略重新调用 startConnection
                IAPLogger.log("IAPWorker", "connectToGooglePlay", "连接断开，准备重连。");

                // Reconnects through connectOnInit, which passes a null callback, so
                // post-connection work is not repeated.
                backoff.retry(reconnectGooglePlayRunnable);
            }
        });
    }

    private void connectOnInit() {
        connectToGooglePlay(null);
    }


    public void onDestroy() {
        // endConnection is skipped when the client was never built or is not connected.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }



    /**
     * Returns null if the worker is not ready, products are not yet synced, or the table is
     * missing; otherwise it looks up the id in the products table, which itself may return null.
     */
    public IAPProductInfo getProductInfo(String productId)
    {
        if (isNotReady()) {
            IAPLogger.log("IAP", "获取产品信息", "Error. Worker初始化未完成。");
            return null;
        }
        if (!isProductSyncFinished) {
            IAPLogger.log("IAP", "获取产品信息", "Error. 商品信息未同步完成。");
            return null;
        }
        if (products == null) {
            IAPLogger.log("IAP", "获取产品信息", "Error. 商品信息未初始化。");
            return null;
        }
        return products.getProductInfo(productId);
    }

    /**
     * 根据商品id开始购买流程
     *
     * @param productId - google play配置的商品
     */
    public abstract void startPurchase(String productId);

    /**
     * 查询所有的支持的商品信息
     */
    public abstract void queryProducts();



    /**
     * Feeds every owned INAPP purchase to handlePurchase. Purchases already in flight or already
     * acknowledged are skipped there, so this mainly finishes orders interrupted before consume or
     * acknowledge.
     */
    public void queryPurchase()
    {
        // Query in-app purchases from Google Play
        if (!billingClient.isReady()) {
            IAPLogger.log("IAPWorker", "queryPurchase", "Error. BillingClient没准备好.");
            return;
        }
        IAPLogger.log("IAPWorker", "queryPurchase", "开始查询订单.");
        var params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build();

        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> handleQueryResult(billingResult, purchases));
    }


    /**
     * queryPurchase() 的回调结果处理方法
     */
    private void handleQueryResult(BillingResult billingResult, List<Purchase> purchases) {
        // On OK the purchase list is used without a null check.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Process the result.
            IAPLogger.log("IAPWorker", "queryPurchase", "订单查询成功，个数: " + purchases.size());
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        else {
            IAPLogger.log("IAPWorker", "queryPurchase", "订单查询失败: " + billingResult);
        }
    }


    /**
     * 恢复一下玩家之前的所有购买,直接从谷歌服务器拿
     * Restore all previous purchases for players to directly obtain them from Google servers
     */
    public void restorePurchases() {
        // Query in-app purchases from Google Play
        if (!billingClient.isReady()) {
            IAPLogger.log("IAPWorker", "restorePurchases", "Error. BillingClient没准备好.");
            return;
        }
        IAPLogger.log("IAPWorker", "restorePurchases", "开始恢复购买.");

        var params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build();

        // Same query as queryPurchase, but the result is only reported as a list of owned
        // non-consumable ids and nothing is delivered, consumed or acknowledged.
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> handleRestoreQuery(billingResult, purchases));
    }

    /**
     * 查询当前有效订单，并将其中的消耗品同步给游戏层
     */
    public void queryHistoryPurchase() {
        // Query in-app purchases from Google Play
        if (!billingClient.isReady()) {
            IAPLogger.log("IAPWorker", "queryHistoryPurchase", "Error. BillingClient没准备好.");
            return;
        }
        IAPLogger.log("IAPWorker", "queryHistoryPurchase", "开始查询有效订单（已废弃的历史查询功能）");

        var params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build();

        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> handleHistoryQuery(billingResult, purchases));
    }

    /**
     * Collects consumable product ids from every returned purchase, without filtering by purchase
     * state (handleRestoreQuery filters to PURCHASED). For example, purchases [gem] and [gem,
     * noads] with only gem configured as Consumable give [gem, gem]. Every path calls
     * syncPurchasedProducts exactly once, with an empty list when there is nothing or the query
     * fails.
     */
    private void handleHistoryQuery(BillingResult billingResult, List<Purchase> purchases) {

        var consumableProducts = new ArrayList<String>();

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
        {
            if (purchases == null || purchases.size() == 0) {
                IAPLogger.log("IAPWorker", "queryHistoryPurchase", "没有查询到有效订单");
                activity.runOnUiThread(() -> deliverSyncSecond(consumableProducts));
                return;
            }
            IAPLogger.log("IAPWorker", "queryHistoryPurchase", "查询到有效订单个数： " + purchases.size());
            for (var purchase : purchases) {
                for (var id : purchase.getProducts()) {
                    if (config.getProductType(id) != IAPProductType.Consumable) {
                        IAPLogger.log("IAPWorker", "queryHistoryPurchase", "有效订单中包含非消耗商品: " + id);
                        continue;
                    }
                    IAPLogger.log("IAPWorker", "queryHistoryPurchase", "有效订单中包含商品: " + id + ", 订单token: " + purchase.getPurchaseToken() + ", 状态: " + purchase.getPurchaseState());
                    consumableProducts.add(id);
                }
            }

            activity.runOnUiThread(() -> deliverSyncFirst(consumableProducts));
        }
        else{
            IAPLogger.log("IAPWorker", "queryHistoryPurchase", "有效订单查询失败: " + billingResult);
            activity.runOnUiThread(() -> deliverSyncThird(consumableProducts));
        }
    }

    /**
     * PurchasesUpdatedListener的接口方法，购买返回的回调结果在此处就能够获取
     *
     * Implement the onPurchasesUpdated function to handle updates
     * when the purchase is completed, obtain the purchase object through the parameters.
     * and then handle the user's successful purchase.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases)
    {
        // A null list with OK is logged and ignored. Failures are forwarded on the UI thread so
        // delegate calls share the thread used by deliveries.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
        {
            // 订单购买成功.
            //
            // purchases 类型为 List<Purchase> , 表明了在一次购买操作中，可能会包含多个商品订单.
            if (purchases == null) {
                IAPLogger.log("IAPWorker", "onPurchasesUpdated", "啥也没有成功");
                return;
            }


            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
        else
        {
            IAPLogger.log("IAPWorker", "onPurchasesUpdated", "购买失败: " + billingResult);
            activity.runOnUiThread(() -> {
                handlePurchasesUpdatedFailure(purchases, billingResult);
            });
        }
    }


    /**
     * Steps for a PURCHASED order: skip it if in flight or already acknowledged; deliver each
     * product unless IAPData already marks the order as delivered; record it in flight and in
     * IAPData; then acknowledge it if any product is non-consumable, otherwise consume it. For
     * example, [coins] is consumed, while [coins, vip] with vip non-consumable is only
     * acknowledged.
     */
    private void handlePurchase(Purchase purchase)
    {
        var orderId = purchase.getOrderId();

        // Stops a second delivery when the purchase listener and a query report the same order
        // before its callback arrives.
        if (parsingPurchases.contains(purchase))
        {
            IAPLogger.log("IAPWorker", "handlePurchase", "商品订单已经在处理中，中断本次处理。Order ID: " + orderId);
            return;
        }

        // 校验用户的支付状态，只有已支付的才需要处理
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // 首先确认是否已经acknowledge
            // 我们通过purchase.isAcknowledged方法可以判断订单是否已经acknowledge
            if (purchase.isAcknowledged()) {
                IAPLogger.log("IAPWorker", "handlePurchase", "订单已经非消耗品确认，不需要再次处理: " + orderId);
                return;
            }

            IAPLogger.log("IAPWorker", "handlePurchase", "开始处理订单：" + orderId);
            // 购买完成，派发给游戏层.
            if (data.isUnconsumedPurchase(purchase.getOrderId())) {
                // 已经发放过奖励但尚未完成确认的订单，不再重复下发
                IAPLogger.log("IAPWorker", "handlePurchase", "商品已发放，但尚未完和服务器的确认，不要重复下发: " + orderId);
            } else {
                for (String productId : purchase.getProducts()) {
                    // 游戏层去处理发货，内购前端不做相关处理
                    activity.runOnUiThread(() -> {
                        deliverPurchaseSuccess(productId);
                    });
                }
            }
            
            // 记录正在处理的订单，并标记为未确认
            parsingPurchases.add(purchase);
            // Recorded before the Play call. If consume or acknowledge fails or never returns, the
            // record persists and later queries finish the order without paying out again.
            data.addUnconsumedPurchase(purchase.getOrderId());

            // 购买的商品中，有一件不是消耗品，就需要调用确认账单权益
            for (String productId : purchase.getProducts()) {
               if (config.getProductType(productId) != IAPProductType.Consumable) {
                   _acknowledgePurchase(purchase);
                   return;
               }
            }

            _consumeAsync(purchase);
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // Pending orders are reported as a Pending failure and are not tracked, so a later
            // query or update handles them once they become PURCHASED.
            IAPLogger.log("IAPWorker", "handlePurchase", "订单目前为 PENDING(未完成付款) 状态，暂不处理！：" + orderId);
            activity.runOnUiThread(() -> {
                deliverPurchasePending(purchase);
            });
        } else {
            IAPLogger.log("IAPWorker", "handlePurchase", "订单状态不是 PURCHASED, 不需要处理！：" + orderId);
        }
    }

    private void _acknowledgePurchase(Purchase purchase) {
        // Repeats the check from handlePurchase, so a purchase that is already acknowledged never
        // reaches acknowledgePurchase.
        if (purchase.isAcknowledged()) {
            IAPLogger.log("IAPWorker", "_acknowledgePurchase", "非消耗品订单已经确认，不需要再次确认: " + purchase.getOrderId());
            return;
        }

        // 非消耗型商品通过 AcknowledgePurchaseParams 来确认
        var acknowledgeParams =
                 AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        billingClient.acknowledgePurchase(acknowledgeParams, billingResult -> handleAcknowledgeCallback(purchase, billingResult));
    }

    /**
     * 对应的消耗
     *
     * @param purchase - 对象
     */
    private void _consumeAsync(Purchase purchase) {
        // 通过指定消耗品来准备 ConsumeRequest 对象
        var consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // 为其指定消耗品的回调方法，并将请求内容传给billingClient的消耗接口.
        billingClient.consumeAsync(consumeParams, (billingResult, token) -> handleConsumeCallback(purchase, billingResult, token));
    }

    /**
     * On OK the IAPData record is cleared and the order is complete. On failure only the in-flight
     * entry is dropped; the IAPData record stays, so a retry finishes the order without delivering
     * it again.
     */
    private void handleAcknowledgeCallback(Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            data.purchaseConsumed(purchase.getOrderId());
            parsingPurchases.remove(purchase);
            IAPLogger.log("IAPWorker", "handlePurchase", "非消耗品确认完成，订单所有流程已完成: " + purchase.getOrderId());
        }
        else {
            // 移出处理队列，以便下次查询时能重新处理
            parsingPurchases.remove(purchase);
            IAPLogger.log("IAPWorker", "handlePurchase", "确认失败，下次重新处理非消耗品订单. " + billingResult);
        }
    }

    /**
     * Same bookkeeping as handleAcknowledgeCallback, for consumed orders.
     */
    public void handleConsumeCallback(Purchase purchase, BillingResult billingResult, String token) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            data.purchaseConsumed(purchase.getOrderId());
            parsingPurchases.remove(purchase);
            IAPLogger.log("IAPWorker", "handlePurchase", "消耗品确认完成，订单所有流程已完成: " + purchase.getOrderId());
        }
        else {
            // 移出处理队列，以便下次查询时能重新处理
            parsingPurchases.remove(purchase);
            IAPLogger.log("IAPWorker", "handlePurchase", "确认失败，下次重新处理消耗品订单. " + billingResult);
        }
    }

    /**
     * Static entry point that forwards to the instance method.
     */
    public static void handleRestoreQueryResult(BillingResult billingResult, IAPWorker worker, List<Purchase> purchases) {
        worker.handleRestoreQuery(billingResult, purchases);
    }

    /**
     * Keeps only PURCHASED orders and, within them, ids not configured as Consumable. For example,
     * a PURCHASED [coins, noads] with coins consumable gives [noads], while a PENDING [noads]
     * contributes nothing. onRestorePurchasesFinished is called exactly once per query, with an
     * empty list when nothing is found or the query fails.
     */
    public void handleRestoreQuery(BillingResult billingResult, List<Purchase> purchases) {
        var nonConsumableProducts = new ArrayList<String>();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
        {
            if (purchases == null || purchases.size() == 0) {
                IAPLogger.log("IAPWorker", "restorePurchases", "没有查询到有效订单");
                activity.runOnUiThread(() -> deliverRestoreSecond(nonConsumableProducts));
                return;
            }
            IAPLogger.log("IAPWorker", "restorePurchases", "查询到有效订单个数： " + purchases.size());
            for (var purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                for (var id : purchase.getProducts()) {
                    if (config.getProductType(id) == IAPProductType.Consumable) {
                        IAPLogger.log("IAPWorker", "restorePurchases", "有效订单中包含消耗商品: " + id);
                        continue;
                    }
                    IAPLogger.log("IAPWorker", "restorePurchases", "有效订单中包含商品: " + id + ", 订单token: " + purchase.getPurchaseToken());
                    nonConsumableProducts.add(id);
                }
            }
            activity.runOnUiThread(() -> deliverRestoreFirst(nonConsumableProducts));
        }
        else{
            IAPLogger.log("IAPWorker", "restorePurchases", "有效订单查询失败: " + billingResult);
            activity.runOnUiThread(() -> deliverRestoreThird(nonConsumableProducts));
        }
    }

    /**
     * With purchases present, each product is failed with Play's raw response code and debug
     * message. Without them, the product id is empty and USER_CANCELED and BILLING_UNAVAILABLE map
     * to module codes; every other code becomes Unknown.
     */
    private void handlePurchasesUpdatedFailure(List<Purchase> purchases, BillingResult billingResult) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                for (String productId : purchase.getProducts()) {
                    delegate.onProductPurchaseFail(productId, billingResult.getResponseCode(), billingResult.getDebugMessage());
                }
            }
        }
        else {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                delegate.onProductPurchaseFail("", IAPErrorCode.UserCancel.getErrorCode(), IAPErrorCode.UserCancel.getErrorMsg());
            }
            // 计费服务不可用
            else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE){
                delegate.onProductPurchaseFail("", IAPErrorCode.BillingError.getErrorCode(), IAPErrorCode.BillingError.getErrorMsg());
            }

            else {
                delegate.onProductPurchaseFail("", IAPErrorCode.Unknown.getErrorCode(), IAPErrorCode.Unknown.getErrorMsg());
            }
        }
    }

    /**
     * Returns true only when products are synced and the id exists; the second check assumes
     * products is non-null once sync has finished. If not yet synced, it notifies NotReady and
     * also starts queryProducts as a retry, so the caller can try again later.
     */
    public boolean preCheckPurchasingProduct(String productId)
    {
        // 校验

        if (!isProductSyncFinished ) {
            IAPLogger.log("IAPWorker", "startPurchase", "未能与GooglePlay同步商品，正在重试，请稍后再试.");

            activity.runOnUiThread(() -> deliverNotReady(productId, "未能与GooglePlay同步商品，正在重试，请稍后再试."));
            queryProducts();

            return false;
        }
        // 检查商品是否存在
        if (!products.hasProjectId(productId)) {
            var err = "未找到ProductId: " + productId;
            IAPLogger.log("IAPWorker", "startPurchase", err);

            activity.runOnUiThread(() -> deliverProductNotExist(productId, err));

            return false;
        }
        return true;
    }

    /**
     * Order of checks: not ready, then a resume caused by a purchase (consumed once), then the
     * first sync pass, then the regular order check.
     */
    public void onResume() {
        if (isNotReady()) {
            IAPLogger.log("IAP", "onResume", "Error. Worker初始化未完成。.");
            return;
        }

        if (isPurchasing) {
            IAPLogger.log("IAP", "onResume", "内购引起的onResume，不做处理。");
            this.isPurchasing = false;
            return;
        }

        if (!isProductSyncFinished) {
            // Until products finish syncing, every resume re-runs the product query plus both
            // purchase queries.
            queryProducts();
            queryPurchase();
            queryHistoryPurchase();
            return;
        }

        // 商品已经首次同步完成，同步订单
        queryPurchase();
    }

    /**
     * 设置就绪状态
     * @param isReady - 是否
     */
    public void setReady(boolean isReady) { this.isReady = isReady; }

    /**
     * 判断当前IAPWorker是否已初始化准备完成
     * @return - true 表示还没初始化完成，不能开始执行相关的任务.
     */
    public boolean isNotReady() {
        // Inverse of the flag set through setReady; it starts false, so the worker reports not
        // ready until setReady(true).
        return !this.isReady;
    }



    // region delegate callbacks

    private void deliverPurchaseSuccess(String product) {
        // Called once per product id of a paid order, on the UI thread.
        delegate.onProductPurchaseSuccess(product);
    }

    private void deliverPurchasePending(Purchase purchase) {
        for (String productId : purchase.getProducts()) {
            // One failure per product id of the pending order, with the Pending code and a fixed
            // message.
            delegate.onProductPurchaseFail(productId, IAPErrorCode.Pending.getErrorCode(), "付款未完成。");
        }
    }

    private void deliverNotReady(String productId, String errorMsg) {
        // Uses the NotReady code with the message supplied by preCheckPurchasingProduct.
        delegate.onProductPurchaseFail(productId, IAPErrorCode.NotReady.getErrorCode(), errorMsg);
    }

    private void deliverProductNotExist(String productId, String errorMsg) {
        delegate.onProductPurchaseFail(productId, IAPErrorCode.ProductNotExist.getErrorCode(), errorMsg);
    }

    /**
     * The three sync variants are identical and are called from the found-list, empty and failed
     * branches of handleHistoryQuery.
     */
    private void deliverSyncFirst(ArrayList<String> products) {
        delegate.syncPurchasedProducts(products);
    }
    private void deliverSyncSecond(ArrayList<String> products) {delegate.syncPurchasedProducts(products);}
    private void deliverSyncThird(ArrayList<String> products) {
        delegate.syncPurchasedProducts(products);
    }

    /**
     * The three restore variants are identical and are called from the found-list, empty and
     * failed branches of handleRestoreQuery.
     */
    private void deliverRestoreFirst(ArrayList<String> products) {
        delegate.onRestorePurchasesFinished(products);
    }
    private void deliverRestoreSecond(ArrayList<String> products) {
        delegate.onRestorePurchasesFinished(products);
    }
    private void deliverRestoreThird(ArrayList<String> products) {
        delegate.onRestorePurchasesFinished(products);
    }

    // endregion
}
