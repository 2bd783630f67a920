/*
 * Keeps ProductDetails in a second map beside the inherited infos; the two maps are filled
 * separately, so an id can be in one and missing from the other.
 */
package com.belvalix.iap.product;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the Play Billing product details that a purchase flow is started with.
 */
public class IAPProductsV8 extends IAPProducts {
    private final Map<String, ProductDetails> details = new HashMap<>();

    public void addProductDetails(ProductDetails productDetails) {
        details.put(productDetails.getProductId(), productDetails);
    }

    /**
     * Returns null for an id whose details were never added.
     */
    public ProductDetails getProductDetails(String productId) {
        return details.get(productId);
    }
}
