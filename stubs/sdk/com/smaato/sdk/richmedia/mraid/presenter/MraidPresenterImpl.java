// Stand-in for the Smaato SDK (com.smaato.sdk.richmedia.mraid.presenter): no MRAID here; the presenter records which of its callbacks ran.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.ArrayList;
import java.util.List;

public class MraidPresenterImpl {
    public final List<String> calls = new ArrayList<>();
    public RichMediaAdContentView contentView;

    public static void h(MraidPresenterImpl presenter, Whatever whatever) {
        presenter.calls.add("h");
    }

    public static void e(MraidPresenterImpl presenter, Whatever whatever) {
        presenter.calls.add("e");
    }

    public static void l(MraidPresenterImpl presenter, Whatever whatever) {
        presenter.calls.add("l");
    }

    public static void i(MraidPresenterImpl presenter, RichMediaAdContentView view) {
        presenter.contentView = view;
    }

    public static void g(Whatever whatever, Consumer consumer) {
        consumer.accept(whatever);
    }
}
