/*
 * Defers one call until run(): three arguments are stored untyped and the type code picks the call
 * they feed. Code 0 resolves a URL into a link, opens it and posts the Boolean outcome to the main
 * thread. Codes 1 and 2 each pass all three arguments to a static helper, and every other code
 * falls to the last branch. A ClassCastException from an argument that does not match its code
 * appears only when run() executes.
 */
package callbacks

import android.content.Context
import android.os.Bundle
import android.view.SurfaceView
import browser.LinkOpener
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustPlayStorePurchase
import com.adjust.sdk.OnPurchaseVerificationFinishedListener
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import links.LinkParser
import tasks.TaskRunner

@Suppress("UNCHECKED_CAST")
class ActionRunnable(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val context = arg1 as Context
                val url = arg2 as String
                val consumer = arg3 as ValueConsumer<Boolean>
                val result = LinkOpener.open(context, LinkParser.parse(url))
                // The link is opened on whatever thread runs this task; only the delivery of the
                // result moves to the main thread.
                MainThreadExecutor.post(ResultDeliveryTask(consumer, result))
            }

            1 -> ActivityHandler.F(
                arg1 as ActivityHandler,
                arg2 as AdjustPlayStorePurchase,
                arg3 as OnPurchaseVerificationFinishedListener
            )


            2 -> NativeAppLoginMethodHandler.c(
                arg1 as NativeAppLoginMethodHandler,
                arg2 as LoginClient.Request,
                arg3 as Bundle?
            )


            else -> io.bidmachine.media3.ui.d_2.e.a(
                arg1 as io.bidmachine.media3.ui.d_2.e,
                arg2 as SurfaceView,
                arg3 as TaskRunner,
            )
        }
    }
}
