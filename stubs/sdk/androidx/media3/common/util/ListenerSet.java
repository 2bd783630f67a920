// Stand-in for AndroidX Media3's listener set (androidx.media3.common.util): the event interfaces;
// an event sent is handed to each listener added.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    /**
     * eventFlag is ignored here and no iteration-finished callback runs, unlike in Media3.
     */
    public void sendEvent(int eventFlag, Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }

    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
