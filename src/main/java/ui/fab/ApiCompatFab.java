/*
 * A final subclass marked RequiresApi that adds nothing to its base class.
 */
package ui.fab;

import androidx.annotation.RequiresApi;

import com.google.android.material.floatingactionbutton.d_2;

@RequiresApi
public final class ApiCompatFab extends d_2 {
}
