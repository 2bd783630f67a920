/*
 * Maps names to Key constants by exact, case-sensitive constant name; a name with no matching
 * constant gives UNSUPPORTED.
 */
package attrs;

public final class AttributeTable {
    public enum Key {
        UNSUPPORTED;

        /** The key of an attribute's local name, UNSUPPORTED when there is none. */
        public static Key fromName(String name) {
            try {
                // A null name makes valueOf throw NullPointerException, which the catch does not
                // cover.
                return valueOf(name);
            } catch (IllegalArgumentException e) {
                return UNSUPPORTED;
            }
        }
    }
}
