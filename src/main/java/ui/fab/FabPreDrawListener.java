/*
 * A pre-draw listener that forwards each pre-draw pass to the wrapped object's onPreDraw.
 */
package ui.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final d_2 fabImpl;

    public FabPreDrawListener(d_2 fabImpl) {
        this.fabImpl = fabImpl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        fabImpl.onPreDraw();
        // Returning true lets the current draw pass go ahead, while returning false would cancel
        // that frame's drawing.
        return true;
    }
}
