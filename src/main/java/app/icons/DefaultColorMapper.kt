/*
 * Maps a color state list to its default color; null stays null.
 */
package app.icons

import android.content.res.ColorStateList

object DefaultColorMapper : (ColorStateList?) -> Int? {
    override fun invoke(stateList: ColorStateList?): Int? {
        return stateList?.defaultColor
    }
}
