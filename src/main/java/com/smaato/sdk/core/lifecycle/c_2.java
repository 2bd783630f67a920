/*
 * Consumer whose behaviour is fixed at construction by a kind number and a target object. accept
 * forwards the target and the argument to one of five static helpers. The target can be a
 * lifecycle, a Consumer, an AtomicReference, a presenter or a List, depending on kind, and a
 * mismatch throws ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements Consumer {
    public final int kind;
    public final Object b;

    public c_2(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AndroidXLifecycle.b((AndroidXLifecycle) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                SmaatoSdkRepository.k((Consumer) this.b, (Throwable) obj);
                return;
            // The AtomicReference is the state shared with whoever built this consumer, and it is
            // passed along with the incoming String.
            case 2:
                SmaatoSdkInAppBidding.a((AtomicReference) this.b, (String) obj);
                return;
            case 3:
                MraidPresenterImpl.e((MraidPresenterImpl) this.b, (Whatever) obj);
                return;
            // Any kind other than 0 to 3 expects a List target and an Exception argument.
            default:
                CompanionParser.c((List) this.b, (Exception) obj);
                return;
        }
    }
}
