// Stand-in for the Smaato SDK (com.smaato.sdk.richmedia.mraid.interactor): hands each MRAID value to the callback.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

public class MraidInteractor {
    public interface Callback {
        void accept(Object value);
    }

    public static void x(PlacementType placementType, Callback callback) {
        callback.accept(placementType);
    }

    public static void C(Rect rect, Callback callback) {
        callback.accept(rect);
    }

    public static void m(String url, Callback callback) {
        callback.accept(url);
    }
}
