// Stand-in for Yandex DivKit's image placeholder provider (com.yandex.div.core).
package com.yandex.div.core;

import android.graphics.drawable.Drawable;

public interface Div2ImageStubProvider {
    Drawable getImageStubDrawable(int color);
}
