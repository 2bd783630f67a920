/*
 * Supplies Dispatchers.Main, which runs coroutines on the Android main thread.
 */
package app.icons

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
