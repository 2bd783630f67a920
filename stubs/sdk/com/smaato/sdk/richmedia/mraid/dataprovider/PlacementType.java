// Stand-in for the Smaato SDK (com.smaato.sdk.richmedia.mraid.dataprovider): where an MRAID ad is placed.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public enum PlacementType {
    INLINE, INTERSTITIAL
}
