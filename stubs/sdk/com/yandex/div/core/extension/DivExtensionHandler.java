// Stand-in for Yandex DivKit's extension handler (com.yandex.div.core.extension).
package com.yandex.div.core.extension;

public interface DivExtensionHandler {
}
