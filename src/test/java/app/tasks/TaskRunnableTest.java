/*
 * Each test wraps one kind of target in a TaskRunnable together with an int, runs it, and records
 * through lambdas what the target was asked to do. A bidding adapter is asked for its price. A
 * queued item reaches its handler unless it is skipped. A component reports to its listener only
 * once one is set. A VAST event sends its URLs only after it has been dispatched, and only once.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.appevents.a.bidding.IAdBidding;
import components.Component;
import queue.QueuedItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskRunnableTest {
    @Test
    public void biddingAdapterIsAskedForItsPrice() {
        List<String> calls = new ArrayList<>();
        IAdBidding bidding = new IAdBidding() {
            public void bidQueryPrice() { calls.add("price"); }
            public void notifyWin(float price) {}
            public void notifyLoss(float price) {}
            public void destructCallback() {}
        };
        // A single run calls bidQueryPrice and none of the win, loss or destruct methods, so the
        // list holds exactly one entry.
        new TaskRunnable(bidding, 1).run();
        assertEquals(List.of("price"), calls);
    }

    @Test
    public void skippedItemsAreNotHandledAndOtherTypesTellTheComponent() {
        List<Object> handled = new ArrayList<>();
        QueuedItem item = new QueuedItem("one", i -> handled.add(i.value));
        new TaskRunnable(item, 5).run();
        // Marking the item skipped between the two runs turns the second run into a no-op, so
        // "one" is handled once rather than twice.
        item.skipped = true;
        new TaskRunnable(item, 5).run();
        assertEquals(List.of("one"), handled);

        Component component = new Component();
        // With no listener set, this run must finish without error. Once the listener is set, the
        // run hands over the component itself, which lands at index 1, after "one".
        new TaskRunnable(component, 7).run();
        component.listener = handled::add;
        new TaskRunnable(component, 7).run();
        assertEquals(component, handled.get(1));
    }

    @Test
    public void triggeredVastEventSendsItsUrlsOnce() {
        List<String> sent = new ArrayList<>();
        VastEventDispatcher event = new VastEventDispatcher(sent::add);
        event.urls.add("http://tracker.invalid/start");
        // An event that has not been dispatched sends nothing when run.
        new TaskRunnable(event, 0).run();
        assertTrue(sent.isEmpty());
        // DispatchRunnable with 1 arms the event. Of the two runs that follow, only one sends the
        // URL, so the list holds it exactly once.
        new app.task.DispatchRunnable(event, 1).run();
        new TaskRunnable(event, 0).run();
        new TaskRunnable(event, 0).run();
        assertEquals(List.of("http://tracker.invalid/start"), sent);
    }
}
