// Stand-in for the Yandex DivKit tab height calculator that follows the page in view
// (com.yandex.div.internal.widget.tabs).
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public final class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    public final ViewGroup view;

    /**
     * Drops measure and count; DivKit measures tabs with them.
     */
    public DynamicCardHeightCalculator(ViewGroup view, HeightCalculatorFactory.MeasureTabHeightFn measure, HeightCalculatorFactory.GetTabCountFn count) {
        this.view = view;
    }
}
