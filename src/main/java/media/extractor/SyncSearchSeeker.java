/*
 * Seeker that finds frames by a 16-bit sync code and reads each frame's sample number from its
 * header. searchForTimestamp scans twice from the input's read position, first for one frame and
 * then for the next. It compares both sample numbers with the target and tells the base
 * SearchSeeker whether to stop, search later or search earlier. Scanning moves only the peek
 * position, rewinding each time with resetPeekPosition followed by an advance relative to
 * getPosition. One header result object is reused by every parse, and its sampleNumber holds the
 * last matched header.
 */
package media.extractor;

import seeker.FrameHeaderReader;
import seeker.SearchSeeker;
import seeker.SeekableInput;
import seeker.StreamMetadata;

import util.ParsableBytes;

import java.io.IOException;

public final class SyncSearchSeeker extends SearchSeeker {

    /**
     * Finds frames by their 16-bit sync code and reads the sample number from each valid frame
     * header.
     */
    public static final class SyncScanner implements SearchSeeker.TimestampLocator {
        /**
         * Supplies minFrameSize for the skip between the two scans and totalSamples for the
         * end-of-input result, and is passed to the header parser.
         */
        public final StreamMetadata track;
        /**
         * Compared with the two candidate bytes read big-endian, and also passed to the header
         * parser.
         */
        public final int syncCode;
        /**
         * Filled by readFrameHeader; scanForSync reads its sampleNumber right after a match.
         */
        public final FrameHeaderReader.Result headerReader;

        public SyncScanner(StreamMetadata track, int syncCode) {
            this.track = track;
            this.syncCode = syncCode;
            this.headerReader = new FrameHeaderReader.Result();
        }

        // Moves the peek position to the next frame with a valid header and returns its sample number,
        // or the total sample count once the end of the input is reached.
        public final long scanForSync(SeekableInput input) throws IOException {
            // Scanning stops 6 bytes before the end; from there the end-of-stream result is used.
            while (input.getPeekPosition() < input.getLength() - 6) {
                // Absolute offset of this candidate byte, used to return to it after peeking past
                // it.
                long peekPosition = input.getPeekPosition();
                byte[] syncBytes = new byte[2];
                // The loop bound leaves more than 6 bytes after this position for the two-byte
                // read.
                input.peekFully(syncBytes, 0, 2);
                // Sync code is read big-endian: bytes 0xAB then 0xCD form 0xABCD.
                if (((syncBytes[0] & 255) << 8 | syncBytes[1] & 255) != this.syncCode) {
                    // Rewind to the candidate start so the step below moves only one byte past it.
                    input.resetPeekPosition();
                    // Example: with read position 100 and candidate 130, reset puts peek at 100,
                    // advancing by 30 returns it to 130, and the step at the loop end moves it to
                    // 131.
                    input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                } else {
                    // Room for the two sync bytes already read plus up to 14 header bytes.
                    ParsableBytes buffer = new ParsableBytes(16);
                    System.arraycopy(syncBytes, 0, buffer.data, 0, 2);
                    int peeked = 0;
                    // Peek up to 14 more bytes, 16 in all; a short read at end of input leaves a
                    // smaller limit for the header parser.
                    while (peeked < 14) {
                        // Writes into buffer.data at offset 2 + peeked and returns the count read,
                        // or -1 at end of input; partial reads repeat until 14 bytes are in.
                        int read = input.peek(2 + peeked, 14 - peeked, buffer.data);
                        if (read == -1) {
                            break;
                        }
                        peeked += read;
                    }
                    // Example: if input ends after 5 more bytes, the limit is 7 and the parser
                    // sees only those 7 bytes.
                    buffer.setLimit(2 + peeked);
                    // Rewound before parsing so a matched frame leaves the peek position at its
                    // first byte.
                    input.resetPeekPosition();
                    input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                    // On success the outer loop ends with headerReader.sampleNumber set by this
                    // parse; on failure control falls through to the one-byte step below.
                    if (FrameHeaderReader.readFrameHeader(buffer, this.track, this.syncCode, this.headerReader)) {
                        break;
                    }
                }
                // No valid header at this byte; try the next one.
                input.advancePeekPosition(1);
            }
            // Still inside the bound means the loop ended on a header match.
            if (input.getPeekPosition() < input.getLength() - 6) {
                // The caller reads getPeekPosition next to get this frame's offset.
                return this.headerReader.sampleNumber;
            }
            // No frame found: move peek to the end and report the total sample count.
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            // Example: with length 1000 and peek at 996, peek advances by 4 to 1000 and
            // totalSamples is returned.
            return this.track.totalSamples;
        }

        /**
         * Nothing is cleared here; the only state kept between searches is the header result,
         * which every match overwrites.
         */
        @Override // seeker.SearchSeeker.TimestampLocator
        public final void onSeekFinished() {
        }

        @Override // seeker.SearchSeeker.TimestampLocator
        public final SearchSeeker.SearchResult searchForTimestamp(SeekableInput input, long targetTimestamp) throws IOException {
            // Start of the searched range; a search-earlier result points back to this position.
            long position = input.getPosition();
            long firstSample = scanForSync(input);
            // The first frame's offset, or the input length if no frame was found.
            long firstFramePosition = input.getPeekPosition();
            // Skip at least one minimal frame so the second scan finds the next frame rather than
            // the same one.
            input.advancePeekPosition(Math.max(6, this.track.minFrameSize));
            // The skip is max(6, minFrameSize) bytes: a minFrameSize of 4 still skips 6, and a
            // minFrameSize of 20 skips 20.
            long nextSample = scanForSync(input);
            // The input length if there is no second frame. Example with target 500: samples 480
            // and 520 stop at the first frame, 400 and 450 go on later from the second, and 600
            // and 640 search earlier from the read position.
            long nextFramePosition = input.getPeekPosition();
            // Target between the two frames ends the search at the first frame; both frames at or
            // below target search later from the second; otherwise search earlier from the
            // starting position.
            return firstSample <= targetTimestamp && nextSample > targetTimestamp ? new SearchSeeker.SearchResult(0, -9223372036854775807L, firstFramePosition) : nextSample <= targetTimestamp ? new SearchSeeker.SearchResult(-2, nextSample, nextFramePosition) : new SearchSeeker.SearchResult(-1, firstSample, position);
        }
    }

    /**
     * Passes every bound to SearchSeeker unchanged; the given locator judges each probe.
     */
    public SyncSearchSeeker(SearchSeeker.TimeConverter converter, SearchSeeker.TimestampLocator locator, long durationUs, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int minSearchRange) {
        super(converter, locator, durationUs, floorTime, ceilingTime, floorPosition, ceilingPosition, minSearchRange);
    }
}
