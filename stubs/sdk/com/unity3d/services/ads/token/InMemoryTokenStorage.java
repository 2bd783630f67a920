// Stand-in for Unity Ads' token storage (com.unity3d.services.ads.token): a keeps the token made.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static volatile String token;

    public static void a(String value) {
        token = value;
    }
}
