package conversion

import android.graphics.Color

/** Value conversions used by the parsers. */
object Converters {
    /** A colour text such as "#ff0000" becomes its colour int; other values pass unchanged. */
    @JvmStatic
    fun convert(value: Any?): Any? = if (value is String) Color.parseColor(value) else value
}
