package cache;

/** The metadata kept with a cached item. */
public interface CacheMetadata {
}
