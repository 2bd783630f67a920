/*
 * One class serves five callbacks using a kind and two opaque objects. Only invoke reads kind. The
 * consent-failure, atom-config and accept callbacks ignore it and cast target and data to their
 * own types, so every instance must hold objects that fit the callback it is registered for. Kind
 * 0 drives AnalyticsListener P; any other kind routes to wy.j with the incoming listener cast to
 * ed.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Application;

import androidx.media3.common.util.ListenerSet;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.yandex.mobile.ads.impl.ed;
import com.yandex.mobile.ads.impl.gw0;
import com.yandex.mobile.ads.impl.vr0;
import com.yandex.mobile.ads.impl.wy;

import java.util.List;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

/**
 * Shared callback implementation; {@code kind} selects the behaviour of {@link #invoke(Object)}.
 */
public final class MultiPurposeAdapter implements ListenerSet.Event, ConsentInformation.OnConsentInfoUpdateFailureListener, NonNullConsumer, vr0.a_2, SDKConfigAPiClient.AtomConfigListener {
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * General constructor: the caller picks kind and supplies matching objects.
     */
    public MultiPurposeAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 passes data as a String to P. Every other kind treats target as ed.a_2 and data
        // as gw0.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).P((AnalyticsListener.EventTime) this.target, (String) this.data);
                break;
            default:
                wy.j((ed.a_2) this.target, (gw0) this.data, (ed) obj);
                break;
        }
    }

    @Override
    public final void onAtomValueFetched(Boolean isAtomEnabled) {
        // Forwards the fetched flag, together with the stored Application and initialisation
        // listener, to HyBid.a.
        HyBid.a((Application) this.target, (HyBid.InitialisationListener) this.data, isAtomEnabled);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // Forwards the form error, together with the stored pair, to the consent helper's h.
        com.applovin.impl.privacy.cmp.a_2.h((com.applovin.impl.privacy.cmp.a_2) this.target,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.data, formError);
    }

    @Override
    public final void accept(Object obj) {
        // Hands both stored lists and the parse result to IconClicksParser.d.
        IconClicksParser.d((List) this.target, (List) this.data, (ParseResult) obj);
    }

    /**
     * Fixes kind to 0 for the P path. The two longs are not kept.
     */
    public MultiPurposeAdapter(AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
        this.kind = 0;
        this.target = eventTime;
        this.data = str;
    }
}
