/*
 * Supplies Dispatchers.Default, the shared pool for CPU-bound work, as a provider.
 */
package app.icons

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DefaultProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
