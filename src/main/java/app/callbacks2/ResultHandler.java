/*
 * animator fades a view to alpha 0 for Disappear and to 1 for any other type. It runs onEnd once
 * that fade finishes.
 */
package app.callbacks2;

import android.view.View;

import animation.AnimationType;

import java.util.ArrayList;
import java.util.List;

/**
 * The shown result entries; an entry leaves with its disappear animation.
 */
public final class ResultHandler {
    public interface Animator {
        void animate(View view, AnimationType type, Runnable onEnd);
    }

    public final List<ResultEntry> entries = new ArrayList<>();
    public final Animator animator = (view, type, onEnd) ->
            view.animate().alpha(type == AnimationType.Disappear ? 0f : 1f).withEndAction(onEnd);
}
