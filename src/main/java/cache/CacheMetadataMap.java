/*
 * A mutable map, one per instance; HashMap stores the byte arrays by reference.
 */
package cache;

import java.util.HashMap;
import java.util.Map;

/** Cache metadata as named byte values. */
public class CacheMetadataMap implements CacheMetadata {
    public final Map<String, byte[]> values = new HashMap<>();
}
