/*
 * Declares a function that reads a version string from a source of type T.
 */
package versions;

public final class LibraryVersions {
    public interface Extractor<T> {
        String extract(T source);
    }
}
