/*
 * Layout helpers that build full-size LayoutParams and, on API 30 and above, set an insets
 * listener that covers both system bars and the display cutout.
 */
package callbacks

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.annotation.RequiresApi

object ViewUtils {

    fun createMatchParentParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    /**
     * A View holds only one insets listener, so this replaces any listener already set on the
     * view.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun applyInsetsPadding(
        view: View
    ) = view.setOnApplyWindowInsetsListener(
        InsetsPaddingListener(
            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
        )
    )
}
