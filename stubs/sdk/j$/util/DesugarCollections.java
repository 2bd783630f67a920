// Stand-in for the desugared JDK library (j$.util): hands on to java.util.
package j$.util;

import java.util.Collections;
import java.util.Map;

public final class DesugarCollections {
    public static <K, V> Map<K, V> synchronizedMap(Map<K, V> map) {
        return Collections.synchronizedMap(map);
    }
}
