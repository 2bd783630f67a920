/*
 * Immutable holder of a product's id, title, description and price, all set once; the price is
 * kept as text, so it carries whatever formatting it was given.
 */
package com.belvalix.iap;

public class IAPProductInfo {
    private final String productId;
    private final String title;
    private final String description;
    private final String price;

    /**
     * No argument is checked, so a null productId becomes a null key in IAPProducts.
     */
    public IAPProductInfo(String productId, String title, String description, String price) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
