/*
 * Declares a provider of MediaExtractor constructors obtained through reflection. Its checked
 * exceptions cover failed class lookup, access, missing methods and invocation, and callers must
 * handle them.
 */
package extractors;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorRegistry {
    public static final class Loader {
        /** Gives the constructor of an optional extractor, or null when it is not offered. */
        public interface ConstructorProvider {
            Constructor<? extends MediaExtractor> getConstructor() throws ClassNotFoundException,
                    IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
