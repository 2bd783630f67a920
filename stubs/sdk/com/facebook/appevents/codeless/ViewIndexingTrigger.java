// Stand-in for the Facebook SDK's codeless shake trigger (com.facebook.appevents.codeless).
package com.facebook.appevents.codeless;

public final class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
