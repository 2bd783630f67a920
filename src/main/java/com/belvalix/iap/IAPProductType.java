/*
 * IAPConfig matches each product's type string to these names exactly, with case and underscore
 * included.
 */
package com.belvalix.iap;

public enum IAPProductType {
    Consumable,
    Non_Consumable
}
