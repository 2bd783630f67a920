/*
 * Fixed-size list over the array that toArray returns; AbstractList makes add, set and remove by
 * index throw UnsupportedOperationException.
 */
package lists;

import java.util.AbstractList;
import java.util.List;

/** A list that cannot be changed. */
public class ReadOnlyList<E> extends AbstractList<E> {
    private final Object[] items;

    public ReadOnlyList(List<? extends E> items) {
        this.items = items.toArray();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException.
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
