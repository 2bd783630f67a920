/*
 * Wraps a single target object and a kind so that one class can serve many listener interfaces.
 * Most methods ignore kind and cast target to the one type they need, then forward to a static
 * helper on that type. get and invoke switch on kind to choose between two behaviours. Because
 * every path casts target, an instance only works for the callbacks whose expected type matches
 * what it was built with.
 */
package androidx.media3.exoplayer.analytics;

import adloading.AdLoadReporter;


import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.q4_2;
import com.ironsource.b7_2;
import com.ironsource.j4;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;

import functions.ObjectFunction;

import net.pubnative.lite.sdk.rewarded.viewModel.VastRewardedViewModel;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import playback.PlaybackSnapshot;

import player.PlayerCallbacks;

import logs.MessageSupplier;

/**
 * Shared callback implementation; {@code kind} selects the behaviour of the methods that serve several callers.
 */
public final class ObjectListenerAdapter implements ListenerSet.Event, ObjectFunction, q4_2.b_2, com.applovin.impl.sdk.c_2.b_2, j4.d_2, DTBMRAIDCloseButtonListener, MessageSupplier, Predicate, CloseButtonListener {
    public final int kind;
    public final Object target;

    /**
     * The only constructor. Kind matters only to get and invoke, and target must match the
     * callback it will be used for.
     */
    public ObjectListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(com.applovin.impl.sdk.c_2.a_2 value) {
        // Forwards to the sdk helper with target cast to d_2.
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.target, value);
    }

    @Override
    public final void a(b7_2 value) {
        // Forwards to the controller helper with target cast to v_2.
        com.ironsource.sdk.controller.v_2.d((com.ironsource.sdk.controller.v_2) this.target, value);
    }

    @Override
    public final void a(boolean z, Object obj, Object obj2) {
        // Passes the flag and both objects, with target cast to q4_2.a_2, to q4_2.d.
        q4_2.d((q4_2.a_2) this.target, z, obj, obj2);
    }

    @Override
    public final Object apply(Object obj) {
        FragmentedMp4Extractor fragmentedMp4Extractor = (FragmentedMp4Extractor) this.target;
        Track track = (Track) obj;
        // getClass() throws NullPointerException when the extractor is null; otherwise the track
        // is returned unchanged.
        fragmentedMp4Extractor.getClass();
        return track;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 7 builds "release - " followed by the target's string form.
            case 7:
                io.bidmachine.c_2 released = (io.bidmachine.c_2) this.target;
                // getClass() here throws if the target is null before the message is built.
                released.getClass();
                return "release - " + released;
            default:
                // Every kind other than 7 expects an AdLoadReporter and uses its label.
                return "onAdLoaded (" + ((AdLoadReporter) this.target).label + ")";
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 passes target as an EventTime to w.
            case 0:
                ((AnalyticsListener) obj).w((AnalyticsListener.EventTime) this.target);
                break;
            default:
                // Other kinds read playWhenReady and playbackState from a PlaybackSnapshot target
                // and report them to a state listener.
                PlaybackSnapshot playback = (PlaybackSnapshot) this.target;
                ((PlayerCallbacks.StateListener) obj).onPlayerStateChanged(playback.playWhenReady, playback.playbackState);
                break;
        }
    }

    @Override
    public final void onCloseButtonVisible() {
        // Forwards to the rewarded view model's static d.
        VastRewardedViewModel.d((VastRewardedViewModel) this.target);
    }

    @Override
    public final boolean test(Object obj) {
        // The test result comes entirely from AppConfigChecker.a for the given string.
        return AppConfigChecker.a((AppConfigChecker) this.target, (String) obj);
    }

    @Override
    public final void useCustomButtonUpdated() {
        // Forwards to the interstitial activity's static d.
        ApsInterstitialActivity.d((ApsInterstitialActivity) this.target);
    }
}
