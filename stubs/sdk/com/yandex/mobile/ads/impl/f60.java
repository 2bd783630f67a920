// Stand-in for Yandex Mobile Ads' copy of media3's ExoMediaDrm (com.yandex.mobile.ads.impl.f60): the scheme it was made for; c_2 makes one.
package com.yandex.mobile.ads.impl;

import java.util.UUID;

public class f60 {
    public final UUID uuid;

    public f60(UUID uuid) {
        this.uuid = uuid;
    }

    public interface c_2 {
        f60 a(UUID uuid);
    }
}
