/*
 * Gathers error texts for one sink and passes a copy on once marked complete.
 */
package icons;

import java.util.ArrayList;
import java.util.List;

/** Errors met while loading an ad's icons; submit hands them on once collection is complete. */
public final class IconErrorCollector {
    public interface Sink {
        void onErrors(List<String> errors);
    }

    public boolean complete;
    public final List<String> errors = new ArrayList<>();
    public final Sink sink;

    public IconErrorCollector(Sink sink) {
        this.sink = sink;
    }

    public void submit() {
        // Nothing is sent before complete is set; the copy keeps later additions out of what the
        // sink holds.
        if (complete) sink.onErrors(new ArrayList<>(errors));
    }
}
