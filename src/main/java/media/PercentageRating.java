/*
 * Percentage rating whose two constructors give the unrated and the rated form.
 */
package media;

/** A rating from 0 to 100 percent; percent is -1 when unrated. Rating type 1. */
public final class PercentageRating extends Rating {
    public static final String FIELD_PERCENT = "percent";
    public static final BundleConvertible.Creator CREATOR = new app.adapters.RuleHandler(0);

    public final float percent;

    public PercentageRating() {
        this.percent = -1.0f;
    }

    /**
     * Any float is kept as given; this constructor makes no range check.
     */
    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
