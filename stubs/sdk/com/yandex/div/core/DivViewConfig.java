// Stand-in for DivKit's view config (com.yandex.div.core).
package com.yandex.div.core;

public interface DivViewConfig {
}
