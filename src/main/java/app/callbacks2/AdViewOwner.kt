/*
 * holder is created with the owner and never replaced; only its view changes.
 */
package app.callbacks2

import android.view.View

/**
 * The owner of an ad's view; holder.view is the view while one is attached.
 */
class AdViewOwner {
    val holder = Holder()

    class Holder {
        var view: View? = null
    }
}
