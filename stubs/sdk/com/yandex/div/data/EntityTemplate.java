// Stand-in for Yandex DivKit's entity template (com.yandex.div.data).
package com.yandex.div.data;

public interface EntityTemplate<T> {
}
