// Stand-in for the Smaato SDK (com.smaato.sdk.nativead.view): the renderer keeps the content view it shows.
package com.smaato.sdk.nativead.view;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class NativeAdRendererImpl {
    public RichMediaAdContentView contentView;

    public static void a(NativeAdRendererImpl renderer, RichMediaAdContentView view) {
        renderer.contentView = view;
    }
}
