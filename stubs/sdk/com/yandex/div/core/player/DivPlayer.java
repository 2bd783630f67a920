// Stand-in for Yandex DivKit's video player (com.yandex.div.core.player).
package com.yandex.div.core.player;

public interface DivPlayer {
    interface Observer {
    }
}
