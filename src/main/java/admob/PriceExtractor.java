/*
 * extract steps through the path by reflection, calling field once for each name; field looks that
 * name up on the object's class, then on each superclass.
 */
package admob;

import io.bidmachine.protobuf.Waterfall;
import java.lang.reflect.Field;

/** Follows a chain of field names from an object; gives the price found at its end, if any. */
public final class PriceExtractor {
    public static Waterfall.Result.EstimatedPrice extract(String[] path, Object from) {
        Object current = from;
        for (String name : path) {
            // A null partway ends the walk with null, and an empty path checks from itself.
            if (current == null) return null;
            current = field(current, name);
        }
        return current instanceof Waterfall.Result.EstimatedPrice ? (Waterfall.Result.EstimatedPrice) current : null;
    }

    private static Object field(Object owner, String name) {
        // When a subclass and a superclass declare the same name, the subclass's field wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
