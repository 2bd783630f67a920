/*
 * parse reads text fields as null when they are missing or JSON null. It builds a rule string from
 * recurrence and tries each date pattern in turn.
 */
package app.gesture

import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the event of MRAID's createCalendarEvent: a JSON object with W3C dates; start is required.
 */
object CalendarEventParser {
    /**
     * Tried in this order, from most precise to date only.
     */
    private val dateFormats = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd")

    fun parse(json: String?): CalendarEvent? {
        // Null or empty input gives null; malformed JSON throws a JSONException.
        if (json.isNullOrEmpty()) return null
        val event = JSONObject(json)
        val recurrence = event.optJSONObject("recurrence")
        val frequency = recurrence?.optString("frequency").orEmpty()
        // Example: frequency "daily" with interval 2 gives "FREQ=DAILY;INTERVAL=2". A missing or
        // zero interval leaves only the FREQ part.
        val rrule = if (frequency.isEmpty()) null else buildString {
            append("FREQ=").append(frequency.uppercase(Locale.US))
            // frequency is non-empty only when recurrence exists, so this !! cannot throw.
            val interval = recurrence!!.optInt("interval", 0)
            if (interval > 0) append(";INTERVAL=").append(interval)
        }
        return CalendarEvent(
            title = event.text("summary"),
            start = parseDate(event.text("start") ?: throw ParseException("start is missing", 0)),
            end = event.text("end")?.let { parseDate(it) },
            description = event.text("description"),
            location = event.text("location"),
            status = event.text("status"),
            transparency = event.text("transparency"),
            rrule = rrule,
        )
    }

    /**
     * isNull is true for a missing key and for JSON null, so both give null rather than text.
     */
    private fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name)

    /**
     * A pattern that fails to parse is skipped. Only when all of them fail is a ParseException
     * thrown, naming the text.
     */
    private fun parseDate(text: String): Date {
        for (pattern in dateFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(text)!!
            } catch (e: ParseException) {
            }
        }
        throw ParseException("Unparseable date: $text", 0)
    }
}
