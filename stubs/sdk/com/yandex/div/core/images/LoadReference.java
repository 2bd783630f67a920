// Stand-in for Yandex DivKit's load reference (com.yandex.div.core.images).
package com.yandex.div.core.images;

public interface LoadReference {
}
