/*
 * Covers three small helpers: a predicate accepting entries with a non-null key, a predicate
 * accepting any non-null string, a supplier that creates a new single-thread executor on every
 * get(), and a supplier of random session ids. The predicates accept Object, so wrong input shows
 * up as a cast or null failure rather than as false.
 */
package androidx.media3.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.analytics.RandomBase64Supplier;

import executors.ExtendedExecutorService;

import java.util.AbstractMap.SimpleEntry;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DataSourceHelpersTest {
    @Test
    public void predicatesKeepNonNullValues() {
        NonNullEntryKeyPredicate keys = new NonNullEntryKeyPredicate();
        // Only the key is checked: a null value still passes, while a null entry throws instead of
        // returning false.
        assertTrue(keys.apply(new SimpleEntry<>("k", null)));
        assertFalse(keys.apply(new SimpleEntry<>(null, "v")));
        assertThrows(NullPointerException.class, () -> keys.apply(null));
        NonNullStringPredicate strings = new NonNullStringPredicate();
        assertTrue(strings.apply(""));
        assertFalse(strings.apply(null));
        // An Integer is cast to String and throws rather than being rejected with false.
        assertThrows(ClassCastException.class, () -> strings.apply(1));
    }

    @Test
    public void eachSuppliedExecutorRunsOnItsOwnThread() throws Exception {
        SingleThreadExecutorSupplier supplier = new SingleThreadExecutorSupplier();
        ExtendedExecutorService first = (ExtendedExecutorService) supplier.get();
        ExtendedExecutorService second = (ExtendedExecutorService) supplier.get();
        assertNotSame(first, second);
        // Each task returns the thread running it, which shows each executor has its own worker,
        // distinct from the test thread.
        Thread one = first.submit(Thread::currentThread).get();
        Thread two = second.submit(Thread::currentThread).get();
        assertNotSame(one, two);
        assertNotSame(Thread.currentThread(), one);
        first.shutdown();
        second.shutdown();
        assertTrue(first.awaitTermination(1, TimeUnit.SECONDS));
    }

    @Test
    public void sessionIdsAreSixteenUrlSafeCharacters() {
        RandomBase64Supplier ids = new RandomBase64Supplier();
        String id = (String) ids.get();
        assertEquals(16, id.length());
        // Sixteen characters drawn only from the URL-safe Base64 alphabet, without padding. A
        // second call must give a different id.
        assertTrue(id.matches("[A-Za-z0-9_-]{16}"));
        assertFalse(id.equals(ids.get()));
    }
}
