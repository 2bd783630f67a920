/*
 * Stateless helpers for null-tolerant callbacks, quiet closing, and parsing of color strings and
 * possibly encoded URLs.
 */
package callbacks

import android.graphics.Color
import java.io.Closeable
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

object CommonUtils {

    val defaultValue: Int = 0

    inline fun <T : Any> notifyIfNotNull(
        consumer: ValueConsumer<T>,
        value: T?
    ) {
        value?.let(consumer::execute)
    }

    inline fun Closeable?.closeQuietly() {
        this?.run {
            // Any exception from close() is swallowed, and a null receiver does nothing.
            runCatching {
                close()
            }
        }
    }

    fun isHttpUrl(url: String): Boolean = url
        .run { startsWith("http://") || startsWith("https://") }

    /**
     * Работает безопасно. В случае ошибки просто возвращает нулл
     */
    fun String?.parseColorOrNull(): Int? = if (!this.isNullOrEmpty()) runCatching {
        this.let(Color::parseColor)
    }.getOrNull() else null

    fun String?.decodeUrlIfEncoded(): String? {
        val url = this
        if (url.isNullOrEmpty()) {
            return null
        }
        // если это невалидный URL, то даем попытку его декодировать
        return if (runCatching { URL(url) }.isSuccess) {
            url
        } else {
            try {
                URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                url
            } catch (e: IllegalArgumentException) {
                url
            }
        }
    }
}
