/*
 * Runs onValue and routes any Throwable to onError; a failure inside onError is discarded, so
 * nothing reaches the caller.
 */
@file:JvmName("ConsumerUtils")

package callbacks

import androidx.annotation.CallSuper

/**
 * Данная штука необходима чтобы безопасно исполнять
 */
@CallSuper
inline fun <T : Any> ErrorAwareConsumer<T>.dispatchSafely(value: T) {
    runCatching {
        onValue(value)
    }.onFailure { error ->
        runCatching {
            onError(error)
        }
    }
}
