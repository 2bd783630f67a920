/*
 * Shows a non-cancelable update dialog when run, so it should be posted to the UI thread. Its only
 * button goes to UpdateDialogExitListener, which reads appId and exitAfter back from this object.
 */
package common

import android.app.AlertDialog

import kotlin.jvm.internal.i

class UpdateDialogRunnable(
    val appId: String,
    val exitAfter: Boolean
) : Runnable {
    override fun run() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(platform.mActivity)
        alertDialog.setMessage(i.e)
        alertDialog.setTitle(i.b)
        alertDialog.setPositiveButton(i.d, UpdateDialogExitListener(this))
        alertDialog.setCancelable(false)
        alertDialog.create().show()
    }
}
