/*
 * Handles the update dialog's button: it opens the store page for the owner's appId and, when the
 * owner's exitAfter is true, finishes the activity and ends the process.
 */
package common

import android.content.DialogInterface

import utils.Logger2

import kotlin.system.exitProcess

class UpdateDialogExitListener(private val owner: UpdateDialogRunnable) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        Logger2.openMarket(platform.mActivity, owner.appId)
        if (owner.exitAfter) {
            platform.mActivity.finish()
            exitProcess(0)
        }
    }
}
