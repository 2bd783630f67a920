// Stand-in for Yandex DivKit's patch downloader (com.yandex.div.core.downloader).
package com.yandex.div.core.downloader;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public interface DivDownloader {
    LoadReference downloadPatch(Div2View divView, String downloadUrl, DivPatchDownloadCallback callback);
}
