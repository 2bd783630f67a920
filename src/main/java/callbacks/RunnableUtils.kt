package callbacks

import androidx.annotation.CallSuper

/**
 * Безопасно запускает изолированную [runnable], чтобы не уронить приложение при неудачном запуске
 */
@CallSuper
inline fun SafeRunnable.runSafely() {
    // Errors from onError are dropped, so runSafely never throws.
    runCatching {
        runChecked()
    }.onFailure { error ->
        runCatching {
            onError(error)
        }
    }
}
