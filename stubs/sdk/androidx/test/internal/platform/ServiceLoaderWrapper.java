// Stand-in for AndroidX Test's service loader (androidx.test.internal.platform): b makes the default service.
package androidx.test.internal.platform;

public final class ServiceLoaderWrapper {
    public interface Factory<T> {
        T b();
    }
}
