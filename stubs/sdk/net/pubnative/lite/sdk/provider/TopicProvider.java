// Stand-in for the HyBid SDK's topics provider (net.pubnative.lite.sdk.provider).
package net.pubnative.lite.sdk.provider;

import java.util.List;

public class TopicProvider {
    public interface Callback {
        void onResult(List topics);
    }
}
