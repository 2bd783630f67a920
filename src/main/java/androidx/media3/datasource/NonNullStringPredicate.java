/*
 * Filter that accepts non-null values; a non-String argument fails the cast.
 */
package androidx.media3.datasource;

import functions.ObjectFilter;

public final class NonNullStringPredicate implements ObjectFilter {
    @Override
    public final boolean apply(Object obj) {
        return ((String) obj) != null;
    }
}
