/*
 * Holds the player controls' root, time bar and minimal view along with the display mode and
 * state. onSizeChanged relays layout by posting a DispatchRunnable, given this and 10, to the root
 * view. hidesInMinimalMode decides membership by the view's tag alone.
 */
package controls;

import android.view.View;
import app.task.DispatchRunnable;
import java.util.ArrayList;

/** The player controls' layout state: the views it shows or hides and how. */
public final class ControlsLayout {
    public final View root;
    public View timeBar;
    public View minimalView;
    public boolean minimalMode;
    /** 0 shown, 1 only the progress shown, 2 hidden, 3 animating the hide. */
    public int state;
    public final ArrayList<View> toggledViews = new ArrayList<>();

    public ControlsLayout(View root) {
        this.root = root;
    }

    /** Lays the controls out again for a new size, on the view's thread. */
    public void onSizeChanged() {
        // View.post queues the runnable on the UI thread's message queue, so it runs later and not
        // inside this call.
        root.post(new DispatchRunnable(this, 10));
    }

    /** Views tagged "hide_in_minimal" go in minimal mode. */
    public static boolean hidesInMinimalMode(View view) {
        // equals is called on the literal, so a view with a null tag returns false instead of
        // throwing.
        return "hide_in_minimal".equals(view.getTag());
    }
}
