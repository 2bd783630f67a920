// Stand-in for Yandex DivKit's player preloader (com.yandex.div.core.player): the shared no-op preloader.
package com.yandex.div.core.player;

public interface DivPlayerPreloader {
    DivPlayerPreloader STUB = new DivPlayerPreloader() {
    };
}
