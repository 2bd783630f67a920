/*
 * Both rules ignore their arguments: canShowTooltip always returns true, and
 * getTooltipShownCallback always returns null in place of a callback.
 */
package tooltips;

import android.view.View;

import com.yandex.div.core.DivTooltipRestrictor;
import com.yandex.div.core.view2.Div2View;

import divmodel.TooltipModel;

/** The default rules of a tooltip restrictor: every tooltip may show, and no one hears it shown. */
public final class TooltipRules {
    public static boolean canShowTooltip(Div2View div2View, View view, TooltipModel tooltip, boolean multiple) {
        return true;
    }

    public static DivTooltipRestrictor.DivTooltipShownCallback getTooltipShownCallback(DivTooltipRestrictor restrictor) {
        return null;
    }
}
