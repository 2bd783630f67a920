// Stand-in for the Play Billing library (com.android.billingclient): an order of one product.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String orderId;
    private final String productId;
    int state;
    boolean acknowledged;

    Purchase(String orderId, String productId, int state) {
        this.orderId = orderId;
        this.productId = productId;
        this.state = state;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        // Derived from the order id here, unlike Play Billing's separate opaque tokens.
        return "token-" + orderId;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return state;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
