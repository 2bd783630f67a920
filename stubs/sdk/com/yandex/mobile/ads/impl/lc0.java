// Stand-in for a Yandex Mobile Ads DRM maker (com.yandex.mobile.ads.impl.lc0): d makes the DRM of a scheme.
package com.yandex.mobile.ads.impl;

import java.util.UUID;

public class lc0 {
    public static f60 d(UUID uuid) {
        return new f60(uuid);
    }
}
