// Stand-in for Yandex DivKit's tab height calculator (com.yandex.div.internal.widget.tabs): keeps what it measures with.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

/**
 * Only stores its arguments; unlike DivKit's, it never measures the tallest tab.
 */
public class MaxCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    public final ViewGroup view;
    public final HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn;
    public final HeightCalculatorFactory.GetTabCountFn tabCountGetter;

    public MaxCardHeightCalculator(ViewGroup view, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn,
                                   HeightCalculatorFactory.GetTabCountFn tabCountGetter) {
        this.view = view;
        this.measureTabHeightFn = measureTabHeightFn;
        this.tabCountGetter = tabCountGetter;
    }
}
