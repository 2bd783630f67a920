// Stand-in for the Play Billing library (com.android.billingclient): the details found by a product query.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsResult {
    private final List<ProductDetails> list;

    QueryProductDetailsResult(List<ProductDetails> list) {
        this.list = list;
    }

    public List<ProductDetails> getProductDetailsList() {
        return list;
    }
}
