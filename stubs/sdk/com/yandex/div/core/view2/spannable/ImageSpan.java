// Stand-in for Yandex DivKit's image span (com.yandex.div.core.view2.spannable): its accessibility click action.
package com.yandex.div.core.view2.spannable;

public class ImageSpan {
    public interface OnAccessibilityClickAction {
        void perform();
    }
}
