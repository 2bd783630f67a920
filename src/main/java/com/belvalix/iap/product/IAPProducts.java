/*
 * Keeps product infos in a HashMap keyed by product id; adding an info whose id is already present
 * replaces the older one.
 */
package com.belvalix.iap.product;

import com.belvalix.iap.IAPProductInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The product infos of the last product sync, by product id.
 */
public class IAPProducts {
    private final Map<String, IAPProductInfo> infos = new HashMap<>();

    public void addProductInfo(IAPProductInfo info) {
        infos.put(info.getProductId(), info);
    }

    public IAPProductInfo getProductInfo(String productId) {
        return infos.get(productId);
    }

    /**
     * Checks the same product-id keys that getProductInfo uses, and getProductInfo returns null
     * for an unknown id.
     */
    public boolean hasProjectId(String productId) {
        return infos.containsKey(productId);
    }
}
