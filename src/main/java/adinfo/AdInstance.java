/*
 * Keeps the ad info in a final field, set once; it may be null.
 */
package adinfo;

/** A loaded ad and what is known about it. */
public class AdInstance {
    public final Object info;

    public AdInstance(Object info) {
        this.info = info;
    }
}
