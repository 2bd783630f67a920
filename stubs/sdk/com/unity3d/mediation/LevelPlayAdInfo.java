// Stand-in for Unity LevelPlay's ad info (com.unity3d.mediation).
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    public Object lastError;
}
