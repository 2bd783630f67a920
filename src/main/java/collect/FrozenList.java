package collect;

import java.util.AbstractList;
import java.util.Collection;

/** A list that cannot change after it is made. */
public final class FrozenList<E> extends AbstractList<E> {
    private final Object[] items;

    public FrozenList(Collection<? extends E> items) {
        this.items = items.toArray();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
