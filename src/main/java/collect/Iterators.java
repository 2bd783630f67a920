/*
 * Shares one empty iterator: hasNext is always false, so any number of callers can reuse it.
 */
package collect;

import java.util.Collections;
import java.util.Iterator;

public final class Iterators {
    public static final Iterator<?> SHARED = Collections.emptyIterator();
}
