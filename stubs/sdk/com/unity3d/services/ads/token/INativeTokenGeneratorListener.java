// Stand-in for Unity Ads' token listener (com.unity3d.services.ads.token).
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
