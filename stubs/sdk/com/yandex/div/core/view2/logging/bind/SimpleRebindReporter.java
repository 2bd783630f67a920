// Stand-in for Yandex DivKit's rebind reporter (com.yandex.div.core.view2.logging.bind).
package com.yandex.div.core.view2.logging.bind;

public interface SimpleRebindReporter {
}
