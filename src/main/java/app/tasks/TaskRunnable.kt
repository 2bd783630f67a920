/*
 * Runs one of several deferred actions on target, chosen by type, so one Runnable class serves
 * many posted tasks. Each branch casts target to the class it expects, so a mismatch throws
 * ClassCastException.
 */
package app.tasks

import com.facebook.appevents.a.bidding.IAdBidding
import com.ironsource.be
import com.ironsource.ge
import com.yandex.mobile.ads.impl.vq1
import components.Component
import jobs.PendingJob
import queue.QueuedItem

class TaskRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as VastEventDispatcher).dispatch()
            1 -> (target as IAdBidding).bidQueryPrice()
            4 -> (target as PendingJob).execute()
            5 -> {
                val item = target as QueuedItem
                // Skipped items are dropped without calling their handler.
                if (!item.skipped) item.handler.handle(item)
            }
            2 -> ge.c(target as be)
            3 -> vq1.b(target as vq1)
            else -> {
                // Any type outside 0 to 5 treats target as a Component and notifies its listener
                // only if one is set.
                val component = target as Component
                component.listener?.onComponentEvent(component)
            }
        }
    }
}
