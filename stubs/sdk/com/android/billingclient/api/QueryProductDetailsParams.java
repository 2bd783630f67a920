// Stand-in for the Play Billing library (com.android.billingclient): the products to query.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public static final class Product {
        String productId;
        String productType;

        public static Product newBuilder() {
            return new Product();
        }

        public Product setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Product setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public Product build() {
            return this;
        }
    }

    List<Product> products;

    public static QueryProductDetailsParams newBuilder() {
        return new QueryProductDetailsParams();
    }

    public QueryProductDetailsParams setProductList(List<Product> products) {
        this.products = products;
        return this;
    }

    /**
     * Checks nothing here, unlike Play Billing, whose build throws on an empty or missing product
     * list.
     */
    public QueryProductDetailsParams build() {
        return this;
    }
}
