/*
 * Holds an overlap count and an ad view description, and builds the "covered by too many views"
 * text that VisibilityTracker reports only when get() is called.
 */
package ads.visibility;

import functions.Supplier;

public final class OverlapMessage implements Supplier {
    public final int overlapCount;
    public final String adViewDescription;
    public OverlapMessage(final int overlapCount, final String adViewDescription) {
        this.overlapCount = overlapCount;
        this.adViewDescription = adViewDescription;
    }

    @Override
    public final Object get() {
        return "Show wasn't tracked: ad view is covered by too many views (" +
                "overlapping views count - " + overlapCount + ", ad view - " + 
                adViewDescription + ")";
    }
}
