/*
 * Adapts one stored target to several callback interfaces, each method casting target to the type
 * its interface needs. An instance therefore works only through the interface that matches the
 * object it was built with. Any other call throws ClassCastException.
 */
package galdarel;

import androidx.arch.core.util.Function;

import functions.Supplier;

import callbacks.ConsumerUtils;
import callbacks.ErrorAwareConsumer;

import com.applovin.impl.f5_2;

import io.bidmachine.NetworkAdUnit;

import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

import text.Strings;

import ads.visibility.VisibilityTracker;

public final class CallbackWrapper implements ErrorAwareConsumer, Function, OnDatabaseResetListener, Supplier {
    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Passes the target and argument to com.applovin.impl.sdk.ad.b_2.I and returns its result.
        return com.applovin.impl.sdk.ad.b_2.I((com.applovin.impl.sdk.ad.g_2) this.target, (f5_2) obj);
    }

    @Override // callbacks.ErrorAwareConsumer
    public void onError(Throwable throwable) {}

    @Override // callbacks.ErrorAwareConsumer
    public void onValue(Object obj) {
        // The Boolean is cast but ignored; every value just refreshes the tracker.
        VisibilityTracker tracker = (VisibilityTracker) this.target;
        Boolean result = (Boolean) obj;
        tracker.refresh();
    }

    @Override // callbacks.ErrorAwareConsumer
    public void execute(Object obj) {
        // Hands the value to ConsumerUtils.dispatchSafely with this wrapper as the consumer.
        ConsumerUtils.dispatchSafely(this, obj);
    }

    @Override // app.adapters.UtilityFunction
    public Object get() {
        return Strings.concat("unReserveGAMAd (networkAdUnitId - ", ((NetworkAdUnit) this.target).getId(), ")");
    }

    @Override // net.pubnative.lite.sdk.db.OnDatabaseResetListener
    public void onDatabaseReset() {
        ((SessionImpressionPrefs) this.target).nukePrefs();
    }
}
