/*
 * Holds the latest MraidView and a flag that records the end of its countdown; CountdownCallback
 * is an inner class, so it sets that flag on the presenter that created it.
 */
package presenters

import app.gesture.MraidView
import view.countdown.CountdownTimerView

/**
 * Shows a creative once its countdown has finished.
 */
class CreativePresenter {
    var creative: MraidView? = null
    var countdownFinished = false

    /**
     * Replaces any earlier creative and leaves countdownFinished as it was.
     */
    fun onCreative(creative: MraidView) {
        this.creative = creative
    }

    inner class CountdownCallback : CountdownTimerView.FinishListener {
        val outer: CreativePresenter get() = this@CreativePresenter

        override fun onFinished() {
            countdownFinished = true
        }
    }
}
