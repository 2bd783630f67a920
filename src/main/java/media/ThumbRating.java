/*
 * Thumb rating kept as two flags; thumbsUp means something only while rated is true.
 */
package media;

/** A thumbs up or down rating; unrated until a value is given. Rating type 3. */
public final class ThumbRating extends Rating {
    public static final String KEY_HAS_VALUE = "rated";
    public static final String KEY_VALUE = "thumbsUp";
    public static final BundleConvertible.Creator CREATOR = new app.adapters.SwitchAdapter(0);

    public final boolean rated;
    public final boolean thumbsUp;

    /**
     * Unrated form: thumbsUp is false here but carries no meaning.
     */
    public ThumbRating() {
        this.rated = false;
        this.thumbsUp = false;
    }

    /**
     * Any argument marks the rating as rated, false (thumbs down) included.
     */
    public ThumbRating(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }
}
