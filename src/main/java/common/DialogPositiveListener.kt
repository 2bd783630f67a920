/*
 * Click listener that reports the positive button to native code as choice 0.
 */
package common

import android.content.DialogInterface

class DialogPositiveListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        CallNative.nativeDialogCallBack(0)
    }
}
