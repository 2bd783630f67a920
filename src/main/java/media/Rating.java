/*
 * Abstract rating subtype that adds only the shared type key name.
 */
package media;

/** A user or critic rating; the bundle key KEY_RATING_TYPE tells the kinds apart. */
public abstract class Rating extends MediaRating {
    public static final String KEY_RATING_TYPE = "ratingType";
}
