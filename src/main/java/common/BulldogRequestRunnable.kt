/*
 * Runnable that hands its stored ID to the native interstitial-map callback.
 */
package common

class BulldogRequestRunnable(// 广告ID
    private val id: String
) : Runnable {
    override fun run() {
        CallNative.nativeBulldogRequestInterstitialAdMapCallback(id)
    }
}
