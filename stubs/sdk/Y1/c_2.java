// Stand-in for Guava's int helpers under their shrunk name (Y1.c_2).
package Y1;

public final class c_2 {
    /** The int nearest to the value. */
    public static int t0(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
