/*
 * Sets SdkState.ready from whether SdkInitializer.activity is non-null, so it can also set ready
 * back to false.
 */
package bootstrap

import app.bootstrap.SdkInitializer

/** Runs on each resume, off the UI thread: the SDKs are ready once start-up has set the activity. */
class ResumeTask : Runnable {
    override fun run() {
        SdkState.ready = SdkInitializer.activity != null
    }
}
