/*
 * One class implements six callback interfaces. Each interface method casts payload to the type
 * that method needs, so an instance works only through the interfaces whose cast matches the
 * object it was built with; any other call throws ClassCastException. Of all the methods, only
 * get() reads type, and it uses type to choose a log string or value. The ad forwarders build
 * instances around ClickTracking and rely on onSuccess, which fires the tracking URLs.
 */
package galdarel

import android.view.View

import cache.CacheKey
import callbacks.ResultCallback
import clicktracking.ClickTracking
import codec.CodecDescriptor
import codec.CodecSelector
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.belvalix.iap.worker.IAPWorker
import com.yandex.mobile.ads.impl.b81
import com.yandex.mobile.ads.impl.i71
import com.yandex.mobile.ads.impl.q41
import functions.Supplier
import io.bidmachine.BidMachine
import io.bidmachine.NetworkAdapter
import media.TrackFormat

/**
 * One callback class shared by several call sites; [type] selects the behaviour
 * and [payload] is the value it works on.
 */
class TypedCallback(val payload: Any, val type: Int) :
    Supplier<Any?>, CodecSelector.Scorer<CodecDescriptor>, ResultCallback<Boolean>, PurchasesResponseListener,
    b81.a_2, DTBMRAIDCloseButtonListener {

    /**
     * Delegates to q41.g, with the payload as its first argument.
     */
    override fun a(item: i71): Boolean = q41.g(payload as q41, item)

    /**
     * Errors are swallowed, so no click tracking is sent when the operation fails.
     */
    override fun onError(error: Throwable) {
    }

    /**
     * The Boolean result is ignored, so tracking fires on every success, whether the result is
     * true or false.
     */
    override fun onSuccess(result: Boolean) {
        (payload as ClickTracking).track()
    }

    /**
     * Types 3, 7, 8 and 9 have their own branches. Every other value, including 0 and 1, formats
     * the payload as a CacheKey.
     */
    override fun get(): Any? = when (type) {
        3 -> "Start tracking - ${payload as View}"
        7 -> BidMachine.d(payload as Boolean)
        // After the first cast, payload is smart-cast to NetworkAdapter, so getAdapterVersion
        // needs no second cast.
        8 -> "Initialization completed: ${(payload as NetworkAdapter).obtainNetworkSdkVersion()}, ${payload.getAdapterVersion()}"
        9 -> "Incorrect gradient direction parameter - ${payload as String}"
        else -> String.format("removeFromCaches (%s)", payload as CacheKey)
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        // Forwards the query result to IAPWorker along with the worker held as payload.
        IAPWorker.handleRestoreQueryResult(billingResult, payload as IAPWorker, purchases)
    }

    override fun useCustomButtonUpdated() {
        ApsMraidHandler.e(payload as ApsMraidHandler)
    }

    // 1 when the codec handles the format's mime type (or its alternative) and supports it, else 0.
    override fun score(codecInfo: CodecDescriptor): Int {
        val format = payload as TrackFormat
        val mimeType = codecInfo.mimeType
        // The codec is rejected when its mime type matches neither the format's sample mime type
        // nor the alternative from CodecSelector. The alternative is computed only when the first
        // comparison fails.
        if (mimeType != format.sampleMimeType && mimeType != CodecSelector.alternativeMimeType(format)) {
            return 0
        }
        // A codec with a matching mime type still scores 0 if supportsFormat returns false for
        // this format.
        if (codecInfo.supportsFormat(format, false)) {
            return 1
        }
        return 0
    }
}
