/*
 * Turns text into an Android Uri, which parse does not validate.
 */
package links

import android.net.Uri

object LinkParser {

    /** Surrounding blanks are dropped. */
    fun parse(url: String): Uri = Uri.parse(url.trim())
}
