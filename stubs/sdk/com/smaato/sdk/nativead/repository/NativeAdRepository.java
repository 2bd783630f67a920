// Stand-in for the Smaato SDK (com.smaato.sdk.nativead.repository): t shows a loaded image.
package com.smaato.sdk.nativead.repository;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class NativeAdRepository {
    public static void t(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
