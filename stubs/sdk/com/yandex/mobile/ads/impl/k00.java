// Stand-in for Yandex Mobile Ads' track selector (com.yandex.mobile.ads.impl.k00): e lists the
// tracks of a group that the renderer supports in the preferred language.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

public class k00 {
    public interface g_2 {
        interface a_2 {
            List a(int rendererIndex, b62 group, int[] support);
        }
    }

    public static final class c_2 {
    }

    public static final class d_2 {
        public static vl b(android.os.Bundle bundle) {
            return new vl(bundle);
        }
    }

    public static List e(c_2 parameters, String language, int rendererIndex, b62 group, int[] support) {
        List<Integer> tracks = new ArrayList<>();
        for (int i = 0; i < support.length; i++) {
            if (support[i] != 0) tracks.add(i);
        }
        return tracks;
    }

    public static List h(c_2 parameters, int[] preferred, int rendererIndex, b62 group, int[] support) {
        List<Integer> tracks = new ArrayList<>();
        for (int i = 0; i < support.length; i++) {
            if (support[i] != 0) tracks.add(i);
        }
        return tracks;
    }
}
