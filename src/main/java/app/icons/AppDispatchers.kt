/*
 * Hands out coroutine dispatchers, each built by its provider function on first read and then
 * reused. The shared INSTANCE wires in the provider objects that return the standard
 * kotlinx.coroutines dispatchers.
 */
package app.icons

import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers(
    private val mainProvider: () -> CoroutineDispatcher,
    private val mainImmediateProvider: () -> CoroutineDispatcher,
    private val ioProvider: () -> CoroutineDispatcher,
    private val defaultProvider: () -> CoroutineDispatcher
) {
    /**
     * Kotlin's default lazy mode is synchronized, so each provider runs at most once even when
     * first read from several threads.
     */
    private val mainLazy: Lazy<CoroutineDispatcher> = lazy { mainProvider.invoke() }
    private val mainImmediateLazy: Lazy<CoroutineDispatcher> = lazy { mainImmediateProvider.invoke() }
    private val ioLazy: Lazy<CoroutineDispatcher> = lazy { ioProvider.invoke() }
    private val defaultLazy: Lazy<CoroutineDispatcher> = lazy { defaultProvider.invoke() }

    companion object {
        @JvmField
        val INSTANCE: AppDispatchers = AppDispatchers(
            mainProvider = MainProvider,
            mainImmediateProvider = MainImmediateProvider,
            ioProvider = IoProvider,
            defaultProvider = DefaultProvider
        )
    }

    val main: CoroutineDispatcher
        get() = mainLazy.value

    val io: CoroutineDispatcher
        get() = ioLazy.value

    val default: CoroutineDispatcher
        get() = defaultLazy.value
}
