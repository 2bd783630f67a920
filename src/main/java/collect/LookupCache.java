/*
 * Passing true to the constructor puts the LinkedHashMap in access order, so get and put move an
 * entry to the end and the eldest entry is the least recently used.
 */
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxEntries entries, dropping the least recently used.
 */
public class LookupCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxEntries;

    public LookupCache(int maxEntries) {
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // This is checked after each insert. With maxEntries 2, putting a third key evicts the
        // eldest and leaves size 2.
        return size() > maxEntries;
    }
}
