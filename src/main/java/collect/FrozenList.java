/*
 * Copies a collection's elements into an array once, when the list is built, and answers every
 * read from that array through AbstractList. AbstractList's add, set and remove throw
 * UnsupportedOperationException. Builder gathers items in an ArrayList, and each build takes a new
 * snapshot of them.
 */
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/** A list that cannot change after it is made. */
public final class FrozenList<E> extends AbstractList<E> {
    /**
     * Holds no items and, like every FrozenList, cannot be added to, so one instance serves all
     * callers.
     */
    public static final FrozenList<Object> EMPTY = new FrozenList<>(Collections.emptyList());

    private final Object[] items;

    public FrozenList(Collection<? extends E> items) {
        // The list keeps no link to the source, so later changes to the source collection do not
        // show; a null collection throws NullPointerException.
        this.items = items.toArray();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        // The cast holds because items is filled only from a Collection of E; an index outside 0
        // to size - 1 throws ArrayIndexOutOfBoundsException.
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
        return new FrozenList<>(items);
    }

    public static final class Builder<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        /**
         * Each build copies the items as they are now, so adding after a build leaves lists that
         * were already built unchanged.
         */
        public FrozenList<E> build() {
            return new FrozenList<>(items);
        }
    }
}
