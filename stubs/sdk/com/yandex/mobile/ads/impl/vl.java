// Stand-in for a Yandex Mobile Ads SDK bundled value (com.yandex.mobile.ads.impl): keeps its bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class vl {
    public final Bundle bundle;

    public vl(Bundle bundle) {
        this.bundle = bundle;
    }

    public interface a_2 {
        vl fromBundle_2(Bundle bundle);
    }
}
