/*
 * Accessibility click action for an image span that keeps a view, binding context, text view and
 * link list; performing it passes only the link list to the view's handleActions.
 */
package app.ui.spans;

import android.widget.TextView;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.spannable.ImageSpan;

import java.util.List;

public final class SpanClickAction implements ImageSpan.OnAccessibilityClickAction {

    public final Div2View div;
    public final BindingContext bindingContext;
    public final TextView textView;
    public final List links;

    public SpanClickAction(
        Div2View div,
        BindingContext bindingContext,
        TextView textView,
        List links
    ) {
      this.div = div;
      this.bindingContext = bindingContext;
      this.textView = textView;
      this.links = links;
    }

    @Override
    public void perform() {
        // The list is the same one given to the constructor, so later changes to it are seen here.
        div.handleActions(links);
    }

}
