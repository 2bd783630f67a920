// Stand-in for the Yandex DivKit tab height calculator factory (com.yandex.div.internal.widget.tabs).
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
    ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup view, MeasureTabHeightFn measureTabHeightFn, GetTabCountFn tabsCountGetter);

    /**
     * Empty here; DivKit's measures a tab.
     */
    interface MeasureTabHeightFn {
    }

    interface GetTabCountFn {
    }
}
