// Stand-in for Guava's immutable list (V1, shrunk).
package V1;

import java.util.ArrayList;

/**
 * Mutable here as a plain ArrayList, whereas Guava's ImmutableList rejects changes.
 */
public class M_2<E> extends ArrayList<E> {
}
