/*
 * Connects the media rating base to this package's Bundleable contract and reuses the same type
 * key.
 */
package mediacore;

/** A rating; the bundle key KEY_TYPE (the media rating type key) tells the kinds apart. */
public abstract class Rating extends media.MediaRating implements Bundleable {
    public static final String KEY_TYPE = media.Rating.KEY_RATING_TYPE;
}
