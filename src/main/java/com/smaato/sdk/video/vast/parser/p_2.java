/*
 * Stores two objects for two callbacks. accept() dispatches on kind with the ParseResult: 0 sends
 * two lists to CompanionParser.f, and other kinds send an InLine.Builder and list to
 * InLineParser.h. invalidCTAUrl() passes the same fields as a ViewControllerVast and an
 * InterstitialActionBehaviour to ViewControllerVast.f.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class p_2 implements InvalidCTAUrlListener, NonNullConsumer {

    public final Object d;
    public final Object c;
    public final int kind; // selects the call made by accept()

    /**
     * Fixes kind 1 with the builder in d and the companions in c, matching the casts in the
     * default branch.
     */
    public p_2(InLine.Builder builder, List companions) {
        this.kind = 1;
        this.d = builder;
        this.c = companions;
    }

    /**
     * first goes to c and second to d, so for kind 0 CompanionParser.f receives first before
     * second.
     */
    public p_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void accept(Object result) {
        switch(this.kind) {
            case 0:
                CompanionParser.f((List) this.c, (List) this.d, (ParseResult) result);
                break;
            default:
                InLineParser.h((InLine.Builder) this.d, (List) this.c, (ParseResult) result);
        }

    }

    @Override
    public void invalidCTAUrl() {
        ViewControllerVast.f((ViewControllerVast)this.c, (InterstitialActionBehaviour)this.d);
    }
}
