// Stand-in for Guava's preconditions under their shrunk name (U1.j).
package U1;

public final class j {
    /** Checks that start..end is a range inside an array of the given size. */
    public static void h(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") outside size " + size);
        }
    }
}
