/*
 * The handler it forwards to is the default that was in place when this object was constructed, so
 * build it before installing it. If no handler was in place then, the crash is only logged.
 */
package app.logging

/** Logs an uncaught exception, then hands it to the handler that was installed before. */
class CrashHandler : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, error: Throwable) {
        Logger.info("crash in ${thread.name}: $error")
        previous?.uncaughtException(thread, error)
    }
}
