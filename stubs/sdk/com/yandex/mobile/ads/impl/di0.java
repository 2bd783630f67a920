// Stand-in for a shrunk Yandex Mobile Ads ID3 frame filter (com.yandex.mobile.ads.impl.di0): keeps COMM and MLLT frames.
package com.yandex.mobile.ads.impl;

public class di0 {
    public interface a_2 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
