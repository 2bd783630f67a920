/*
 * Consumer that picks its action from a kind number stored with a target object. Kinds 0 to 2
 * forward to static helpers in lifecycle, MRAID and VAST parsing code, and every other kind sets a
 * Boolean flag on a Wrapper.Builder target.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.AdParser;

import java.util.ArrayList;

public final class d_2 implements Consumer {
    public final int kind;
    public final Object b;

    public d_2(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AndroidXLifecycle.f((AndroidXLifecycle) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                MraidPresenterImpl.l((MraidPresenterImpl) this.b, (Whatever) obj);
                return;
            case 2:
                AdParser.d((ArrayList) this.b, (Exception) obj);
                return;
            // Every kind other than 0, 1 and 2 comes here, including 3 and any negative value.
            default:
                ((Wrapper.Builder) this.b).setFollowAdditionalWrappers((Boolean) obj);
                return;
        }
    }
}
