/*
 * Tests the value parsers and wrapSerializer. Each parser turns a string, or with coerce any
 * object, into its typed value, and returns null rather than throwing when the input does not fit.
 * Untyped reads always throw a DecodingException that names the parser, and wrapSerializer adds
 * exactly one WrappedSerializer layer.
 */
package app.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import codec.Serializer;
import org.junit.Test;
import serial.DecodingException;
import serialization.SerializerUtilsKtKt;
import wrappers.WrappedSerializer;

public class ParsersTest {
    @Test
    public void textBecomesTypedValuesOrNull() {
        assertEquals(12, new IntParser().readString("12"));
        // One past Integer.MAX_VALUE gives null rather than a wrapped-around value.
        assertNull(new IntParser().readString("2147483648"));
        assertEquals(1.5, new DoubleParser().readString("1.5"));
        assertNull(new DoubleParser().readString("abc"));
        assertEquals(1.5f, new FloatParser().readString("1.5"));
        assertNull(new FloatParser().readString("x"));
        // "TRUE" is accepted in any letter case, and any text other than true, such as "yes",
        // gives false rather than null.
        assertEquals(true, new BooleanParser().readString("TRUE"));
        assertEquals(false, new BooleanParser().readString("yes"));
        // A number is not coerced to a boolean.
        assertNull(new BooleanParser().coerce(1));
        // -2.9 becomes -2, truncation toward zero rather than rounding or flooring, either of
        // which would give -3.
        assertEquals(-2L, new LongParser().coerce(-2.9));
        assertEquals(-7L, new LongParser().coerce("-7"));
        assertNull(new LongParser().coerce("seven"));
    }

    @Test
    public void untypedReadsFail() {
        DecodingException e = assertThrows(DecodingException.class, () -> new IntParser().readInt());
        assertTrue(e.getMessage().contains("IntParser") && e.getMessage().endsWith("can't retrieve untyped values"));
    }

    @Test
    public void wrappingASerializerAddsOneLayer() {
        Serializer<String> plain = () -> () -> false;
        Serializer<String> wrapped = SerializerUtilsKtKt.wrapSerializer(plain);
        assertSame(plain, ((WrappedSerializer<String>) wrapped).getInner());
        // Wrapping an already wrapped serializer returns it unchanged, so repeated calls never
        // nest wrappers.
        assertSame(wrapped, SerializerUtilsKtKt.wrapSerializer(wrapped));
    }
}
