// Stand-in for the Play Billing library (com.android.billingclient): no store here, so a flow ends unpaid unless a test sets nextFlowState; answers come on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    /** Test hooks: the next flow ends with a purchase in this Purchase.PurchaseState; the next connections fail. */
    public static int nextFlowState = Purchase.PurchaseState.UNSPECIFIED_STATE;
    public static int failConnections = 0;
    /** The account's purchases not yet consumed. */
    public static final List<Purchase> owned = new ArrayList<>();
    private static int orders = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PurchasesUpdatedListener listener;
    private boolean ready;

    public static BillingClient newBuilder(Context context) {
        return new BillingClient();
    }

    public BillingClient setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return this;
    }

    public BillingClient enablePendingPurchases(PendingPurchasesParams params) {
        return this;
    }

    /**
     * Checks nothing here, unlike Play Billing, whose build throws when no listener or no
     * pending-purchase support was set.
     */
    public BillingClient build() {
        return this;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult state() {
        return ready ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    /**
     * Nothing here ever calls onBillingServiceDisconnected, unlike Play Billing, which calls it
     * when the service connection drops.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        boolean fail = failConnections > 0;
        if (fail) failConnections--;
        handler.post(() -> {
            ready = !fail;
            stateListener.onBillingSetupFinished(fail ? result(BillingResponseCode.SERVICE_UNAVAILABLE, "Service unavailable") : state());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        // Ignores the requested product type, unlike Play Billing, which returns only purchases of
        // that type.
        handler.post(() -> l.onQueryPurchasesResponse(state(), new ArrayList<>(ready ? owned : Collections.emptyList())));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        handler.post(() -> {
            List<ProductDetails> list = new ArrayList<>();
            for (QueryProductDetailsParams.Product p : params.products) {
                // Any queried id gets details here, unlike Play Billing, which returns only
                // products set up for the app.
                if (ready) list.add(new ProductDetails(p.productId, p.productType));
            }
            l.onProductDetailsResponse(state(), new QueryProductDetailsResult(list));
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return state();
        int flowState = nextFlowState;
        nextFlowState = Purchase.PurchaseState.UNSPECIFIED_STATE;
        if (flowState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        } else {
            Purchase p = new Purchase("GPA." + ++orders, params.list.get(0).details.getProductId(), flowState);
            owned.add(p);
            handler.post(() -> listener.onPurchasesUpdated(state(), Collections.singletonList(p)));
        }
        return state();
    }

    /** Test hook: the pending purchases get paid. */
    public static void payPending() {
        for (Purchase p : owned) p.state = Purchase.PurchaseState.PURCHASED;
    }

    private BillingResult settle(String token, boolean consume) {
        for (Purchase p : owned) {
            if (ready && p.getPurchaseToken().equals(token)) {
                p.acknowledged = true;
                if (consume) owned.remove(p);
                return state();
            }
        }
        return ready ? result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned") : state();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        handler.post(() -> l.onAcknowledgePurchaseResponse(settle(params.token, false)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        handler.post(() -> l.onConsumeResponse(settle(params.token, true), params.token));
    }
}
