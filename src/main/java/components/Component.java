/*
 * A component holding a public listener; onComponentEvent receives the component that raised the
 * event.
 */
package components;

/** A part of an ad's view whose listener hears its events. */
public class Component {
    public interface Listener {
        void onComponentEvent(Component component);
    }

    public Listener listener;
}
