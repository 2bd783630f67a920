package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ListenerSet;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.chartboost.sdk.events.ShowEvent;
import com.chartboost.sdk.impl.g2_2;
import com.chartboost.sdk.impl.nk;
import com.google.android.gms.tasks.OnFailureListener;

import app.adapters.TypedProcessor;

import functions.Supplier;

import io.bidmachine.ApiRequest;

import snapshots.SnapshotLoader;

import java.net.URLConnection;

/**
 * Five callback types share target and data with no tag, and each method casts them differently. An
 * instance must only be used through the interface it was built for, or a cast fails.
 */
public final class s_2
implements ListenerSet.Event,
ApsInitializationListener,
Supplier,
OnFailureListener,
nk.b_2 {
    public final Object target;
    public final Object data;

    public s_2(Object object, Object object2) {
        this.target = object;
        this.data = object2;
    }

    @Override
    public void a() {
        g2_2.a((g2_2)this.target, (ShowEvent)this.data);
    }

    @Override
    public Object get() {
        return ApiRequest.a((Throwable)this.target, (URLConnection)this.data);
    }

    @Override
    public void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        Metadata metadata = (Metadata)this.data;
        ((AnalyticsListener)object).A(eventTime, metadata);
    }

    @Override
    public void onFailure(Exception exception) {
        SnapshotLoader.Result result = (SnapshotLoader.Result)this.target;
        SnapshotLoader.Callback callback = (SnapshotLoader.Callback)this.data;
        // The result is marked failed and given its message before the callback runs, so the
        // callback sees the final state.
        result.success = false;
        // The message is the fixed prefix followed by whatever appendMessage adds for
        // this exception.
        result.message = TypedProcessor.appendMessage(exception, new StringBuilder("Failed to save snapshot: "));
        callback.onResult(result);
    }

    @Override
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        Aps.b((ApsInitConfig)this.target, (ApsInitializationListener)this.data, apsInitializationStatus);
    }
}
