package mediacore;

/** A rating; the bundle key KEY_TYPE tells the kinds apart. */
public abstract class Rating implements Bundleable {
    public static final String KEY_TYPE = "type";
}
