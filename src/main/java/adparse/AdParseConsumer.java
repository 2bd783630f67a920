/*
 * pending is a ConcurrentLinkedQueue, so producers can offer responses while consume polls.
 * consume moves each response to the consumed list until poll returns null, keeping arrival order.
 */
package adparse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Ad responses waiting to be parsed; consume takes every waiting one in order. */
public class AdParseConsumer {
    public final ConcurrentLinkedQueue<String> pending = new ConcurrentLinkedQueue<>();
    public final List<String> consumed = new ArrayList<>();

    public void consume() {
        String response;
        while ((response = pending.poll()) != null) {
            consumed.add(response);
        }
    }
}
