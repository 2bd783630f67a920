package app.callbacks2

import kotlin.jvm.internal.Lambda
import functions.ThunkFunction

// Yields the id of the owner's view, or null when no view is attached.
class ViewIdProvider(val owner: AdViewOwner): Lambda<Int?>(0), ThunkFunction {
    /**
     * Re-reads the view on every call, so attachment changes show.
     */
    override operator fun invoke(): Int?
        = owner.holder.view?.id
}
