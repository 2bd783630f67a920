/*
 * Applies window insets (API 30 and up) as padding, replacing any padding set before. It returns
 * the insets unconsumed, so they are passed on to child views too.
 */
package callbacks

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi

/**
 * Pads the view by the insets of the [typeMask] types.
 */
@RequiresApi(Build.VERSION_CODES.R)
class InsetsPaddingListener(val typeMask: Int) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // typeMask combines WindowInsets.Type values; for example, systemBars() pads the view by
        // the sizes of the status and navigation bars.
        val typeInsets = insets.getInsets(typeMask)
        view.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom)
        return insets
    }
}
