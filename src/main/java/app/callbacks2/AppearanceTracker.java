/*
 * Handlers register for an EventKind on the dispatcher, and dispatch runs the handlers for the
 * given kind in the order they were registered.
 */
package app.callbacks2;

import callbacks.ValueConsumer;
import events.EventKind;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Tracks which view is in sight and tells the handlers of each kind of event. */
public class AppearanceTracker {
    public ViewEntry current;
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        /**
         * EnumMap keeps one list per kind; a kind appears only after its first on call.
         */
        private final Map<EventKind, List<ValueConsumer>> handlers = new EnumMap<>(EventKind.class);

        public void on(EventKind kind, ValueConsumer handler) {
            handlers.computeIfAbsent(kind, k -> new ArrayList<>()).add(handler);
        }

        /**
         * A kind with no handlers returns at once. A handler added twice runs twice.
         */
        public void dispatch(Object key, EventKind kind, Object event) {
            List<ValueConsumer> list = handlers.get(kind);
            if (list == null) return;
            for (ValueConsumer handler : list) {
                handler.execute(event);
            }
        }
    }
}
