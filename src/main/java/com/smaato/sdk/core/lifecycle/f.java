/*
 * Consumer dispatching on a kind number stored with a target object. Kinds 0 to 3 hand the target
 * and the argument to static helpers for lifecycle, interstitial notifications, MRAID presentation
 * and video module registration. Kinds 4 and 5 set strings on VAST builders, and any other kind
 * reports an Exception for a wrapper parse list. A target that does not match its kind fails with
 * ClassCastException when accept runs, not when the object is built.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;

public final class f implements Consumer {
    public final int kind;
    public final Object b;

    public f(Object obj, int kind) {
        this.kind = kind;
        this.b = obj;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AndroidXLifecycle.e((AndroidXLifecycle) this.b, (Lifecycle.Observer) obj);
                return;
            case 1:
                EventListenerNotifications.l((EventListenerNotifications) this.b, (EventListener) obj);
                return;
            case 2:
                MraidPresenterImpl.i((MraidPresenterImpl) this.b, (RichMediaAdContentView) obj);
                return;
            case 3:
                // The target is the video module itself, and the argument is the DI registry it is
                // handed.
                VideoModuleInterface.g((VideoModuleInterface) this.b, (DiRegistry) obj);
                return;
            case 4:
                ((Companion.Builder) this.b).setAltText((String) obj);
                return;
            case 5:
                ((StaticResource.Builder) this.b).setUri((String) obj);
                return;
            default:
                // Every kind above 5, and every negative kind, expects an ArrayList target and an
                // Exception argument.
                WrapperParser.c((ArrayList) this.b, (Exception) obj);
                return;
        }
    }
}
