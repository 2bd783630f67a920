/*
 * Only start is required by type; every other field may be null.
 */
package app.gesture

import java.util.Date

class CalendarEvent(
    val title: String?,
    val start: Date,
    val end: Date?,
    val description: String?,
    val location: String?,
    val status: String?,
    val transparency: String?,
    val rrule: String?,
)
