/*
 * Builds, on get(), the text for an ad view whose visible share falls short; with 0.4, 0.5 and "V"
 * it returns "Show wasn't tracked: ad view not completely visible (0.4 / 0.5) - V".
 */
package ads.visibility;

import functions.Supplier;

public final class VisibilityMessage implements Supplier {
    public final float visiblePercent;
    public final float requiredPercent;
    public final String adViewDescription;
    public VisibilityMessage(final float visiblePercent,
                      final float requiredPercent,
                      final String adViewDescription) {
        this.visiblePercent = visiblePercent;
        this.requiredPercent = requiredPercent;
        this.adViewDescription = adViewDescription;
    }

    @Override
    public final Object get() {
        return "Show wasn't tracked: ad view not completely visible (" +
                visiblePercent + " / " + requiredPercent + ") - " + 
                adViewDescription;
    }

}
