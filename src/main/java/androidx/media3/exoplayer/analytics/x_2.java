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
 * Five callback types share target and data. Only accept and invoke read kind, and they give it different
 * meanings. onConsumeResponse and onShake ignore it, so casts there depend on the constructor use
 * alone.
 */
public final class x_2 implements ListenerSet.Event, ViewIndexingTrigger.OnShakeListener, ConsumeResponseListener, NonNullConsumer, ResultSource.Listener {
    public final int kind;
    public final Object target;
    public final Object data;

    public x_2(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            // Only 3 selects the extension parser. Every other value, including 0, falls through
            // to LinearParser.
            case 3: {
                ExtensionParser.c((Extension.Builder)this.target, (List)this.data, (ParseResult)object);
                return;
            }
        }
        LinearParser.g((Linear.Builder)this.target, (List)this.data, (ParseResult)object);
    }

    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            default: {
                Dispatcher.Entry entry = (Dispatcher.Entry)this.target;
                Payload payload = (Payload)this.data;
                ((Dispatcher)object).dispatch(entry, payload);
                return;
            }
            // Only 0 breaks out to the analytics call. Any other value, including 3, goes to the
            // dispatcher branch.
            case 0: 
        }
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.target;
        PlaybackException playbackException = (PlaybackException)this.data;
        ((AnalyticsListener)object).C(eventTime, playbackException);
    }

    /**
     * target must be the IAPWorker and data the Purchase being consumed. The billing result and string are
     * forwarded unchanged.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String string) {
        ((IAPWorker)this.target).handleConsumeCallback((Purchase)this.data, billingResult, string);
    }

    /**
     * target must be FetchedAppSettings and data a String whenever this is used as a shake listener.
     */
    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings)this.target, (String)this.data);
    }
}
