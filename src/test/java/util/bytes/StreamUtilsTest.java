/*
 * Checks that StreamUtils.readAllBytes returns a stream's bytes unchanged, and that
 * StreamUtils.concatChunks fails when its deque holds fewer bytes than asked for. An empty deque,
 * though, must give an empty array.
 */
package util.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.Random;
import org.junit.Test;

public class StreamUtilsTest {
    @Test
    public void readsWholeStreams() throws Exception {
        for (int size : new int[] {0, 128, 300, 20000}) {
            byte[] data = new byte[size];
            // Seeding with the size makes every run draw the same bytes, and size 0 covers the
            // empty stream.
            new Random(size).nextBytes(data);
            assertArrayEquals(data, StreamUtils.readAllBytes(new ByteArrayInputStream(data)));
        }
    }

    @Test
    public void missingChunksFail() {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>();
        chunks.add(new byte[] {1, 2});
        assertThrows(NoSuchElementException.class, () -> StreamUtils.concatChunks(chunks, 5));
        assertEquals(0, StreamUtils.concatChunks(new ArrayDeque<>(), 9).length);
    }
}
