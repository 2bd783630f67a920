/*
 * Static entry points, callable from Java through @JvmStatic, for the start, finish and cancel of
 * a forced rebind, each given the reporter.
 */
package rebind.report

import com.yandex.div.core.view2.logging.bind.ForceRebindReporter

object ForceRebindReports {
    @JvmStatic
    fun onRebindStarted(reporter: ForceRebindReporter) {}

    @JvmStatic
    fun onRebindFinished(reporter: ForceRebindReporter) {}

    @JvmStatic
    fun onRebindCancelled(reporter: ForceRebindReporter) {}
}
