/*
 * Each outcome writes one info log line. An error adds its message, which prints as "null" when
 * absent.
 */
package app.facebook

import app.logging.Logger
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

/** Logs the outcome of a Facebook share. */
class ShareCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) = Logger.info("share:onSuccess")

    override fun onCancel() = Logger.info("share:onCancel")

    override fun onError(error: FacebookException) = Logger.info("share:onError " + error.message)
}
