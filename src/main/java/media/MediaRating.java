/*
 * Abstract bundle-storable rating base whose CREATOR hands each bundle to a new parse task and
 * casts the result.
 */
package media;

/** A rating held in media metadata; CREATOR rebuilds it from its bundle. */
public abstract class MediaRating implements BundleStorable {
    public static final BundleStorable.Creator CREATOR = bundle -> (BundleStorable) new app.adapters.CreativeParseTask(0).fromBundle(bundle);
}
