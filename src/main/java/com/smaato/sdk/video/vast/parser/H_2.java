/*
 * Applies one of four actions to the received object, picked by kind. It reports a ParseError to
 * MediaFileParser.a, tells a VastElementPresenter.Listener its element rendered, or calls
 * trackLoaded() on a ViewabilityTracker. Any other kind passes a DiRegistry to
 * RichMediaLightModuleInterface.i.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class H_2 implements Consumer {

    public final int kind; // selects the call made by accept()

    public H_2(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must match the type the chosen branch casts to, otherwise a ClassCastException
     * is thrown.
     */
    @Override public final void accept(Object obj) {
        switch(kind) {
            case 0:
                MediaFileParser.a((ParseError) obj);
                break;
            case 1:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                break;
            case 2:
                ((ViewabilityTracker) obj).trackLoaded();
                break;
            default:
                RichMediaLightModuleInterface.i((DiRegistry) obj);
        }
    }
}
