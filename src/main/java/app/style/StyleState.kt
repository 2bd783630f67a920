package app.style

/**
 * Look of a control; a null value keeps the control's own.
 */
class StyleState(
    val font: Font? = null,
    val fillColor: Int? = null,
    val strokeWidthDp: Int? = null,
    val strokeColor: Int? = null,
) {
    /** [style] is a Typeface style, such as Typeface.BOLD. */
    class Font(val style: Int)
}
