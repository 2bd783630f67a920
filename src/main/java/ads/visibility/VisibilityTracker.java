/*
 * Decides when an ad view has been visible enough, for long enough, to count one impression. After
 * startTracking, the first draw posts checkVisibility 100 ms later on the UI handler, and from
 * then on each check posts the next. A check tests whether the view is shown, opaque, focused,
 * laid out, on screen, inside the window and not covered; when these and the listener agree, it
 * records a start time and posts impressionDelayTask after the configured delay. That task calls
 * stopTracking, which fires onImpression once if the start time still stands. Losing visibility
 * earlier cancels the task and clears the start time.
 */
package ads.visibility;

import core.Diagnostics;
import core.UiThread;
import core.TrackingConfig;

import callbacks.SafeRunnable;

import galdarel.NotShownMessage;
import galdarel.PredicateCallback;
import galdarel.TypedCallback;

import app.adapters.StateEventAdapter;

import messages.NotVisibleMessage;
import messages.ZeroAreaMessage;

import callbacks.RunnableUtilsKt;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VisibilityTracker {

    /**
     * Held weakly so tracking does not keep the ad view alive; once the view is collected, the
     * next start or check stops tracking.
     */
    @NonNull
    public final WeakReference<View> viewRef;
    @NonNull
    public final VisibilityCallback listener;

    @NonNull
    public final VisibilityCheckTask visibilityCheckTask;
    @NonNull
    public final ImpressionDelayTask impressionDelayTask;
    @NonNull
    public final TrackingConfig config;

    /**
     * Set when a check is posted; after the first check, each finished check clears and sets it
     * again while posting the next, so draws and refresh add no checks of their own.
     */
    @NonNull
    public final AtomicBoolean checkPending;
    /**
     * Makes startTracking add the pre-draw listener only once per start/stop cycle, and lets
     * refresh ignore calls when not tracking.
     */
    @NonNull
    public final AtomicBoolean isTracking;
    @NonNull
    public final PreDrawListener preDrawListener;

    /**
     * startTracking and stopTracking both hold this lock, so a start and a stop on different
     * threads do not interleave.
     */
    @NonNull
    public final Object lock;

    /**
     * State that indicate whether the view has become viewable during the current tracking session.
     */
    public boolean viewable;
    /**
     * Start time of this viewable session.
     */
    public long viewableStartTime;
    /**
     * State that indicate whether the the 'impression' event was already recorded.
     */
    public boolean impressionRecorded;
    /**
     * State that indicate whether an impression delay is currently scheduled.
     */
    public boolean timerScheduled;

    /**
     * Only builds the tasks and flags; nothing is attached to the view until startTracking.
     */
    public VisibilityTracker(@NonNull final View view,
                      @NonNull final TrackingConfig trackingConfig,
                      @NonNull final VisibilityCallback listener) {
        this.viewRef = new WeakReference<>(view);
        this.config = trackingConfig;
        this.listener = listener;
        this.preDrawListener = new PreDrawListener();
        this.visibilityCheckTask = new VisibilityCheckTask();
        this.impressionDelayTask = new ImpressionDelayTask();
        this.lock = new Object();
        this.isTracking = new AtomicBoolean(false);
        this.checkPending = new AtomicBoolean(false);
    }

    public final void startTracking() {
        synchronized (lock) {
            // A second start while tracking does nothing; if the view is already gone, tracking
            // ends at once.
            if (isTracking.compareAndSet(false, true)) {
                final View adView = viewRef.get();
                if (adView == null) {
                    stopTracking();
                } else {
                    Diagnostics.report(new TypedCallback(adView, 3));
                    // No check runs until the view next draws or refresh is called, since the
                    // pre-draw listener posts the first one.
                    adView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }
            }
        }
    }

    public final void stopTracking() {
        synchronized (lock) {
            isTracking.set(false);

            final View adView = viewRef.get();
            if (adView != null) {
                Diagnostics.report(new PredicateCallback(
                       adView, 4
                ));
                // Example: with a 1000 ms delay and viewableStartTime 5000, a stop at 6200 sends
                // the impression and a stop at 5600 does not; a start time of 0 means no visible
                // stretch is under way.
                long impressionDelay = config.impressionDelayMillis;
                boolean viewableLongEnough = viewableStartTime > 0
                        && System.currentTimeMillis() - viewableStartTime >= impressionDelay;
                // A delay of -1 or less never sends an impression, and impressionRecorded makes
                // onImpression fire at most once per tracker.
                boolean sendImpression = viewable && !impressionRecorded
                        && impressionDelay > -1 && viewableLongEnough;
                if (sendImpression) {
                    impressionRecorded = true;
                    listener.onImpression();
                }
                final ViewTreeObserver vto = adView.getViewTreeObserver();
                // Removing a listener from a dead observer throws IllegalStateException, so a view
                // whose observer has been replaced skips the removal.
                if (vto.isAlive()) {
                    vto.removeOnPreDrawListener(preDrawListener);
                }
            }
            // Both tasks are cancelled, so no check or delayed stop runs after this; their flags
            // are cleared with them, so a later start schedules both again.
            UiThread.handler.removeCallbacks(visibilityCheckTask);
            UiThread.handler.removeCallbacks(impressionDelayTask);
            checkPending.set(false);
            timerScheduled = false;
        }
    }

    /**
     * Schedules a visibility check, as a draw does, while tracking.
     */
    public final void refresh() {
        // Posts a check only when none is pending, because onPreDraw does nothing while
        // checkPending is set.
        if (isTracking.get()) {
            preDrawListener.onPreDraw();
        }
    }

    /**
     * Checks whether an ad view is completely visible to the user and reports this info
     * to the listener.
     */
    private void checkVisibility() {
        final View adView = viewRef.get();
        // The view was collected, so no later check can succeed and the loop is ended.
        if (adView == null) {
            stopTracking();
            return;
        }

        // no need to check the ad view if it's completely visible and the impression is recorded
        if (viewable && impressionRecorded) {
            stopTracking();
            return;
        }

        final long impressionDelay = config.impressionDelayMillis;
        final float minVisiblePercent = config.minVisiblePercent;
        final boolean skipFocusCheck = config.ignoreWindowFocus;
        final boolean skipOverlapCheck = config.skipOverlapCheck;

        boolean fullyVisible;
        try {
            final String adViewDescription = adView.toString();
            // isShown is false when the view or any ancestor is not VISIBLE or the view is not
            // attached to a window.
            if (!adView.isShown()) {
                Diagnostics.report(new NotShownMessage(adViewDescription, 1));
                fullyVisible = false;
            } else if (adView.getAlpha() == 0.0f) {
                // Only an alpha of exactly 0 gets here; a partly transparent view passes this
                // test.
                Diagnostics.report(new TransparencyMessage(adViewDescription, 0));
                fullyVisible = false;
            } else if (!skipFocusCheck && !adView.hasWindowFocus()) {
                // Window focus is required unless ignoreWindowFocus is set in the config, so
                // another window holding focus fails the view.
                Diagnostics.report(new WindowFocusMessage(adViewDescription, 0));
                fullyVisible = false;
            } else {
                // Width and height are the laid-out size in pixels, not the part on screen.
                final float adViewArea = adView.getWidth() * adView.getHeight();
                // this happens when the ad view was not laid out yet
                if (adViewArea == 0) {
                    Diagnostics.report(new ZeroAreaMessage(adViewDescription, 1));
                    fullyVisible = false;
                } else {
                    final Rect visibleViewRect = new Rect();
                    // getGlobalVisibleRect fills the part of the view not clipped by its ancestors
                    // and returns false when none of it is visible.
                    final boolean visible = adView.getGlobalVisibleRect(visibleViewRect);
                    if (!visible) {
                        Diagnostics.report(new NotVisibleMessage(adViewDescription, 1));
                        fullyVisible = false;
                    } else {
                        // The visible part of the ad view must cover at least the configured share
                        // of its whole area.
                        final float visibleArea = visibleViewRect.width() * visibleViewRect.height();
                        // Example: a 300x250 view (75000) with a 300x125 visible rect (37500)
                        // gives 0.5, which passes a minVisiblePercent of 0.5 but fails 0.6, so the
                        // setting is a fraction from 0 to 1.
                        final float viewAreaVisible = visibleArea / adViewArea;

                        final boolean sufficientAreaVisible = viewAreaVisible >= minVisiblePercent;
                        if (!sufficientAreaVisible) {
                            Diagnostics.report(new VisibilityMessage(
                                    viewAreaVisible, minVisiblePercent, adViewDescription));
                            fullyVisible = false;
                        } else {
                            // nearest ancestor with the content id, else the topmost ancestor view
                            View rootView = null;

                            ViewParent currentParent = adView.getParent();
                            // The walk stops at the first parent that is not a View, where the
                            // view hierarchy ends.
                            while (currentParent instanceof View) {
                                final View parentView = (View) currentParent;
                                rootView = parentView;
                                final int viewId = parentView.getId();
                                if (viewId == android.R.id.content) {
                                    break;
                                }
                                currentParent = currentParent.getParent();
                            }

                            // Null only when the ad view's parent is not a View, as for a detached
                            // view or the hierarchy's top view.
                            if (rootView == null) {
                                Diagnostics.report(new StateEventAdapter(adViewDescription, 1));
                                fullyVisible = false;
                            } else {
                                // Create a rect that represents the area currently visible to the user
                                final Rect rootRect = new Rect();
                                rootView.getGlobalVisibleRect(rootRect);

                                // A visible rect that does not meet the root's visible rect means
                                // the view is drawn outside the current window content.
                                final boolean outsideOfCurrentWindow = !Rect
                                        .intersects(visibleViewRect, rootRect);
                                if (outsideOfCurrentWindow) {
                                    Diagnostics.report(new CallbackAdapter(adViewDescription, 0));
                                    fullyVisible = false;
                                } else if (skipOverlapCheck) {
                                    // the overlap check is disabled in the config
                                    fullyVisible = true;
                                } else {
                                    // Walk up the hierarchy and check the views drawn after the ad view
                                    // on each level: the ad view fails if one of them leaves less than
                                    // the required share uncovered, or if 3 or more of them intersect it.
                                    fullyVisible = true;
                                    
                                    // Counted across every level of the walk, not reset per
                                    // parent.
                                    int overlappingViews = 0;
                                    View view = adView;
                                    ViewGroup adViewParent = (ViewGroup) view.getParent();
                                    // The walk climbs until the parent reaches this topmost view.
                                    final ViewGroup root = (ViewGroup) view.getRootView();
                                    try {
                                        do {
                                            if (adViewParent == null) {
                                                break;
                                            }
                                            // Only children after the current view in index order
                                            // are checked, since by default they are drawn over
                                            // it.
                                            for (int i = adViewParent.indexOfChild(view) + 1; i < adViewParent.getChildCount(); i++) {
                                                final View child = adViewParent.getChildAt(i);

                                                // INVISIBLE and GONE children cannot cover the ad
                                                // and are skipped.
                                                if (child.getVisibility() == View.VISIBLE) {
                                                    final int[] location = new int[2];
                                                    child.getLocationInWindow(location);
                                                    final Rect childViewRect = new Rect(
                                                            location[0],
                                                            location[1],
                                                            location[0] + child.getWidth(),
                                                            location[1] + child.getHeight()
                                                    );

                                                    if (Rect.intersects(visibleViewRect, childViewRect)) {
                                                        float uncoveredPercentage = VisibilityTracker
                                                                .uncoveredRatio(
                                                                        visibleViewRect,
                                                                        childViewRect
                                                                );

                                                        // Example: a 300x250 visible rect and a 300x50 child
                                                        // over its top leave 60000 of 75000 uncovered, which
                                                        // is 0.8; that passes a 0.5 minimum and counts as
                                                        // one overlap.
                                                        boolean sufficientUncovered = uncoveredPercentage >= minVisiblePercent;
                                                        if (!sufficientUncovered) {
                                                            Diagnostics.report(new CoveredViewMessage(
                                                                    uncoveredPercentage,
                                                                    minVisiblePercent,
                                                                    adViewDescription,
                                                                    child));
                                                            fullyVisible = false;
                                                            // This break leaves only the child loop;
                                                            // fullyVisible being false then ends the do loop
                                                            // just below.
                                                            break;
                                                        }
                                                        overlappingViews++;
                                                        // The third intersecting view fails the ad even when
                                                        // each one alone leaves enough of it uncovered.
                                                        if (overlappingViews >= 3) {
                                                            Diagnostics.report(new OverlapMessage(
                                                                    overlappingViews, adViewDescription));
                                                            fullyVisible = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            if (fullyVisible) {
                                                // Move up one level: the parent becomes the current
                                                // view, so the next pass checks the views drawn
                                                // after it in the grandparent.
                                                if (adViewParent != root) {
                                                    final View parentView = adViewParent;
                                                    adViewParent = (ViewGroup) adViewParent.getParent();
                                                    view = parentView;
                                                    continue;
                                                }
                                            }
                                            break;
                                        } while (true);
                                    } catch (final Exception e1) {
                                        // fullyVisible is only set false right before leaving the
                                        // walk, so an exception here leaves it true and the view
                                        // counts as fully visible.
                                        Diagnostics.reportError(e1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (final Exception e) {
            // report the error, this might indicate that the used view hierarchy checks don't work
            // as expected; the ad view is then treated as visible
            Diagnostics.reportError(e);
            fullyVisible = true;
        }

        // The listener's own isFullyVisible must agree, so it can veto an impression that the view
        // checks would allow.
        if (fullyVisible && listener.isFullyVisible()) {
            viewable = true;
            // check whether we can schedule the impression event
            if (!timerScheduled && !impressionRecorded) {
                // When this runs, impressionDelayTask calls stopTracking, which sends the impression if
                // the delay has passed.
                viewableStartTime = System.currentTimeMillis();
                UiThread.handler.postDelayed(impressionDelayTask, impressionDelay);
                // Once set, later visible checks leave the pending task and its start time alone;
                // it is cleared when visibility is lost or tracking stops.
                timerScheduled = true;
            }
        } else if (!impressionRecorded) {
            // if the ad view isn't fully visible (anymore), make sure that the impression is
            // not sent by cancelling the attached timer callback.
            UiThread.handler.removeCallbacks(impressionDelayTask);
            // Resetting the start time to 0 is what makes stopTracking refuse the impression;
            // viewable itself stays true.
            viewableStartTime = 0;
            timerScheduled = false;
        }

        // schedule the next visibility check
        checkPending.set(false);
        // The flag was just cleared, so this always succeeds: each finished check posts the next
        // one 100 ms later, and removeCallbacks keeps only one queued.
        if (checkPending.compareAndSet(false, true)) {
            UiThread.handler.removeCallbacks(visibilityCheckTask);
            UiThread.handler.postDelayed(visibilityCheckTask, 100);
        }
    }

    /**
     * Returns the share of visibleRect not covered by intersectingRect. A
     * zero-area visibleRect returns 0.
     */
    public static float uncoveredRatio(@NonNull final Rect visibleRect,
                                        @NonNull final Rect intersectingRect) {
        final int area = visibleRect.width() * visibleRect.height();
        if (area == 0) {
            return 0.f;
        }
        final int intersectionX = Math.min(visibleRect.right, intersectingRect.right) -
                Math.max(visibleRect.left, intersectingRect.left);
        final int intersectionY = Math.min(visibleRect.bottom, intersectingRect.bottom) -
                Math.max(visibleRect.top, intersectingRect.top);
        // Negative overlap widths or heights are clamped to 0, so disjoint rects return 1; for
        // example, (0,0,100,100) against (50,50,150,150) overlaps 50x50, which leaves 7500 of
        // 10000, or 0.75.
        final int diffArea = area - Math.max(0, intersectionX) * Math.max(0, intersectionY);
        return diffArea / (float) area;
    }

    public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public final boolean onPreDraw() {
            // Only one check is queued at a time: a draw while one is pending neither posts
            // another nor pushes it back.
            if (checkPending.compareAndSet(false, true)) {
                UiThread.handler.removeCallbacks(visibilityCheckTask);
                UiThread.handler.postDelayed(visibilityCheckTask, 100);
            }
            // Returning true lets the draw go ahead; the listener only watches.
            return true;
        }
    }

    /**
     * Runs checkVisibility on the UI handler through RunnableUtilsKt.runSafely.
     */
    public final class VisibilityCheckTask implements SafeRunnable {
        @Override
        public final void run() {
            RunnableUtilsKt.runSafely(this);
        }

        @Override
        public final void runChecked() throws Throwable {
            checkVisibility();
        }

        @Override
        public final void onError(@NonNull final Throwable error) throws Throwable {
            // Reports the error and posts the next check as checkVisibility does, so a failed
            // check does not end the 100 ms cycle.
            Diagnostics.reportError(error);
            checkPending.set(false);
            if (checkPending.compareAndSet(false, true)) {
                UiThread.handler.removeCallbacks(visibilityCheckTask);
                UiThread.handler.postDelayed(visibilityCheckTask, 100);
            }
        }
    }

    /**
     * Posted after the impression delay once the view turns fully visible; running it ends
     * tracking through stopTracking, which sends the impression if the start time still stands and
     * the delay has passed.
     */
    public final class ImpressionDelayTask implements SafeRunnable {
        @Override
        public final void run() {
            RunnableUtilsKt.runSafely(this);
        }

        @Override
        public final void runChecked() throws Throwable {
            stopTracking();
        }

        @Override
        public final void onError(final Throwable error) {
            // Unlike the check task's error handler, this one only reports and schedules nothing.
            Diagnostics.reportError(error);
        }
    }
}
