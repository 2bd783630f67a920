// Stand-in for DivKit (com.yandex.div.core): a subscription that can be closed.
package com.yandex.div.core;

public interface Disposable {
    void close();
}
