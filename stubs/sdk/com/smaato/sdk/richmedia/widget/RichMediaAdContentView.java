// Stand-in for the Smaato SDK (com.smaato.sdk.richmedia.widget): no rich media here; the view counts the events it gets.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.Whatever;

public class RichMediaAdContentView {
    public int events;

    public static void g(RichMediaAdContentView view, Whatever whatever) {
        view.events++;
    }
}
