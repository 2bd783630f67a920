/*
 * Covers ToolUtils: parsing an HPROF heap dump into a graph and reading fields from it,
 * PluginFunction variants that work on heap objects, player creation, URL opening and NaN-checked
 * rounding. dump() writes a minimal dump by hand: a header with 4-byte identifiers, string
 * records, class-load records tying class ids to names, and one heap-dump record. That record
 * holds two class dumps, a Foo instance, a String instance and its char array, so each parsed
 * value can be traced to the bytes written.
 */
package prinolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.tencent.bugly.proguard.x5_2;
import exoplayback.ExoPlayerImpl;
import heap.ReferenceExclusions;
import hprof.HeapClass;
import hprof.HeapGraph;
import hprof.HeapObject;
import hprof.HeapRecord;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import mediaplayback.MediaPlayerImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import plugin.limit.PluginFunction;
import tagging.Tagged;

@RunWith(RobolectricTestRunner.class)
public class ToolUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A dump (4-byte ids) holding a fooClass instance 300 with count = 42 and name = "hi". */
    private File dump(String version, String fooClass) throws IOException {
        ByteArrayOutputStream heapBytes = new ByteArrayOutputStream();
        DataOutputStream heap = new DataOutputStream(heapBytes);
        heap.writeByte(0x05); // sticky class root
        heap.writeInt(100);
        classDump(heap, 200, 5, 2); // java.lang.String { Object value }
        classDump(heap, 100, 2, 10, 3, 2); // Foo { int count; Object name }
        // Instance dump of object 300: stack serial 0, class 100, 8 bytes of field data in
        // declared order, with count 42 followed by reference 400 for name.
        heap.writeByte(0x21);
        heap.writeInt(300);
        heap.writeInt(0);
        heap.writeInt(100);
        heap.writeInt(8);
        heap.writeInt(42);
        heap.writeInt(400);
        // Object 400 is a String (class 200) whose value field refers to the char array 500.
        heap.writeByte(0x21);
        heap.writeInt(400);
        heap.writeInt(0);
        heap.writeInt(200);
        heap.writeInt(4);
        heap.writeInt(500);
        heap.writeByte(0x23); // char[] "hi"
        heap.writeInt(500);
        heap.writeInt(0);
        heap.writeInt(2);
        heap.writeByte(5);
        heap.writeChars("hi");

        File file = tmp.newFile();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // The header is the version string, a zero terminator, identifier size 4 and a zero
            // timestamp; the tests vary the version to reach the rejected and slash-named cases.
            out.writeBytes(version);
            out.writeByte(0);
            out.writeInt(4);
            out.writeLong(0);
            String[] strings = {fooClass, "count", "name", "java.lang.String", "value"};
            // String ids 1 to 5 follow the array order, so id 1 is the class name passed in and
            // ids 2, 3 and 5 name the fields used in classDump.
            for (int id = 1; id <= strings.length; id++) {
                byte[] text = strings[id - 1].getBytes(StandardCharsets.UTF_8);
                record(out, 0x01, 4 + text.length);
                out.writeInt(id);
                out.write(text);
            }
            // Binds class 100 to string 1 and class 200 to string 4. Each body holds four ints, 16
            // bytes: serial, class id, stack serial and name id.
            for (int[] load : new int[][] {{100, 1}, {200, 4}}) {
                record(out, 0x02, 16);
                out.writeInt(0);
                out.writeInt(load[0]);
                out.writeInt(0);
                out.writeInt(load[1]);
            }
            // The heap records were buffered first because the record header needs their total
            // length.
            record(out, 0x1c, heapBytes.size());
            heapBytes.writeTo(out);
        }
        return file;
    }

    private static void record(DataOutputStream out, int tag, int length) throws IOException {
        out.writeByte(tag);
        out.writeInt(0);
        out.writeInt(length);
    }

    /** Class without superclass, constants or statics; fields are name id, type pairs. */
    private static void classDump(DataOutputStream heap, int id, int... fields) throws IOException {
        heap.writeByte(0x20);
        heap.writeInt(id);
        // Seven zero ints after the class id leave the stack serial, superclass, loader, signers,
        // protection domain and two reserved ids unset.
        for (int i = 0; i < 7; i++) heap.writeInt(0);
        heap.writeInt(8);
        heap.writeShort(0);
        heap.writeShort(0);
        heap.writeShort(fields.length / 2);
        for (int i = 0; i < fields.length; i += 2) {
            heap.writeInt(fields[i]);
            heap.writeByte(fields[i + 1]);
        }
    }

    private static HeapObject.Instance foo(x5_2 parsed) {
        assertEquals(Collections.singletonList(parsed.graph), parsed.file.getGraphs());
        return (HeapObject.Instance) parsed.graph.findObjectById(300);
    }

    @Test
    public void heapDumpFieldsAreRead() throws IOException {
        HeapObject.Instance foo = foo(ToolUtils.parseHprofFile(dump("JAVA PROFILE 1.0.3", "Foo")));
        assertEquals(42, ToolUtils.getIntField(foo, "count"));
        assertEquals("hi", ToolUtils.getStringField(foo, "Foo", "name"));
        assertEquals("java.lang.String", ToolUtils.getInstanceField(foo, "Foo", "name").instanceClassName());
        // A missing field and a null instance give -1 rather than throwing. A non-string field
        // gives an empty string, and a class-name mismatch gives null.
        assertEquals(-1, ToolUtils.getIntField(foo, "size"));
        assertEquals(-1, ToolUtils.getIntField(null, "count"));
        assertEquals("", ToolUtils.getStringField(foo, "Foo", "count"));
        assertNull(ToolUtils.getInstanceField(foo, "Bar", "name"));

        // A JVM dump names classes with slashes.
        HeapObject.Instance jvmFoo = foo(ToolUtils.parseHprofFile(dump("JAVA PROFILE 1.0.2", "com/x/Foo")));
        // The slashes in the 1.0.2 dump's class name come back as dots, and the dotted name is
        // what getStringField matches.
        assertEquals("com.x.Foo", jvmFoo.instanceClassName());
        assertEquals("hi", ToolUtils.getStringField(jvmFoo, "com.x.Foo", "name"));
    }

    @Test
    public void badDumpsAreRejected() throws IOException {
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class,
                () -> ToolUtils.parseHprofFile(tmp.newFile()));
        assertEquals("Hprof file is 0 byte length", empty.getMessage());
        assertThrows(IllegalArgumentException.class,
                () -> ToolUtils.parseHprofFile(dump("JAVA PROFILE 9", "Foo")));
    }

    @Test
    public void pluginFunctionsReadTheHeap() throws IOException {
        HeapGraph graph = ToolUtils.parseHprofFile(dump("JAVA PROFILE 1.0.3", "Foo")).graph;
        HeapObject foo = graph.findObjectById(300);
        ReferenceExclusions exclusions = new ReferenceExclusions(Arrays.asList(
                o -> false, o -> o.getObjectId() == 300));
        // With selector 1 the function reports true when any exclusion predicate accepts the
        // object. The second predicate matches id 300 only, and an empty list matches nothing.
        assertEquals(true, new PluginFunction(exclusions, 1).invoke(foo));
        assertEquals(false, new PluginFunction(exclusions, 1).invoke(graph.findObjectById(400)));
        assertEquals(false, new PluginFunction(new ReferenceExclusions(Collections.emptyList()), 1).invoke(foo));

        HeapClass fooClass = (HeapClass) graph.findObjectById(100);
        // Read after finding the class and before invoking; the record must carry this same
        // position.
        long classPosition = graph.current();
        // Selector 2 keeps the Tagged id 7 and replaces the value with a field record for class
        // 100 that has no heap class set.
        Tagged<?> tagged = (Tagged<?>) new PluginFunction(fooClass, 2).invoke(new Tagged<>(7, graph));
        assertEquals(7, tagged.getId());
        HeapRecord.FieldRecord record = (HeapRecord.FieldRecord) tagged.getValue();
        assertEquals(100, record.getHeapObject().getObjectId());
        assertEquals(classPosition, record.getPosition());
        assertNull(record.getHeapClass());
    }

    @Test
    public void playersUrlsAndRounding() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ToolUtils.createPlayer(app, "exo") instanceof ExoPlayerImpl);
        assertTrue(ToolUtils.createPlayer(app, null) instanceof MediaPlayerImpl);

        // Nothing handles the URL as is, so the decoded form is started.
        assertTrue(ToolUtils.openUrl(app, "https://example.test/a%20b"));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.test/a b", started.getDataString());
        // The flags are exactly FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an
        // activity from an application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertFalse(ToolUtils.openUrl(app, ""));

        // Halves round upward, so 2.5 gives 3 and -2.5 gives -2. Values outside the int range
        // saturate at its bounds instead of wrapping.
        assertEquals(3, ToolUtils.roundToInt(2.5));
        assertEquals(-2, ToolUtils.roundToInt(-2.5));
        assertEquals(Integer.MAX_VALUE, ToolUtils.roundToInt(3.0E9));
        assertEquals(Integer.MIN_VALUE, ToolUtils.roundToInt(-3.0E9));
        // NaN has no integer value, so both overloads and the long variant refuse it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ToolUtils.roundToInt(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> ToolUtils.roundToInt(Float.NaN));
        assertThrows(IllegalArgumentException.class, () -> ToolUtils.roundToLong(Double.NaN));
    }
}
