// Stand-in for Yandex DivKit's view (com.yandex.div.core.view2).
package com.yandex.div.core.view2;

import java.util.ArrayList;
import java.util.List;

public class Div2View {
    public final List<Object> handledActions = new ArrayList<>();

    public void handleActions(List<?> actions) {
        handledActions.addAll(actions);
    }
}
