/*
 * Filter that accepts map entries with a non-null key; a non-entry argument fails the cast.
 */
package androidx.media3.datasource;

import functions.ObjectFilter;

import java.util.Map;

public final class NonNullEntryKeyPredicate implements ObjectFilter {
    @Override
    public final boolean apply(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
