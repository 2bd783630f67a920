/*
 * Pairs a target with a boolean for two callbacks. As a listener event it passes target as an
 * EventTime, together with the flag, to j. As an advertising-id listener it passes target as a
 * UserDataManager, the flag and the returned id and flag to UserDataManager.a. Target must match
 * whichever callback is used.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import net.pubnative.lite.sdk.UserDataManager;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class EventTimeFlagEvent implements ListenerSet.Event, HyBidAdvertisingId.Listener {
    public final Object target;
    public final boolean flag;

    public EventTimeFlagEvent(Object obj, boolean z) {
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
        UserDataManager.a((UserDataManager) this.target, this.flag, str, bool);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).j((AnalyticsListener.EventTime) this.target, this.flag);
    }
}
