/*
 * Supplies Dispatchers.IO, the shared pool for blocking I/O, as a provider.
 */
package app.icons

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
