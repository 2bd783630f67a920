// Stand-in for a Yandex Mobile Ads player analytics listener (com.yandex.mobile.ads.impl.ed); a_2
// is its event time.
package com.yandex.mobile.ads.impl;

public interface ed {
    final class a_2 {
    }

    default void a(a_2 eventTime, Object data) {}
}
