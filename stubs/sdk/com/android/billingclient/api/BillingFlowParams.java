// Stand-in for the Play Billing library (com.android.billingclient): what a purchase flow buys.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    public static final class ProductDetailsParams {
        ProductDetails details;

        public static ProductDetailsParams newBuilder() {
            return new ProductDetailsParams();
        }

        public ProductDetailsParams setProductDetails(ProductDetails details) {
            this.details = details;
            return this;
        }

        public ProductDetailsParams build() {
            return this;
        }
    }

    List<ProductDetailsParams> list;

    public static BillingFlowParams newBuilder() {
        return new BillingFlowParams();
    }

    public BillingFlowParams setProductDetailsParamsList(List<ProductDetailsParams> list) {
        this.list = list;
        return this;
    }

    /**
     * Checks nothing here, unlike Play Billing, whose build throws when no product details were
     * given.
     */
    public BillingFlowParams build() {
        return this;
    }
}
