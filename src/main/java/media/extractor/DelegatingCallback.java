/*
 * One adapter class implements many unrelated callback interfaces. Each method casts the single
 * stored target to the type it expects and forwards the call, usually to a static helper taking
 * the target. Only get() reads the type code: codes 8, 10 and 11 each build a different log
 * message, and every other code formats a waterfall polling summary. A caller must pair the
 * target's class with the interface it will invoke.
 */
package media.extractor;

import app.adapters.RuleHandler;
import app.adapters.TaggedProvider;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.applovin.impl.q4_2;
import com.ironsource.Y6_2;
import com.ironsource.c7_2;
import com.ironsource.sdk.controller.v_2;
import com.belvalix.iap.worker.IAPWorkerV8;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.yandex.mobile.ads.impl.hm1;
import com.yandex.mobile.ads.impl.km1;
import com.yandex.mobile.ads.impl.mi1;
import com.yandex.mobile.ads.impl.x70;

import io.bidmachine.AdsFormat;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.protobuf.rendering.Rendering;

import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

import functions.Supplier;

import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;

import playback.PlaybackListener;

import seeker.SearchSeeker;
import seeker.StreamMetadata;

import util.ListenerGroup;
import util.MathUtil;

import waterfall.LinearTrackFactory;

/**
 * Instances are meant for one interface each. Calling a method whose cast does not fit the stored
 * target throws ClassCastException at call time.
 */
public final class DelegatingCallback implements SearchSeeker.TimeConverter, q4_2.b_2, c7_2, ProductDetailsResponseListener, ConnectionStatusWatcher.Callback, NonNullConsumer, hm1.a_2, ListenerGroup.Event, Supplier, AdRequestFactory.Callback {
    public final Object target;
    /**
     * This value is fixed at construction and affects only get().
     */
    public final int type;

    /**
     * The eventTime and time arguments are dropped. Type 7 has no case of its own, so get() falls
     * to the default branch.
     */
    public DelegatingCallback(PlaybackListener.EventTime eventTime, Object target, long time) {
        this.type = 7;
        this.target = target;
    }

    public DelegatingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // com.yandex.mobile.ads.impl.hm1.a_2
    public final hm1 a(mi1 mi1Var) {
        return km1.a_2.b((x70) this.target, mi1Var);
    }

    @Override // com.ironsource.c7_2
    public final void a(Y6_2 y62) {
        v_2.b((v_2) this.target, y62);
    }

    @Override // seeker.SearchSeeker.TimeConverter
    public final long toTargetTime(long timeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        return MathUtil.clamp((metadata.sampleRate * timeUs) / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override // com.applovin.impl.q4_2.b_2
    public final void a(boolean z, Object obj, Object obj2) {
        q4_2.c((Runnable) this.target, z, obj, obj2);
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        ((BlockingQueue) this.target).add((VastResult) obj);
    }

    @Override // functions.Supplier
    public final Object get() {
        switch (this.type) {
            case 8:
                io.bidmachine.c_2 detached = (io.bidmachine.c_2) this.target;
                // getClass() throws NullPointerException on a null target before the message is
                // built.
                detached.getClass();
                return "detachRequest - " + detached;
            case 10:
                return TaggedProvider.Companion.concatIndex(((VideoPlayerActivity) this.target).b, "VideoPlayerActivity started, position: ");
            case 11:
                return "Unsupported CacheType - " + ((Rendering.CacheType) this.target).name();
            // The default branch handles type 7 and any other unlisted code, and expects a
            // LinearTrackFactory target.
            default:
                LinearTrackFactory linearTrackFactory = (LinearTrackFactory) this.target;
                AdsFormat adsFormat = linearTrackFactory.adsFormat;
                String waterfallId = linearTrackFactory.waterfallId;
                ConcurrentLinkedQueue adUnits = linearTrackFactory.adUnits;
                String header = RuleHandler.appendPair(adUnits.size(), ")", new StringBuilder("(").append(adsFormat).append(") Polling completed (waterfallId - ").append(waterfallId).append(", ad unit count - "));
                StringBuilder builder = new StringBuilder(header);
                // Iteration over the ConcurrentLinkedQueue is weakly consistent, so units added
                // concurrently may or may not appear, and no ConcurrentModificationException is
                // thrown.
                Iterator it = adUnits.iterator();
                while (it.hasNext()) {
                    Waterfall.Result.AdUnit adUnit = (Waterfall.Result.AdUnit) it.next();
                    StringBuilder sb = new StringBuilder("adUnitId - ");
                    sb.append(adUnit.getAdUnitId());
                    sb.append(", price - ");
                    sb.append(adUnit.getPrice());
                    sb.append(", status - ");
                    sb.append(adUnit.getStatus());
                    // Each unit becomes its own line, such as "> adUnitId - X, price - Y, status -
                    // Z", after the header.
                    builder.append("\n> " + sb);
                }
                return builder.toString();
        }
    }

    @Override // util.ListenerGroup.Event
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }

    @Override // com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.a((NetworkStateMonitor) this.target);
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        ((IAPWorkerV8) this.target).processProductDetails(billingResult, queryProductDetailsResult);
    }

    @Override // net.pubnative.lite.sdk.models.AdRequestFactory.Callback
    public final void onRequestCreated(AdRequest adRequest) {
        RequestManager.a((RequestManager) this.target, adRequest);
    }
}
