/*
 * Pairs a fixed view with a mutable animating flag, which stays false until setAnimating changes
 * it.
 */
package app.callbacks2;

import android.view.View;

public final class ResultEntry {
    private final View view;
    private boolean animating;

    public ResultEntry(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
