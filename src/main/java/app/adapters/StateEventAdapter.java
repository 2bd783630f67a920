/*
 * Implements many single-method callback interfaces at once and forwards each call to one stored
 * target, casting the target to the type that callback needs. Most callbacks ignore variant and
 * always take the same path; only apply, get and invoke branch on it. Both fields are final, so an
 * instance keeps the same target and branch for its whole life. Only the callbacks whose casts fit
 * the target can be called on a given instance.
 */
package app.adapters;

import android.app.usage.UsageStatsManager;
import android.os.Bundle;

import com.chartboost.sdk.impl.nk;
import com.chartboost.sdk.view.FullscreenAdActivity;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.yandex.mobile.ads.impl.ar1;
import com.yandex.mobile.ads.impl.b81;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.ic0;
import com.yandex.mobile.ads.impl.la;
import com.yandex.mobile.ads.impl.u21;
import com.yandex.mobile.ads.impl.y52;
import com.yandex.mobile.ads.impl.yd0;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.J2_2;
import io.appmetrica.analytics.impl.k2_2;

import net.pubnative.lite.sdk.rewarded.viewModel.RewardedViewModel;
import net.pubnative.lite.sdk.views.CloseableContainer;

/**
 * The variant picks the branch in apply, get and invoke. target must have the type that branch
 * casts to, or a ClassCastException follows.
 */
public final class StateEventAdapter implements util.ListenerList.Event, functions.Supplier,
        WebDialog.OnCompleteListener, Predicate, yd0, b81.a_2, ar1.b_2, events.EventDispatcher.Event,
        FunctionWithThrowable, CloseableContainer.OnCloseListener, nk.b_2, guard.SyncGuard.GuardedTask {

    /**
     * Values that no case names fall to each switch's default: variant 1 takes the k2_2 path in
     * apply, the message text in get and the status path in invoke.
     */
    public final int variant;

    /**
     * Every callback forwards to this one object, so it must fit the cast of whichever callback is
     * invoked.
     */
    public final Object target;

    /**
     * Builds the same adapter as the three-argument form, with target first instead of variant.
     */
    public StateEventAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * outer is not stored; only the variant and target are kept.
     */
    public StateEventAdapter(int variant, Object outer, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.chartboost.sdk.impl.nk.b_2
    public final void a() {
        // No argument comes in, so target is the only input passed on.
        FullscreenAdActivity.a((com.chartboost.sdk.impl.l) this.target);
    }

    @Override
    public final void a(Object obj) {
        // obj is cast to String as an argument, so non-text input fails before u21.b runs.
        u21.b((u21.a_2) this.target, (String) obj);
    }

    @Override
    public final boolean a(i71 i71Var) {
        return la.j((la) this.target, i71Var);
    }

    @Override // com.facebook.internal.WebDialog.OnCompleteListener
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        // The bundle and the exception are passed on exactly as received, nulls included.
        FacebookDialogFragment.b((FacebookDialogFragment) this.target, bundle, facebookException);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            // Only variant 4 uses the ic0 path; every other variant treats target as k2_2.
            case 4:
                return ((ic0) this.target).a((y52) obj);
            default:
                // Example: variant 0 lands here, so target must be a k2_2 and obj a
                // UsageStatsManager.
                return J2_2.c((k2_2) this.target, (UsageStatsManager) obj);
        }
    }

    @Override // guard.SyncGuard.GuardedTask
    public final Object execute() {
        // Ignores variant; the task's result is whatever target's load returns, unchanged.
        return ((store.EventStore) this.target).load();
    }

    @Override // functions.Supplier
    public final Object get() {
        // Only variant 1 treats target as a String, joined after the fixed prefix; every other
        // variant expects a WaterfallRequest.
        switch (this.variant) {
            case 1:
                return CueTimingHandler.concatPair("Show wasn't tracked: content or root layout not found - ", (String) this.target);
            default:
                // Example: a label "A" gives "(A) onWaterfallRequestSuccess".
                return "(" + ((mediation.WaterfallRequest) this.target).label + ") onWaterfallRequestSuccess";
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 0 forwards a player error, 7 a state snapshot, and every other variant a status
        // update.
        switch (this.variant) {
            case 0:
                // For this variant, obj must be a BuilderSetterConsumer.
                playback.PlaybackError error = (playback.PlaybackError) this.target;
                ((BuilderSetterConsumer) obj).onPlayerError(error);
                return;
            case 7:
                // For this variant, obj must be a StateMachine.Listener.
                state.StateSnapshot snapshot = (state.StateSnapshot) this.target;
                ((state.StateMachine.Listener) obj).onSnapshot(snapshot);
                return;
            default:
                // Any variant other than 0 and 7, such as 3, needs target to be a StatusUpdate and
                // obj a PlaybackListener.
                state.StatusUpdate update = (state.StatusUpdate) this.target;
                ((playback.PlaybackListener) obj).onStatus(update);
                int code = update.code;
                return;
        }
    }

    /**
     * Ignores variant; target must be a RewardedViewModel.
     */
    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnCloseListener
    public final void onClose() {
        ((RewardedViewModel) this.target).closeButtonClicked();
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        // The predicate's answer is that of VastEventTracker.b for target and obj, and obj must be
        // a Tracking.
        return VastEventTracker.b((VastEventTracker) this.target, (Tracking) obj);
    }
}
