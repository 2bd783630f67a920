/*
 * Google Play Billing worker that loads product details and launches purchase flows. queryProducts
 * requests INAPP details for every configured consumable and non-consumable id.
 * processProductDetails stores each result both as an IAPProductInfo and as raw ProductDetails,
 * then notifies the delegate on the UI thread. startPurchase looks up the stored ProductDetails
 * and opens the billing flow, reporting failures through the delegate. isProductSyncing keeps
 * queries from overlapping.
 */
package com.belvalix.iap.worker;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.belvalix.iap.IAPConfig;
import com.belvalix.iap.IAPData;
import com.belvalix.iap.IAPErrorCode;
import com.belvalix.iap.IAPIDelegate;
import com.belvalix.iap.IAPLogger;
import com.belvalix.iap.IAPProductInfo;
import com.belvalix.iap.IAPProductType;
import com.belvalix.iap.product.IAPProductsV8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IAPWorkerV8 extends IAPWorker {

    public IAPWorkerV8(Activity activity, IAPIDelegate delegate,
                       IAPData data, IAPConfig config) {
        super(activity, delegate, data, config);
        // With a null activity, as for a disabled config, this constructor does not assign an
        // IAPProductsV8 to products.
        if (activity == null) {
            return;
        }
        products = new IAPProductsV8();
        IAPLogger.log("IAPWorkerV8", "IAPWorkerV8", "V8版本初始化 - 合并V5和V6功能");
    }

    private IAPProductsV8 getProductsV8() {
        // The cast relies on the constructor having stored an IAPProductsV8, which it does
        // whenever activity is non-null.
        return (IAPProductsV8) products;
    }

    @Override
    public String getVersion() {
        return "V8";
    }

    // ======================== 查询商品 ========================

    @Override
    public void queryProducts() {
        // The flag is set just before the async request and cleared in processProductDetails, so a
        // second call while a request is pending returns without querying.
        if (isProductSyncing) {
            IAPLogger.log("IAPWorkerV8", "queryProducts", "重复的商品请求，忽略");
            return;
        }
        IAPLogger.log("IAPWorkerV8", "queryProducts", "开始查询商品.");
        // Consumable and non-consumable ids alike are requested as INAPP products below.
        List<String> pIds = config.getProductIds(IAPProductType.Consumable,
                IAPProductType.Non_Consumable);
        IAPLogger.log("IAPWorkerV8", "queryProducts", "配置中的商品ID列表: " + pIds);

        // This local list shadows the products field; the field itself is filled later in
        // processProductDetails.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : pIds) {
            IAPLogger.log("IAPWorkerV8", "queryProducts", "添加商品到查询列表: " + productId);
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products).build();
        // Set only after the params are built, so an exception while building them leaves the
        // guard clear.
        isProductSyncing = true;
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                this::processProductDetails);
    }

    /**
     * Billing callback for queryProducts. An OK response with details stores each product and then
     * sends the sync-finished callback. Any other outcome only logs. The syncing flag is cleared
     * on every path so a later query can run.
     */
    public void processProductDetails(
            BillingResult billingResult,
            QueryProductDetailsResult queryProductDetailsResult) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An OK response with an empty or null result clears the flag but leaves
            // isProductSyncFinished unchanged and sends no callback.
            if (queryProductDetailsResult == null ||
                    queryProductDetailsResult.getProductDetailsList().size() <= 0) {
                IAPLogger.log("IAPWorkerV8", "queryProducts", "未查询到任何商品。");
                isProductSyncing = false;
                return;
            }
            for (ProductDetails pd : queryProductDetailsResult.getProductDetailsList()) {
                // Products without a one-time purchase offer keep the literal price "Error".
                String price = "Error";
                if (pd.getOneTimePurchaseOfferDetails() != null) {
                    price = pd.getOneTimePurchaseOfferDetails().getFormattedPrice();
                }
                IAPLogger.log("IAPWorkerV8", "queryProducts",
                        "查询到商品: " + pd.getTitle() + ": " + price);

                IAPProductInfo pi = new IAPProductInfo(
                        pd.getProductId(),
                        pd.getTitle(),
                        pd.getDescription(),
                        price);

                products.addProductInfo(pi);
                getProductsV8().addProductDetails(pd);
            }
            // The delegate is called on the UI thread, and IAPUtils then reposts the call to the
            // GL thread.
            activity.runOnUiThread(delegate::onProductInfoSyncFinished);
            isProductSyncFinished = true;
        } else {
            // On a non-OK response, isProductSyncFinished keeps its previous value.
            IAPLogger.log("IAPWorkerV8", "queryProducts", "查询商品失败: " + billingResult);
        }
        isProductSyncing = false;
    }

    // ======================== 发起购买 ========================

    @Override
    public void startPurchase(String pId) {
        IAPLogger.log("IAPWorkerV8", "startPurchase", "开始购买流程，产品ID: " + pId);

        // preCheckPurchasingProduct comes from IAPWorker; on a false result this method returns
        // without sending any callback of its own.
        if (!preCheckPurchasingProduct(pId)) {
            IAPLogger.log("IAPWorkerV8", "startPurchase", "预检查失败，退出购买");
            return;
        }

        // Set before the details lookup, so it is already true when either failure below is
        // reported.
        isPurchasing = true;
        IAPLogger.log("IAPWorkerV8", "startPurchase", "开始购买");

        // Null when processProductDetails has stored no details for this id, for example because
        // the query has not returned yet, failed, or did not include the id.
        ProductDetails productDetails = getProductsV8().getProductDetails(pId);
        if (productDetails == null) {
            IAPLogger.log("IAPWorkerV8", "startPurchase", "未找到商品详情: " + pId);
            IAPLogger.log("IAPWorkerV8", "startPurchase", "可能的原因：1. 商品查询未完成 2. 商品查询失败 3. 商品ID不存在");
            activity.runOnUiThread(() -> failProductNotFound(pId));
            return;
        }

        List<BillingFlowParams.ProductDetailsParams> productList = Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                .build();

        // launchBillingFlow only opens the flow; a non-OK result means it did not open, and this
        // is reported as FlowStartError with the billing debug message.
        BillingResult result = billingClient.launchBillingFlow(activity, billingFlowParams);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            IAPLogger.log("IAPWorkerV8", "startPurchase", "购买失败: " + result);
            activity.runOnUiThread(() -> failPurchaseFlow(pId, result));
        }
    }

    private void failProductNotFound(String pId) {
        // Reports ProductNotExist with a fixed message when no stored details exist for the id.
        delegate.onProductPurchaseFail(
            pId, 
            IAPErrorCode.ProductNotExist.getErrorCode(), 
            "未找到商品详情");
    }

    private void failPurchaseFlow(String pId, BillingResult br) {
        delegate.onProductPurchaseFail(
            pId, 
            IAPErrorCode.FlowStartError.getErrorCode(), 
            br.getDebugMessage());
    }
}
