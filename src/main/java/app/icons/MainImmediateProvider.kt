/*
 * Supplies the main dispatcher's immediate variant, which skips re-dispatch when already on the
 * main thread.
 */
package app.icons

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainImmediateProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.Main.immediate
    }
}
