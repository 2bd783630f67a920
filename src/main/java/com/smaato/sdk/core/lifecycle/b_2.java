/*
 * Turns one stored target and a kind number into a Consumer. When accept is called, it switches on
 * kind: kinds 0 to 2 hand the target and the argument to a static helper, kinds 3 and 4 set a
 * value on a VAST model builder, and any other value reports an Exception against an ArrayList
 * target. The target type must match the kind, or the cast throws ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.ArrayList;

public final class b_2 implements Consumer {
    public final int kind;
    public final Object b;

    public b_2(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityLifecycle.b((ActivityLifecycle) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                NativeAdViewModel.h((NativeAdViewModel) this.b, (AdResponse) obj);
                return;
            case 2:
                MraidPresenterImpl.h((MraidPresenterImpl) this.b, (Whatever) obj);
                return;
            // The argument is cast to Boolean, so a null argument reaches the setter unchanged
            // instead of failing here.
            case 3:
                ((Ad.Builder) this.b).setConditionalAd((Boolean) obj);
                return;
            case 4:
                ((Companion.Builder) this.b).setCompanionClickThrough((String) obj);
                return;
            // Reached for every kind other than 0 to 4, so an unexpected kind is treated as an
            // error report for the ArrayList target.
            default:
                ViewableImpressionParser.d((ArrayList) this.b, (Exception) obj);
                return;
        }
    }
}
