/*
 * Converts dp to whole pixels; for example, 10 dp at density 2.625 is 26.25, which rounds to 26.
 */
package callbacks

import android.content.Context
import kotlin.math.roundToInt

object SizeUtils {

    /** Whole pixels, rounded. */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
