/*
 * Collects the tracking urls for one event and sends each of them through Sender.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

/** Sends a VAST event's tracking urls once it is triggered. */
public final class VastEventDispatcher {
    public interface Sender {
        void send(String url);
    }

    public boolean triggered;
    public final List<String> urls = new ArrayList<>();
    public final Sender sender;

    public VastEventDispatcher(Sender sender) {
        this.sender = sender;
    }

    public void dispatch() {
        // Nothing is sent until triggered is set, and the flag resets after sending, so a second
        // dispatch sends nothing. If send throws, triggered stays true and the next dispatch sends
        // every url again.
        if (!triggered) return;
        for (String url : urls) sender.send(url);
        triggered = false;
    }
}
