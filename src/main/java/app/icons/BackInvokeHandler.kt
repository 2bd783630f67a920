/*
 * Forwards each platform back-invoked event to the wrapped handler's a() method.
 */
package app.icons

import android.window.OnBackInvokedCallback
import io.bidmachine.rendering.internal.a_2

class BackInvokeHandler(
    private val handler: a_2
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        handler.a()
    }
}
