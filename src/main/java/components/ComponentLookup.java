/*
 * Finds every registered component of one type and returns them as a set.
 */
package components;

public interface ComponentLookup {
    <T> java.util.Set<T> getAll(Class<T> type);
}
