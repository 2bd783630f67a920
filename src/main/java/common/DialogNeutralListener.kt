/*
 * Click listener that reports the neutral button to native code as choice 2.
 */
package common

import android.content.DialogInterface

class DialogNeutralListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        CallNative.nativeDialogCallBack(2)
    }
}
