// Stand-in for the HyBid SDK's topics manager (net.pubnative.lite.sdk): a keeps the topics it gets.
package net.pubnative.lite.sdk;

import java.util.List;

public final class TopicManager {
    public List topics;

    public static void a(TopicManager manager, List topics) {
        manager.topics = topics;
    }
}
