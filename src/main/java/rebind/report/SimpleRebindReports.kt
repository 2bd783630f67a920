/*
 * Static entry points for a simple rebind's start, finish and cancel, each given the reporter;
 * reportError also receives the exception.
 */
package rebind.report

import com.yandex.div.core.view2.logging.bind.SimpleRebindReporter

object SimpleRebindReports {
    @JvmStatic
    fun reportError(reporter: SimpleRebindReporter, e: Exception) {}

    @JvmStatic
    fun onRebindStarted(reporter: SimpleRebindReporter) {}

    @JvmStatic
    fun onRebindFinished(reporter: SimpleRebindReporter) {}

    @JvmStatic
    fun onRebindCancelled(reporter: SimpleRebindReporter) {}
}
