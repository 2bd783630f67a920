/*
 * Groups several unrelated one-argument callbacks into a single Consumer class. The constructor
 * stores a target object and a kind number, and accept switches on kind to choose how the target
 * and the incoming argument are combined. Kinds 0 to 2, and every unmatched value, pass both to a
 * static helper; kinds 3 to 5 call a setter on a builder target. Callers must pair each kind with
 * the matching target type, or the casts in accept throw ClassCastException.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.AdParametersParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.ArrayList;
import java.util.List;

public final class a_2 implements Consumer {
    public final int kind;
    public final Object b;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public a_2(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityLifecycle.d((ActivityLifecycle) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                NativeAdRendererImpl.a((NativeAdRendererImpl) this.b, (RichMediaAdContentView) obj);
                return;
            case 2:
                AdParametersParser.a((ArrayList) this.b, (Exception) obj);
                return;
            case 3:
                ((Companion.Builder) this.b).setExpandedWidth((Float) obj);
                return;
            case 4:
                ((InLine.Builder) this.b).setAdTitle((String) obj);
                return;
            case 5:
                ((MediaFile.Builder) this.b).setApiFramework((String) obj);
                return;
            // Every kind above 5, and every negative kind, lands here and expects a List target
            // and an Exception argument.
            default:
                ViewableImpressionParser.e((List) this.b, (Exception) obj);
                return;
        }
    }
}
