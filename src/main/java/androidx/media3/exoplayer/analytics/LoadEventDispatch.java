/*
 * A listener event whose kind records which constructor built it. Kind 0 carries an EventTime,
 * load data and an IOException to the analytics G callback. Kind 1 carries three objects for wy.D,
 * and in that case the listener passed to invoke must be an ed. The two constructors set fields of
 * different types, so invoke's switch must stay in step with them.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.gw0;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;
import com.yandex.mobile.ads.impl.zr0;

import java.io.IOException;

/**
 * Shared event implementation; {@code kind} tells which constructor filled the fields.
 */
public final class LoadEventDispatch implements ListenerSet.Event, vr0.a_2 {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;

    /**
     * Kind 0 constructor. The LoadEventInfo and the boolean are not kept; only the event time,
     * media data and exception reach G.
     */
    public LoadEventDispatch(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.kind = 0;
        this.target = eventTime;
        this.data = mediaLoadData;
        this.extra = iOException;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // These casts only hold for an instance built by the kind 0 constructor.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                MediaLoadData mediaLoadData = (MediaLoadData) this.data;
                IOException e = (IOException) this.extra;
                ((AnalyticsListener) obj).G(eventTime, mediaLoadData, e);
                break;
            default:
                // Any kind other than 0 is treated as the kind 1 layout, and the incoming listener
                // is cast to ed.
                wy.D((ed.a_2) this.target, (zr0) this.data, (gw0) this.extra, (ed) obj);
                break;
        }
    }

    /**
     * Kind 1 constructor. The stored objects are later handed to wy.D in the same order.
     */
    public LoadEventDispatch(ed.a_2 value, zr0 zr0Var, gw0 gw0Var) {
        this.kind = 1;
        this.target = value;
        this.data = zr0Var;
        this.extra = gw0Var;
    }
}
