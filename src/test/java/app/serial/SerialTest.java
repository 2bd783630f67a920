/*
 * Tests AnnotatedClass, which is equal, hashes and prints according to the class it wraps, and
 * TypeResolverCache, whose typeCache starts null and is rebuilt when an instance is read back
 * through Java serialization.
 */
package app.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class SerialTest {
    @Test
    public void annotatedClassesAreEqualByWrappedClass() {
        AnnotatedClass a = new AnnotatedClass(String.class);
        assertEquals(a, new AnnotatedClass(String.class));
        assertEquals(a.hashCode(), new AnnotatedClass(String.class).hashCode());
        assertNotEquals(a, new AnnotatedClass(Integer.class));
        // The exact toString text, including its spelling, is pinned.
        assertEquals("[AnnotedClass java.lang.String]", a.toString());
        // A new instance starts with no properties.
        assertEquals(0, a.properties.size());
        // Only checks that construction does not throw.
        new BasicTypeRegistry();
    }

    @Test
    public void resolverCacheIsRebuiltAfterDeserialisation() throws Exception {
        TypeResolverCache cache = new TypeResolverCache();
        // The cache field is not filled at construction.
        assertNull(cache.typeCache);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(cache);
        }
        TypeResolverCache copy = (TypeResolverCache) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The copy has a cache even though the original's was null when written, so
        // deserialization itself builds it.
        assertNotNull(copy.typeCache);
    }
}
