// Stand-in for the Facebook SDK's feature manager (com.facebook.internal).
package com.facebook.internal;

public final class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
