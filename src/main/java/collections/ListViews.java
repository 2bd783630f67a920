/*
 * Wraps a list in a read-only AbstractList that calls the function on every get, with no caching.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

import transforms.ErrorSink;

public final class ListViews {
    /** A view of the list that maps each element when it is read. */
    public static <A, B> List<B> transform(List<A> list, ErrorSink<? super A, ? extends B> function) {
        return new AbstractList<B>() {
            @Override
            public B get(int index) {
                // Reading one index twice calls the function twice, and changes to the source list
                // show through.
                return function.apply(list.get(index));
            }

            @Override
            public int size() {
                // The size always follows the source list.
                return list.size();
            }
        };
    }
}
