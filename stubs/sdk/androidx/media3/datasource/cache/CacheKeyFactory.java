// Stand-in for AndroidX Media3's cache key factory (androidx.media3.datasource.cache).
package androidx.media3.datasource.cache;

public interface CacheKeyFactory {
}
