// Stand-in for a Yandex Mobile Ads bundled value (com.yandex.mobile.ads.impl.fq): b restores one from its bundle.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class fq {
    public static vl b(Bundle bundle) {
        return new vl(bundle);
    }
}
