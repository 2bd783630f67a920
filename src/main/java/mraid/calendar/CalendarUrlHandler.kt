/*
 * Turns a "calendar" URI, whose eventJson query parameter holds an event, into a calendar insert
 * intent and launches it through a chooser. canHandle screens the scheme, then processUrl decodes
 * and parses the event, copies its fields into intent extras and starts the activity. A parse
 * failure is logged and treated like a missing event. The callback gets exactly one result per
 * call: false when no event or the start throws, true otherwise.
 */
package mraid.calendar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import app.gesture.CalendarEvent
import app.gesture.CalendarEventParser
import app.gesture.ErrorLog
import app.gesture.MraidFeature
import app.icons.IconErrors
import app.icons.SerialExecutor
import callbacks.ErrorAwareConsumer
import com.safedk.android.utils.Logger
import callbacks.dispatchSafely
import mraid.debug.MraidDebugLog

class CalendarUrlHandler(val bridge: MraidFeature, threadHandler: SerialExecutor) : UrlHandler {
    /**
     * Exact, case-sensitive match; a URI with no scheme gives null here and so returns false.
     */
    override fun canHandle(uri: Uri): Boolean = "calendar" == uri.scheme

    override fun processUrl(context: Context, uri: Uri, callback: ErrorAwareConsumer<Boolean>) {
        // Any exception from decoding or parsing folds into null, so the caller gets false instead
        // of a thrown error.
        val mraidCalendarEvent: CalendarEvent? = try {
            CalendarEventParser.parse(Uri.decode(uri.getQueryParameter(CALENDAR_EVENT_QUERY_PARAMETER)))
        } catch (t: Exception) {
            ErrorLog.log("MraidNativeFeatureUrlParser", t)
            null
        }

        if (mraidCalendarEvent == null) {
            MraidDebugLog.log("MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)", 4)
            callback.dispatchSafely(false)
        } else {
            // An application context is not an Activity, so the chooser below needs
            // FLAG_ACTIVITY_NEW_TASK to start from it.
            val applicationContext = context.applicationContext
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, mraidCalendarEvent.title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mraidCalendarEvent.start.time)
            // Only the title and start are always set; each later extra is added only when its
            // field is non-null.
            val end = mraidCalendarEvent.end
            if (end != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.time)
            }
            val description = mraidCalendarEvent.description
            if (description != null) {
                intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
            }
            val location = mraidCalendarEvent.location
            if (location != null) {
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            }
            val status = mraidCalendarEvent.status
            if (status != null) {
                // Exact, case-sensitive match: "confirmed" gives 1 (STATUS_CONFIRMED), "cancelled"
                // gives 2 (STATUS_CANCELED), and any other text, even "Confirmed", gives 0
                // (STATUS_TENTATIVE).
                intent.putExtra(
                    CalendarContract.Events.STATUS,
                    when (status) {
                        "confirmed" -> 1
                        "cancelled" -> 2
                        else -> 0
                    }
                )
            }
            val transparency = mraidCalendarEvent.transparency
            if (transparency != null) {
                // "transparent" gives 1 (AVAILABILITY_FREE), "opaque" gives 0 (AVAILABILITY_BUSY),
                // and any other text gives 2 (AVAILABILITY_TENTATIVE).
                intent.putExtra(
                    CalendarContract.Events.AVAILABILITY,
                    when (transparency) {
                        "transparent" -> 1
                        "opaque" -> 0
                        else -> 2
                    }
                )
            }
            val rrule = mraidCalendarEvent.rrule
            if (rrule != null) {
                intent.putExtra(CalendarContract.Events.RRULE, rrule)
            }
            val chooserIntent = Intent.createChooser(intent, "")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // True means only that starting the chooser did not throw; it does not mean an event
            // was saved.
            try {
                startActivityLogged(applicationContext, chooserIntent)
                callback.dispatchSafely(true)
            } catch (t: Exception) {
                IconErrors.report(t)
                callback.dispatchSafely(false)
            }
        }
    }

    companion object {
        private const val CALENDAR_EVENT_QUERY_PARAMETER = "eventJson"

        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
