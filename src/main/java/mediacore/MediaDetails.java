/*
 * Abstract metadata base with a shared EMPTY instance built from a default builder.
 */
package mediacore;

/** A media item's descriptive metadata (title, artist, artwork, ...); media.MediaInfo holds it. */
public abstract class MediaDetails implements Bundleable {
    public static final MediaDetails EMPTY = new media.MediaInfo(new media.MediaInfo.Builder());
    /**
     * Each call makes a new parser and casts its result, so a result that is not Bundleable throws
     * ClassCastException.
     */
    public static final Bundleable.Creator CREATOR = bundle -> (Bundleable) new app.adapters.MediaInfoBundleParser(0).fromBundle(bundle);
}
