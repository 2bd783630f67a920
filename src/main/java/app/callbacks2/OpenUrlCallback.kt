/*
 * Only logs the outcome of opening a url, whether it succeeded or failed with an error.
 */
package app.callbacks2

import android.util.Log
import callbacks.ResultCallback

class OpenUrlCallback(val controller: AdController) : ResultCallback<Boolean> {
    override fun onSuccess(result: Boolean) {
        Log.i("AdController", "url opened: $result")
    }

    override fun onError(error: Throwable) {
        Log.w("AdController", "url not opened", error)
    }
}
