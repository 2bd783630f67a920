/*
 * Holds one shared empty iterator and a builder that gathers items into a ReadOnlyList.
 */
package lists;

import java.util.ArrayList;

public final class FixedList {
    public static final Iter EMPTY_ITERATOR = new Iter();

    /** An iterator over no items. */
    public static final class Iter {
    }

    /** Collects items, then makes a ReadOnlyList of them. */
    public static final class Builder<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public ReadOnlyList<E> build() {
            // ArrayList.toArray copies, so later adds to the builder leave an already built list
            // unchanged.
            return new ReadOnlyList<>(items);
        }
    }
}
