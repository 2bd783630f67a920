// Stand-in for Yandex DivKit's video view contract (com.yandex.div.core.player).
package com.yandex.div.core.player;

public interface DivVideoAttachable {
}
