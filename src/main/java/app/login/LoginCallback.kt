/*
 * Turns each outcome of a Facebook login into one app log line and does nothing else with the
 * result. On error it appends the message, which prints as null when there is none.
 */
package app.login

import app.logging.Logger
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

/** Logs the outcome of a Facebook login. */
class LoginCallback : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) = Logger.info("login:onSuccess")

    override fun onCancel() = Logger.info("login:onCancel")

    override fun onError(error: FacebookException) = Logger.info("login:onError " + error.message)
}
