/*
 * showerRef.get() returns null once the Shower has been collected, so every use needs a null
 * check.
 */
package app.callbacks2

import errors.AdError
import java.lang.ref.WeakReference

/**
 * Hears a fullscreen ad's failure while it prepares to show; listener.showerRef leads to the ad
 * that is to be shown, while it is still alive.
 */
class AdvertiserErrorConsumer(val listener: Listener) {
    class Listener(shower: Shower) {
        val showerRef = WeakReference(shower)
    }

    interface Shower {
        val tag: String

        fun fail(error: AdError)
    }
}
