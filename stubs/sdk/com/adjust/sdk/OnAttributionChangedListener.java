// Stand-in for the Adjust SDK's attribution listener (com.adjust.sdk).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
