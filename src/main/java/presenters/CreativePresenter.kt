package presenters

import app.gesture.CreativeParseTask
import view.countdown.CountdownTimerView

/**
 * Shows a creative once its countdown has finished.
 */
class CreativePresenter {
    var creative: CreativeParseTask? = null
    var countdownFinished = false

    fun onCreative(creative: CreativeParseTask) {
        this.creative = creative
    }

    inner class CountdownCallback : CountdownTimerView.FinishListener {
        val outer: CreativePresenter get() = this@CreativePresenter

        override fun onFinished() {
            countdownFinished = true
        }
    }
}
