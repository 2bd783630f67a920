/*
 * Carries two objects for two callbacks. accept() dispatches on kind with the ParseResult: 0 feeds
 * an Ad.Builder and list to AdParser.a, 1 feeds a Companion.Builder and list to CompanionParser.j,
 * and others feed two lists to InLineParser.m. a() passes the fields as k00.c_2 and int[] to k00.h
 * together with its own arguments.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.yandex.mobile.ads.impl.b62;
import com.yandex.mobile.ads.impl.k00;

import java.util.List;

public final class e implements k00.g_2.a_2, NonNullConsumer {

    public final Object d;
    public final Object c;
    public final int kind; // selects the call made by accept()

    /**
     * Sets kind 2 with creatives in c and companions in d, so accept() calls
     * InLineParser.m(creatives, companions, result).
     */
    public e(List creatives, List companions) {
        this.kind = 2;
        this.c = creatives;
        this.d = companions;
    }

    /**
     * Here the first argument goes to d and the second to c, the reverse of the two-list
     * constructor.
     */
    public e(int kind, Object first, Object second) {
        this.kind = kind;
        this.d = first;
        this.c = second;
    }

    @Override
    public final List a(int maxBannerWidthDip, b62 trackingElements, int[] maxBannerHeightDip) {
        return k00.h((k00.c_2) this.d, (int[])this.c, maxBannerWidthDip, trackingElements, maxBannerHeightDip);
    }

    @Override
    public final void accept(Object result) {
        switch(this.kind) {
            case 0:
                AdParser.a((Ad.Builder)this.d, (List)this.c, (ParseResult)result);
                break;
            case 1:
                CompanionParser.j((Companion.Builder)this.d, (List)this.c, (ParseResult)result);
                break;
            default:
                InLineParser.m((List)this.c, (List)this.d, (ParseResult)result);
        }

    }
}
