/*
 * Stores a set of order ids in private SharedPreferences named iap_data. Every read copies the
 * stored set. Add and remove write the changed copy back with apply, which saves in the
 * background.
 */
package com.belvalix.iap;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps, across starts, the orders already delivered to the game but not yet consumed or
 * acknowledged, so that none is delivered twice.
 */
public class IAPData {
    private static final String KEY_UNCONSUMED = "unconsumedPurchases";
    private final SharedPreferences prefs;

    public IAPData(Activity activity) {
        prefs = activity.getSharedPreferences("iap_data", Context.MODE_PRIVATE);
    }

    public String getLastIAPVersion() {
        // Returns an empty string when no version has been stored.
        return prefs.getString("lastIAPVersion", "");
    }

    private Set<String> unconsumed() {
        // Copying is needed because the set that getStringSet returns must not be modified, and
        // writing back that same instance may not be saved.
        return new HashSet<>(prefs.getStringSet(KEY_UNCONSUMED, new HashSet<>()));
    }

    public boolean isUnconsumedPurchase(String orderId) {
        return unconsumed().contains(orderId);
    }

    public void addUnconsumedPurchase(String orderId) {
        Set<String> set = unconsumed();
        // Adding an id that is already present leaves the set unchanged, but the set is still
        // written.
        set.add(orderId);
        prefs.edit().putStringSet(KEY_UNCONSUMED, set).apply();
    }

    public void purchaseConsumed(String orderId) {
        Set<String> set = unconsumed();
        // Removing an id that is not stored changes nothing, and the set is rewritten as it was.
        set.remove(orderId);
        prefs.edit().putStringSet(KEY_UNCONSUMED, set).apply();
    }
}
