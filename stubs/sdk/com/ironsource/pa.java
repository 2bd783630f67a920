// Stand-in for a shrunk ironSource ad error (com.ironsource.pa): o attaches it to the ad info.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class pa {
    public static void o(LevelPlayAdInfo info, pa error) {
        info.lastError = error;
    }
}
