// Stand-in for Yandex DivKit's player factory (com.yandex.div.core.player).
package com.yandex.div.core.player;

public interface DivPlayerFactory {
}
