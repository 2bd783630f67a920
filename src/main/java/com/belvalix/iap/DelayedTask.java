/*
 * Collects up to two objects and an int into a Runnable. The type field decides which static call
 * run makes. Type 0 reports a failed purchase to native code, with first as the product id and
 * second as the message. Type 1 calls InterstitialAdDelegate.n, and any other type calls vr0.b.
 * The casts in run must match what the constructor stored, or run throws ClassCastException.
 */
package com.belvalix.iap;

import android.app.Activity;

import com.smaato.sdk.interstitial.view.InterstitialAdDelegate;
import com.yandex.mobile.ads.impl.vr0;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DelayedTask implements Runnable {
    public final int type;

    public final Object first;
    public final Object second;
    public final int code;

    public DelayedTask(InterstitialAdDelegate adDelegate, Activity activity, int code) {
        this.type = 1;
        this.first = adDelegate;
        this.second = activity;
        this.code = code;
    }

    /**
     * Runs on whatever thread the task is posted to; IAPUtils posts its type 0 tasks to the GL
     * thread.
     */
    public final void run() {
        switch (this.type) {
            case 0:
                String productId = (String) this.first;
                String msg = (String) this.second;
                IAPJniHelper.nativeOnProductPurchaseFail(productId, this.code, msg);
                return;
            case 1:
                InterstitialAdDelegate.n((InterstitialAdDelegate) this.first, (Activity) this.second, code);
                return;
            default:
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) this.first;
                vr0.a_2 target = (vr0.a_2) this.second;
                vr0.b(set, code, target);
                return;
        }
    }

    /**
     * Parameter order differs from field order: code comes second and second comes third, so
     * IAPUtils passes (productId, errorCode, errorMessage, 0).
     */
    public DelayedTask(Serializable serializable, int code, Object second, int type) {
        this.type = type;
        this.first = serializable;
        this.code = code;
        this.second = second;
    }
}
