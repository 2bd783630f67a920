// Stand-in for AndroidX Media3's extractors factory (androidx.media3.extractor), under the shrunk
// names called: e is the file-type order, a the extension constructor supplier's method.
package androidx.media3.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DefaultExtractorsFactory {
    public static final int[] e = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<? extends Extractor> a() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException;
        }
    }
}
