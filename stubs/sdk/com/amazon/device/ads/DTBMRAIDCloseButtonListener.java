// Stand-in for Amazon Publisher Services' MRAID close-button listener (com.amazon.device.ads).
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
