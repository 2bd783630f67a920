/*
 * Star rating with a fixed maximum; the one-argument constructor gives the unrated form.
 */
package media;

/** A rating of 0 to maxStars stars; starRating is -1 when unrated. Rating type 2. */
public final class StarRating extends Rating {
    public static final String KEY_MAX_STARS = "maxStars";
    public static final String KEY_STAR_RATING = "starRating";
    public static final BundleConvertible.Creator CREATOR = new app.adapters.CaptionToBundle(0);

    public final int maxStars;
    public final float starRating;

    /**
     * Delegates with the unrated marker as the star value.
     */
    public StarRating(int maxStars) {
        this(maxStars, -1.0f);
    }

    /**
     * Neither value is range-checked, so a starRating above maxStars is kept as given.
     */
    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
