// Stand-in for DivKit's tooltip restrictor (com.yandex.div.core): whether a tooltip may show, and who hears it shown.
package com.yandex.div.core;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import divmodel.TooltipModel;

public interface DivTooltipRestrictor {
    boolean canShowTooltip(Div2View div2View, View view, TooltipModel tooltip, boolean multiple);

    DivTooltipShownCallback getTooltipShownCallback();

    interface DivTooltipShownCallback {
    }
}
