/*
 * Wires EventCallbackImpl to real ad controller pieces and checks that processEvent$all runs, for
 * a trigger, each listener's task through the EventTaskHandler and AdController. Every dispatcher
 * is Dispatchers.Unconfined, so coroutine work finishes inside the call and results can be
 * asserted right after it. Listeners carry filter tags, and only those the EventFilter allows act.
 * An animation interceptor drops clicks while the ad's view is animating.
 */
package event2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import animation.AdAnimationEventInterceptor;
import animation.AdAnimator;
import animation.DefaultAdAnimationController;
import app.callbacks2.AdController;
import app.callbacks2.AdViewOwner;
import app.callbacks2.ViewIdProvider;
import app.icons.AppDispatchers;
import filter.EventFilter;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import model.ErrorListCollector;
import model.TriggerType;
import tasks.EventTaskType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventCallbackImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private int clicks;

    /**
     * Builds a listener for one task with an optional target, value and filter tags.
     */
    private static ErrorListCollector listener(EventTaskType task, Object target, Object value, String... filters) {
        return new ErrorListCollector(task, target, value, Arrays.asList((Object[]) filters));
    }

    @Test
    public void eventsRunTheirListenersTasks() {
        // The unconfined dispatcher runs launched work in the calling thread until it suspends, so
        // no looper idling is needed here.
        CoroutineDispatcher now = Dispatchers.getUnconfined();
        AppDispatchers dispatchers = new AppDispatchers(() -> now, () -> now, () -> now, () -> now);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(now);
        DefaultAdAnimationController animations = new DefaultAdAnimationController();
        AdViewOwner owner = new AdViewOwner();
        // Each click the controller reports bumps the clicks counter, which the later assertions
        // count.
        AdController controller = new AdController(new AdController.Host(scope, dispatchers), () -> clicks++);
        EventTaskHandler store = new EventTaskHandler(new AdController.Callback(controller, app));
        Map<TriggerType, List<ErrorListCollector>> callbacks = new EnumMap<>(TriggerType.class);
        // Under the filter {"day"}, only the "day" target value is set (to 1), and the "night"
        // listener is skipped. "a, b" is split and trimmed into [a, b], and the blank " " value
        // that follows leaves those groups in place.
        callbacks.put(TriggerType.OnShow, Arrays.asList(
                listener(EventTaskType.showView, null, null),
                listener(EventTaskType.setTargetValue, "day", 1, "day"),
                listener(EventTaskType.setTargetValue, "night", 2, "night"),
                listener(EventTaskType.stateGroups, null, "a, b"),
                listener(EventTaskType.stateGroups, null, " ")));
        callbacks.put(TriggerType.OnClick, Arrays.asList(
                listener(EventTaskType.useUrl, null, null),
                listener(EventTaskType.openPageTarget, "page1", null)));
        EventCallbackImpl impl = new EventCallbackImpl("ad", new EventFilter(Collections.singleton("day")),
                new AdAnimationEventInterceptor(animations, new ViewIdProvider(owner)), store, scope, dispatchers, callbacks);

        impl.processEvent$all(TriggerType.OnShow);
        assertTrue(store.getShown());
        assertEquals(Collections.singletonMap("day", 1), store.getTargetValues());
        assertEquals(Arrays.asList("a", "b"), controller.getStateGroups().getValue().getGroups());

        // The URL payload is opened, counting one click. The openPageTarget task records
        // "page:page1".
        impl.processEvent$all(TriggerType.OnClick, "https://example.com/x");
        assertEquals(1, clicks);
        assertEquals("https://example.com/x", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(Collections.singletonList("page:page1"), controller.getOpened());

        // The view with id 7 has an animator marked as animating, so the click with payload 3 runs
        // no task: clicks stays 1 and no page is recorded.
        View view = new View(app);
        view.setId(7);
        owner.getHolder().setView(view);
        AdAnimator animator = new AdAnimator();
        animator.isAnimating().set(true);
        animations.getAnimations().put(7, animator);
        impl.processEvent$all(TriggerType.OnClick, 3);
        assertEquals(1, clicks);
        animator.isAnimating().set(false);
        // Once the animation stops, an empty URL counts no click, but openPageTarget still runs,
        // bringing opened to 2.
        impl.processEvent$all(TriggerType.OnClick, "");
        assertEquals(1, clicks);
        assertEquals(2, controller.getOpened().size());
        // A null callbacks map becomes an empty map, so no trigger has listeners.
        assertFalse(new EventCallbackImpl("ad", new EventFilter(Collections.emptySet()), new AdAnimationEventInterceptor(animations, null),
                store, scope, dispatchers, null).getCallbacks().containsKey(TriggerType.OnShow));
    }
}
