/*
 * Contract for MRAID URL handlers: test the URI with canHandle, then hand it to processUrl.
 */
package mraid.calendar

import android.content.Context
import android.net.Uri
import callbacks.ErrorAwareConsumer

/**
 * Handles one kind of URL that an MRAID ad opens; the consumer gets whether it was handled.
 */
interface UrlHandler {
    fun canHandle(uri: Uri): Boolean

    /**
     * Reports the outcome through the callback, not through a return value.
     */
    fun processUrl(context: Context, uri: Uri, callback: ErrorAwareConsumer<Boolean>)
}
