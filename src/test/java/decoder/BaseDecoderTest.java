/*
 * Tests BaseDecoder's static helpers and how it reads through a Deserializer. parseIgniteVersion
 * turns a JSON payload into an IgniteVersion, and buildErrorArgs turns an exception into a flat
 * key/value array. Building a decoder stores its JSON in ValueStore.values under its tag. Reads
 * made through the decoder reach its own readLong, so a subclass override changes every path that
 * reads a long.
 */
package decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.codec.ValueCursor;
import descriptors.Descriptor;
import errors.ErrorInfo;
import ignite.IgniteVersion;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import serial.Deserializer;
import store.ValueStore;

@RunWith(RobolectricTestRunner.class)
public class BaseDecoderTest {
    /**
     * Builds a Descriptor with the given nullability whose element descriptor at every index is
     * itself, so any nested lookup stays valid.
     */
    private static Descriptor descriptor(boolean nullable) {
        return new Descriptor() {
            public boolean isNullable() { return nullable; }
            public Descriptor getElementDescriptor(int index) { return this; }
        };
    }

    @Test
    public void igniteVersionIsReadFromData() throws Exception {
        assertEquals(new IgniteVersion(true, "2.1"), BaseDecoder.parseIgniteVersion(new JSONObject(
                "{data:{igniteVersion:'2.1',features:[{type:'OTHER'},{type:'get_property'}]}}")));
        // With no "data" object, the result is false with an empty version.
        assertEquals(new IgniteVersion(false, ""), BaseDecoder.parseIgniteVersion(new JSONObject("{}")));
        // A feature that is no object fails the scan; the version read before stays.
        assertEquals(new IgniteVersion(false, "3"), BaseDecoder.parseIgniteVersion(new JSONObject(
                "{data:{igniteVersion:'3',features:[{type:'GET_PROPERTY'},5]}}")));
    }

    @Test
    public void errorArgsAlternateKeysAndValues() {
        Object[] args = BaseDecoder.buildErrorArgs(new IllegalStateException("broken"), new ErrorInfo(7));
        // The four key/value pairs are name, message, stack trace and code. With a null ErrorInfo
        // the code pair is left out, giving 6 entries, and an exception with no message leaves
        // that value null.
        assertEquals(8, args.length);
        assertEquals("exception_name", args[0]);
        assertEquals("IllegalStateException", args[1]);
        assertEquals("broken", args[3]);
        assertEquals("stack_trace", args[4]);
        assertTrue(((String) args[5]).contains("broken"));
        assertEquals(7, args[7]);
        Object[] noCode = BaseDecoder.buildErrorArgs(new RuntimeException(), null);
        assertEquals(6, noCode.length);
        assertNull(noCode[3]);
    }

    @Test
    public void decoderReadsThroughItsDeserializer() {
        BaseDecoder decoder = new BaseDecoder("tag", "{\"a\":1}") {
            @Override
            public long readLong() {
                return 5L;
            }
        };
        // The constructor stores the JSON string under the tag. An empty tag stores nothing.
        assertEquals("{\"a\":1}", ValueStore.values.get("tag"));
        new BaseDecoder("", "ignored") {};
        assertFalse(ValueStore.values.containsKey(""));

        Deserializer twice = new Deserializer() {
            public Descriptor getDescriptor() { return descriptor(false); }
            public Object deserialize(ValueCursor cursor) { return cursor.readLong() * 2; }
        };
        // readObject hands the decoder to the deserializer as its cursor. The cursor's readLong is
        // the override returning 5, so the result is 5 × 2 = 10.
        assertEquals(10L, decoder.readObject(descriptor(false), 0, twice, null));
        // The descriptor-and-index form also ends at the overridden readLong, even for a nullable
        // descriptor.
        assertEquals(5L, decoder.readLong(descriptor(true), 3));
        assertSame(decoder, decoder.readCursor(descriptor(false), 1));
        assertSame(decoder, decoder.reader(descriptor(false)).getDecoder());
    }
}
