/*
 * Declares a reflective constructor source that may throw the usual reflection exceptions. The raw
 * Constructor type leaves callers to cast the instances it creates.
 */
package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor supplyConstructor() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException;
        }
    }
}
