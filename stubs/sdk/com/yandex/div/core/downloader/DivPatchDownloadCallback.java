// Stand-in for Yandex DivKit's patch download callback (com.yandex.div.core.downloader).
package com.yandex.div.core.downloader;

public interface DivPatchDownloadCallback {
}
