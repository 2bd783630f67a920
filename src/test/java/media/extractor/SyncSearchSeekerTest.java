/*
 * Checks SyncSearchSeeker.SyncScanner, which scans forward from the peek position for headers
 * carrying a given sync word. It checks each header against a StreamMetadata and its trailing
 * checksum, then maps an accepted frame to a sample number. Input is an in-memory SeekableInput
 * whose peek position moves on its own, and frame() builds headers byte by byte, so each test
 * controls exactly which bytes the scanner sees.
 */
package media.extractor;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import org.junit.Test;
import seeker.SearchSeeker;
import seeker.SeekableInput;
import seeker.StreamMetadata;

public class SyncSearchSeekerTest {
    /** 44.1 kHz, stereo, 16 bit, fixed blocks of 4096 samples, 10 frames. */
    private static final StreamMetadata STREAM = new StreamMetadata(44100, 2, 16, 4096, 16, 40960);

    /**
     * Keeps the read position apart from the peek position, which is what every search consumes;
     * tests set both directly.
     */
    private static final class Input implements SeekableInput {
        final byte[] data;
        long position;
        long peek;

        Input(byte[] data) { this.data = data; }

        public long getPosition() { return position; }
        public long getPeekPosition() { return peek; }
        public long getLength() { return data.length; }

        public int peek(int offset, int length, byte[] target) {
            if (peek >= data.length) return -1;
            int n = (int) Math.min(length, data.length - peek);
            System.arraycopy(data, (int) peek, target, offset, n);
            peek += n;
            return n;
        }

        public void peekFully(byte[] target, int offset, int length) throws EOFException {
            if (peek + length > data.length) throw new EOFException();
            peek(offset, length, target);
        }

        public void resetPeekPosition() { peek = position; }
        public void advancePeekPosition(int length) { peek += length; }
    }

    private static byte[] frame(int sync, int blockSizeKey, int sampleRateKey, int... rest) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(sync >> 8);
        out.write(sync & 0xFF);
        // The third byte packs blockSizeKey into the high nibble and sampleRateKey into the low
        // nibble; the fourth byte is the same for every frame.
        out.write(blockSizeKey << 4 | sampleRateKey);
        out.write(1 << 4 | 4 << 1);
        for (int b : rest) out.write(b);
        byte[] header = out.toByteArray();
        // Bitwise CRC-8 over every header byte before it, with polynomial 0x07, initial value 0,
        // most significant bit first. For a lone byte 0x01 it gives 0x07.
        int crc = 0;
        for (byte b : header) {
            crc ^= b & 0xFF;
            for (int j = 0; j < 8; j++) crc = (crc & 0x80) != 0 ? (crc << 1 ^ 7) & 0xFF : crc << 1 & 0xFF;
        }
        out.write(crc);
        return out.toByteArray();
    }

    /** Frames 0..9 every 100 bytes, 4096 samples each, so frame k starts at sample 4096 * k. */
    private static Input stream() {
        byte[] data = new byte[1000];
        for (int k = 0; k < 10; k++) {
            byte[] f = frame(0xFFF8, 12, 9, k);
            System.arraycopy(f, 0, data, k * 100, f.length);
        }
        return new Input(data);
    }

    @Test
    public void searchFindsTheFrameHoldingTheTarget() throws Exception {
        SyncSearchSeeker.SyncScanner scanner = new SyncSearchSeeker.SyncScanner(STREAM, 0xFFF8);
        Input input = stream();
        // The search starts mid-stream at 250. The next header is frame 3 at 300, covering samples
        // 12288 to 16383, so a target of 12298 is found there.
        input.position = input.peek = 250;
        SearchSeeker.SearchResult found = scanner.searchForTimestamp(input, 3 * 4096 + 10);
        assertEquals(0, found.type);
        assertEquals(300, found.position);

        // Each search advances the peek position, so it is rewound to 250 before the next one.
        input.resetPeekPosition();
        // Target 32768 lies past frame 3, so the result points later, with the next frame's start
        // sample 16384 and offset 400 as the new lower bound.
        SearchSeeker.SearchResult later = scanner.searchForTimestamp(input, 8 * 4096);
        assertEquals(-2, later.type);
        assertEquals(4 * 4096, later.timestamp);
        assertEquals(400, later.position);

        input.resetPeekPosition();
        // Target 100 lies before frame 3's first sample, so the result points earlier and carries
        // the starting position 250.
        SearchSeeker.SearchResult earlier = scanner.searchForTimestamp(input, 100);
        assertEquals(-1, earlier.type);
        assertEquals(250, earlier.position);
    }

    @Test
    public void headersThatDoNotFitTheStreamAreSkipped() throws Exception {
        byte[] data = new byte[300];
        byte[] mono = frame(0xFFF8, 12, 9, 1);
        // Clearing the fourth byte makes this header disagree with STREAM, and bumping the last
        // byte below breaks the checksum. Only the header at 100 is accepted, and the peek
        // position is left at its start.
        mono[3] = 0;
        System.arraycopy(mono, 0, data, 0, mono.length);
        byte[] badCrc = frame(0xFFF8, 12, 9, 2);
        badCrc[badCrc.length - 1]++;
        System.arraycopy(badCrc, 0, data, 50, badCrc.length);
        byte[] good = frame(0xFFF8, 12, 9, 3);
        System.arraycopy(good, 0, data, 100, good.length);
        Input input = new Input(data);
        assertEquals(3 * 4096, new SyncSearchSeeker.SyncScanner(STREAM, 0xFFF8).scanForSync(input));
        assertEquals(100, input.peek);

        // Fifty zero bytes hold no sync, so the scan reports the stream's total sample count,
        // 40960.
        assertEquals(STREAM.totalSamples, new SyncSearchSeeker.SyncScanner(STREAM, 0xFFF8).scanForSync(new Input(new byte[50])));
    }

    @Test
    public void aFullSixteenByteHeaderIsRead() throws Exception {
        // Variable block size: a 7-byte coded sample number, a 2-byte block size, a 2-byte rate.
        byte[] header = frame(0xFFF9, 7, 13, 0xFE, 0x80, 0x80, 0x80, 0x80, 0x81, 0x85, 0x0F, 0xFF, 0xAC, 0x44);
        assertEquals(16, header.length);
        byte[] data = new byte[40];
        System.arraycopy(header, 0, data, 3, header.length);
        // The header sits at offset 3, so leading bytes must be skipped and all sixteen bytes
        // read, checksum last, before it is accepted.
        assertEquals(69, new SyncSearchSeeker.SyncScanner(STREAM, 0xFFF9).scanForSync(new Input(data)));
    }
}
