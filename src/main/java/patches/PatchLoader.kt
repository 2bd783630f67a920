/*
 * Patch download entry point: every call returns a new reference that does nothing and never calls
 * the callback.
 */
package patches

import com.yandex.div.core.downloader.DivPatchDownloadCallback
import com.yandex.div.core.images.LoadReference
import com.yandex.div.core.view2.Div2View

object PatchLoader {
    /** No patches are fetched: the reference has nothing to cancel. */
    @JvmStatic
    fun download(view: Div2View, url: String, callback: DivPatchDownloadCallback): LoadReference =
        object : LoadReference {}
}
