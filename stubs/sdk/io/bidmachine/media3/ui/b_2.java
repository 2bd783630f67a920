// Stand-in for BidMachine's Media3 UI time bar (io.bidmachine.media3.ui.b_2): H hides the scrubber, G is its size.
package io.bidmachine.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b_2 extends View {
    public final Rect b = new Rect();
    public final ValueAnimator F = new ValueAnimator();
    public boolean H;
    public float G = 1.0F;

    public b_2(Context context) {
        super(context);
    }
}
