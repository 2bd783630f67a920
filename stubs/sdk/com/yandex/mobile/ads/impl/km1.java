// Stand-in for a Yandex Mobile Ads SDK type (com.yandex.mobile.ads.impl.km1): a_2.b makes one from its parts.
package com.yandex.mobile.ads.impl;

public final class km1 extends hm1 {
    public final x70 source;
    public final mi1 value;

    km1(x70 source, mi1 value) {
        this.source = source;
        this.value = value;
    }

    public static final class a_2 {
        public static hm1 b(x70 source, mi1 value) {
            return new km1(source, value);
        }
    }
}
