package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.belvalix.iap.worker.IAPWorker;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import dispatch.Dispatcher;

import payloads.Payload;

import results.ResultSource;

import java.util.List;

/**
 * Five callback types share c and d. Only accept and invoke read b, and they give it different
 * meanings. onConsumeResponse and onShake ignore it, so casts there depend on the constructor use
 * alone.
 */
public final class x_2 implements ListenerSet.Event, ViewIndexingTrigger.OnShakeListener, ConsumeResponseListener, NonNullConsumer, ResultSource.Listener {
    public final int b;
    public final Object c;
    public final Object d;

    public x_2(int n, Object object, Object object2) {
        this.b = n;
        this.c = object;
        this.d = object2;
    }

    @Override
    public void accept(Object object) {
        switch (this.b) {
            // Only 3 selects the extension parser. Every other value, including 0, falls through
            // to LinearParser.
            case 3: {
                ExtensionParser.c((Extension.Builder)this.c, (List)this.d, (ParseResult)object);
                return;
            }
        }
        LinearParser.g((Linear.Builder)this.c, (List)this.d, (ParseResult)object);
    }

    @Override
    public void invoke(Object object) {
        switch (this.b) {
            default: {
                Dispatcher.Entry entry = (Dispatcher.Entry)this.c;
                Payload payload = (Payload)this.d;
                ((Dispatcher)object).dispatch(entry, payload);
                return;
            }
            // Only 0 breaks out to the analytics call. Any other value, including 3, goes to the
            // dispatcher branch.
            case 0: 
        }
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.c;
        PlaybackException playbackException = (PlaybackException)this.d;
        ((AnalyticsListener)object).C(eventTime, playbackException);
    }

    /**
     * c must be the IAPWorker and d the Purchase being consumed. The billing result and string are
     * forwarded unchanged.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String string) {
        ((IAPWorker)this.c).handleConsumeCallback((Purchase)this.d, billingResult, string);
    }

    /**
     * c must be FetchedAppSettings and d a String whenever this is used as a shake listener.
     */
    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings)this.c, (String)this.d);
    }
}
