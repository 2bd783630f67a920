/*
 * A zero-length array has no elements to change, so one instance can be shared.
 */
package frozen;

public final class FrozenCollection {
    /** The shared empty array of frozen collections. */
    public static final Object[] MARKER = new Object[0];
}
