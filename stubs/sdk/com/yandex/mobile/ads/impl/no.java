// Stand-in for a Yandex Mobile Ads click-listener factory (com.yandex.mobile.ads.impl.no): a_2 counts the clicks it gets.
package com.yandex.mobile.ads.impl;

import android.view.View;

public interface no {
    View.OnClickListener a(vf source, qr0 config, s2_2 adInfo, i71 data, ap1 tracker, ac0 controller);

    final class a_2 implements View.OnClickListener {
        public int clicks;

        public static View.OnClickListener b(vf source, qr0 config, s2_2 adInfo, i71 data, ap1 tracker, ac0 controller) {
            return new a_2();
        }

        @Override
        public void onClick(View view) {
            clicks++;
        }
    }
}
