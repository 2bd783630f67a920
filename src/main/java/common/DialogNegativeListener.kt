/*
 * Click listener that reports the negative button to native code as choice 1.
 */
package common

import android.content.DialogInterface

class DialogNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        CallNative.nativeDialogCallBack(1)
    }
}
