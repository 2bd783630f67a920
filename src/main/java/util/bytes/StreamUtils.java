/*
 * Reads an InputStream to its end into one byte array. readAllBytes fills a queue of growing
 * chunks while counting the bytes read, then hands the queue and count to concatChunks, which
 * joins them into an array of exactly that length.
 */
package util.bytes;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public final class StreamUtils {
    static {
        new OutputStream() {
            @Override
            public void write(int b) {
                // no-op
            }

            @Override
            public void write(byte[] b) {
                Objects.requireNonNull(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                Objects.requireNonNull(b);
                Preconditions.checkPositionIndexes(off, off + len, b.length);
            }

            @Override
            public String toString() {
                return "ByteStreams.nullOutputStream()";
            }
        };
    }

    /**
     * Removes chunks as it copies; totalLength must not exceed their summed lengths, or remove()
     * throws NoSuchElementException.
     */
    public static byte[] concatChunks(ArrayDeque<byte[]> chunks,
                               int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        var result = chunks.remove();
        if (result.length == totalLength) {
            return result;
        }
        int remaining = totalLength - result.length;
        // Example: chunks of 128 and 512 bytes with totalLength 300 copy all 128 bytes first, then
        // 172 bytes of the second at offset 128; a totalLength of 0 gives an empty array here.
        result = Arrays.copyOf(result, totalLength);
        while (remaining > 0) {
            var chunk = chunks.remove();
            int howMany = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, howMany);
            remaining = remaining - howMany;
        }
        return result;
    }
    private static final int MAX_LENGTH = Integer.MAX_VALUE - 8;
    private static final int TEMP_BUFFER_SIZE = 8192;

    public static byte[] readAllBytes(InputStream in) throws IOException {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);
        int size = 0;
        int bufferSize = Math.min(TEMP_BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));
        while (size < MAX_LENGTH) {
            int howManyRead = Math.min(bufferSize, MAX_LENGTH - size);
            var bytes = new byte[howManyRead];
            chunks.add(bytes);
            int totalRead = 0;
            // read may return fewer bytes than asked, so each chunk is filled fully before the
            // next one is made.
            while (totalRead < bytes.length) {
                int currentRead = in.read(bytes, totalRead, bytes.length - totalRead);
                if (currentRead == -1) {
                    return concatChunks(chunks, size);
                }
                totalRead = totalRead + currentRead;
                size = size + currentRead;
            }
            // Starting at 128, since highestOneBit(0) is 0, chunks grow to 512, 2048 and 8192
            // (times 4 below 4096), then double; saturatedCast keeps the product within int.
            bufferSize = Ints.saturatedCast((long) bufferSize * (bufferSize < TEMP_BUFFER_SIZE / 2 ? 4 : 2));
        }
        // One extra read tells a stream of exactly MAX_LENGTH bytes from a longer one, which
        // throws.
        var nextByte = in.read();
        if (nextByte == -1) {
            return concatChunks(chunks, MAX_LENGTH);
        }

        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

}
