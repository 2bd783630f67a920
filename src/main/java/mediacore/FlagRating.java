/*
 * Flag rating stored as two booleans; value counts only while rated is true.
 */
package mediacore;

/** A yes/no rating such as a heart; unrated until a value is given. Rating type 0. */
public final class FlagRating extends Rating {
    public static final String KEY_RATED = "rated";
    public static final String KEY_VALUE = "value";
    public static final Bundleable.Creator CREATOR = new app.adapters.AdTrackingHelper(0);

    public final boolean rated;
    public final boolean value;

    /**
     * Unrated form: value is false here but carries no meaning.
     */
    public FlagRating() {
        this.rated = false;
        this.value = false;
    }

    /**
     * Any argument marks the rating as rated, false included.
     */
    public FlagRating(boolean value) {
        this.rated = true;
        this.value = value;
    }
}
