// Stand-in for Yandex DivKit's cancelable (com.yandex.div.histogram.util).
package com.yandex.div.histogram.util;

public interface Cancelable {
}
