/*
 * Sends parsing errors either to the platform log or to a given parsing logger.
 */
package parsing

import android.util.Log
import com.yandex.div.json.ParsingErrorLogger

object ErrorLogs {
    @JvmStatic
    fun report(error: Exception) {
        // The message may be null, and the stack trace is logged along with it.
        Log.e("Parsing", error.message, error)
    }

    /** A template's error is logged as a plain error of the logger. */
    @JvmStatic
    fun reportTemplate(logger: ParsingErrorLogger, error: Exception, templateId: String) {
        logger.logError(error)
    }
}
