/*
 * Passes VAST events to a Consumer chosen at construction, which calls dispatch by default;
 * Callback gives whoever holds it the owning controller.
 */
package vastads

import app.tasks.VastEventDispatcher
import java.util.function.Consumer

/**
 * Hands each VAST event to [eventSink]; by default the event sends its tracking urls.
 */
class VastAdController(val eventSink: Consumer<VastEventDispatcher> = Consumer { it.dispatch() }) {

    inner class Callback {
        val outer: VastAdController get() = this@VastAdController
    }
}
