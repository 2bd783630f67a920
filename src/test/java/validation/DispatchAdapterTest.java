/*
 * Pins down how a DispatchAdapter's behaviour follows the int given to its constructor: which
 * values isValid accepts and how apply maps a TimedEntry's time. It also checks which target each
 * callback method forwards to. One adapter built with 0 answers onCompleted, execute, test, a and
 * invoke alike. The static helpers failWithValue and putEntries, and ChildValidator's handling of
 * null, are checked on their own.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.internal.instrument.InstrumentManager;
import com.smaato.sdk.core.remoteconfig.publisher.Param;
import io.bidmachine.AdProcessCallback;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import timing.TimedEntry;

public class DispatchAdapterTest {
    @Test
    public void validatorsFollowTheirType() {
        assertTrue(new DispatchAdapter(17).isValid((Object) 0L));
        assertFalse(new DispatchAdapter(3).isValid((Object) 0L));
        assertTrue(new DispatchAdapter(18).isValid((Object) 1.0));
        assertFalse(new DispatchAdapter(19).isValid((Object) 1.5));
        // Type 18 casts its argument to Double, so a Long throws ClassCastException rather than
        // giving false.
        assertThrows(ClassCastException.class, () -> new DispatchAdapter(18).isValid((Object) 1L));
        assertFalse(new DispatchAdapter(0).isValid(Collections.emptyList()));
        assertTrue(new DispatchAdapter(0).isValid(Collections.singletonList(1)));
    }

    @Test
    public void unsetTimeBecomesZero() {
        DispatchAdapter adapter = new DispatchAdapter(2);
        // The value -9223372036854775807 comes back as 0, while an ordinary negative such as -5
        // passes through unchanged.
        assertEquals(0L, adapter.apply(new TimedEntry(-9223372036854775807L)));
        assertEquals(-5L, adapter.apply(new TimedEntry(-5L)));
    }

    @Test
    public void callbacksForwardToTheirTargets() {
        DispatchAdapter adapter = new DispatchAdapter(0);
        adapter.onCompleted(true);
        assertTrue(InstrumentManager.enabled);
        List<String> calls = new ArrayList<>();
        adapter.execute(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdProcessCallback.class},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null));
        assertEquals(Collections.singletonList("processLoadSuccess"), calls);
        Param param = new Param();
        assertFalse(adapter.test(param));
        param.value = "1";
        assertTrue(adapter.test(param));
        assertEquals("x", adapter.a(" x "));
        assertThrows(ClassCastException.class, () -> adapter.invoke("not a listener"));
    }

    @Test
    public void helpers() {
        AssertionError e = assertThrows(AssertionError.class, () -> DispatchAdapter.failWithValue("t=", 5, null));
        // String concatenation writes the null argument as the text null, giving t=5null.
        assertEquals("t=5null", e.getMessage());
        HashMap<Object, Object> map = new HashMap<>();
        DispatchAdapter.putEntries(map, "k", 1, 2, "k");
        // The map ends with the single entry k=2, so the repeated key makes no second entry.
        assertEquals(Collections.singletonMap("k", 2), map);
        assertThrows(NullPointerException.class, () -> ChildValidator.validateChild(null, null));
    }
}
