// Stand-in for LevelPlay (com.unity3d.ironsourceads.banner): b runs a banner load task.
package com.unity3d.ironsourceads.banner;

import com.ironsource.jb;

public final class BannerAdLoader {
    public static void b(jb task) {
        task.loaded = true;
    }
}
