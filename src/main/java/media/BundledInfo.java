/*
 * Three ints and a byte array, held as final fields.
 */
package media;

/** Three int fields and a byte payload, kept in a Bundle under KEY_FIRST .. KEY_BYTES. */
public final class BundledInfo implements BundleConvertible {
    /**
     * Keys are the base-36 text of 0 to 3, so simply "0" to "3".
     */
    public static final String KEY_FIRST = Integer.toString(0, 36);
    public static final String KEY_SECOND = Integer.toString(1, 36);
    public static final String KEY_THIRD = Integer.toString(2, 36);
    public static final String KEY_BYTES = Integer.toString(3, 36);

    public final int first;
    public final int second;
    public final int third;
    public final byte[] bytes;

    public BundledInfo(int first, int second, int third, byte[] bytes) {
        this.first = first;
        this.second = second;
        this.third = third;
        // The array is kept, not copied, so later changes by the caller show here.
        this.bytes = bytes;
    }
}
