// Stand-in for the Yandex DivKit tab pager layout (com.yandex.div.internal.widget.tabs).
package com.yandex.div.internal.widget.tabs;

public final class ViewPagerFixedSizeLayout {
    /**
     * Empty here; DivKit's declares the height measuring calls.
     */
    public interface HeightCalculator {
    }
}
