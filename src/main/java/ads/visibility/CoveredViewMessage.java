/*
 * Defers building a log text. The constructor only stores the two percentages, the ad view's
 * description and the covering child, and get joins them each time it is called.
 */
package ads.visibility;

import android.view.View;

import functions.Supplier;

public final class CoveredViewMessage implements Supplier {
    public final float uncoveredPercentage;
    public final float minVisiblePercent;
    public final String adViewDescription;
    public final View child;

    public CoveredViewMessage(float uncoveredPercentage, float minVisiblePercent, String adViewDescription, View child) {
        this.uncoveredPercentage = uncoveredPercentage;
        this.minVisiblePercent = minVisiblePercent;
        this.adViewDescription = adViewDescription;
        this.child = child;
    }

    @Override
    public Object get() {
        // Floats use Java's default text, so 42.5 and 50.0 print as "42.5 / 50.0"; a null child
        // prints "null".
        return "Show wasn't tracked: ad view is covered by another view (" + uncoveredPercentage + " / "
                + minVisiblePercent + ", ad view - " + adViewDescription + ", covering view - " + child + ")";
    }
}
