/*
 * Reads only a list's first item; a null first item and an empty list both give null, so callers
 * cannot tell the two apart.
 */
package collect;

import java.util.List;

public final class ListAccess {
    /** The list's first item, or null when it is empty. */
    public static Object extract(List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
