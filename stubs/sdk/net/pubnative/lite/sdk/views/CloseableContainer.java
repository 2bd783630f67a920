// Stand-in for the HyBid SDK's closeable container (net.pubnative.lite.sdk.views): its close listener.
package net.pubnative.lite.sdk.views;

public class CloseableContainer {
    public interface OnCloseListener {
        void onClose();
    }
}
