/*
 * Checks one FLAC frame header at the current read position against StreamMetadata and, when it
 * fits, stores the frame's first sample number in Result. readFrameHeader reads the sync code and
 * the key bits, checks channels and bit depth, decodes the coded number with readUtf8Number, and
 * then reads the optional block size and rate fields with readOrMinus. A final CRC-8 over every
 * header byte read must equal the next byte. Any mismatch or short data returns false instead of
 * throwing, and the position stays where reading stopped.
 */
package seeker;

import util.ParsableBytes;

/** Checks a FLAC frame header against the stream and reads the frame's first sample number. */
public final class FrameHeaderReader {
    public static final class Result {
        public long sampleNumber;
    }

    /**
     * Indexed by the 4-bit rate key. Index 0 is never read because key 0 skips the check, and keys
     * 12 to 14 take the rate from the header instead.
     */
    private static final int[] SAMPLE_RATES = {-1, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    /**
     * Indexed by the 3-bit depth key. The -1 entries match no stream depth, so those keys are
     * refused; key 7 falls past the end and fails the length check.
     */
    private static final int[] BITS_PER_SAMPLE = {-1, 8, 12, -1, 16, 20, 24};

    /** Reads the header at data's position; false when it does not fit the stream or its limit. */
    public static boolean readFrameHeader(ParsableBytes data, StreamMetadata stream, int syncCode, Result result) {
        int start = data.position;
        // The two 16-bit words below need 4 bytes.
        if (data.bytesLeft() < 4) return false;
        int code = data.readUnsignedShort();
        int bits = data.readUnsignedShort();
        // The comparison comes after both reads, so a mismatch has still advanced 4 bytes.
        if (code != syncCode) return false;
        // The top 4 bits of bits hold the block-size key, followed by 4 rate bits, 4 channel bits,
        // 3 depth bits and a final bit that must be 0. For example, 0x6918 gives block key 6, rate
        // key 9, channel key 1 and depth key 4.
        int blockSizeKey = bits >> 12;
        int sampleRateKey = bits >> 8 & 0xF;
        int channelKey = bits >> 4 & 0xF;
        int bitsPerSampleKey = bits >> 1 & 7;
        // Keys 0 to 7 give the channel count minus one, keys 8 to 10 require exactly 2 channels,
        // and keys 11 and up fail.
        boolean channelsOk = channelKey <= 7 ? channelKey == stream.channels - 1 : channelKey <= 10 && stream.channels == 2;
        // Depth key 0 skips the depth check; a set lowest bit fails the header.
        if (!channelsOk || (bitsPerSampleKey != 0 && (bitsPerSampleKey >= BITS_PER_SAMPLE.length || BITS_PER_SAMPLE[bitsPerSampleKey] != stream.bitsPerSample)) || (bits & 1) == 1) {
            return false;
        }
        long number = readUtf8Number(data);
        // A negative value is readUtf8Number's failure result.
        if (number < 0) return false;
        // An odd sync code means the coded number already counts samples; an even one counts
        // frames, scaled by the maximum block size, so frame 10 with 4096 gives sample 40960.
        result.sampleNumber = (syncCode & 1) == 1 ? number : number * stream.maxBlockSizeSamples;
        // Key 1 gives 192. Keys 2 to 5 double from 576 up to 4608, keys 6 and 7 read an 8- or
        // 16-bit value plus one, and keys 8 to 15 double from 256 up to 32768.
        int blockSize = blockSizeKey == 1 ? 192 : blockSizeKey <= 5 ? 576 << (blockSizeKey - 2)
                : blockSizeKey == 6 ? readOrMinus(data, 1) + 1 : blockSizeKey == 7 ? readOrMinus(data, 2) + 1 : 256 << (blockSizeKey - 8);
        // Key 0 is refused whatever the shift above produced; a short read gives a negative size,
        // and a frame larger than the stream's maximum block size is refused too.
        if (blockSizeKey == 0 || blockSize <= 0 || blockSize > stream.maxBlockSizeSamples) return false;
        if (sampleRateKey != 0) {
            // Keys 12 to 14 read the rate from the header in thousands, units or tens; key 15
            // gives -1 and fails.
            int rate = sampleRateKey <= 11 ? SAMPLE_RATES[sampleRateKey] : sampleRateKey == 12 ? readOrMinus(data, 1) * 1000
                    : sampleRateKey == 13 ? readOrMinus(data, 2) : sampleRateKey == 14 ? readOrMinus(data, 2) * 10 : -1;
            if (rate != stream.sampleRate) return false;
        }
        // One byte must remain for the CRC after all optional fields.
        if (data.bytesLeft() < 1) return false;
        // CRC-8, starting at zero with generator 7, most significant bit first, over every byte
        // from the sync code to the current position.
        int crc = 0;
        for (int i = start; i < data.position; i++) {
            crc ^= data.data[i] & 0xFF;
            for (int j = 0; j < 8; j++) crc = (crc & 0x80) != 0 ? (crc << 1 ^ 7) & 0xFF : crc << 1 & 0xFF;
        }
        return crc == data.readUnsignedByte();
    }

    private static int readOrMinus(ParsableBytes data, int size) {
        // The sentinel stays negative after adding one or multiplying by 1000 (-1073741 times 1000
        // is -1073741000, with no overflow), so a short read never matches a positive block size
        // or rate.
        if (data.bytesLeft() < size) return Integer.MIN_VALUE / 2000;
        return size == 1 ? data.readUnsignedByte() : data.readUnsignedShort();
    }

    /** The UTF-8 style coded number of up to 7 bytes, or -1 when it is malformed or cut off. */
    private static long readUtf8Number(ParsableBytes data) {
        if (data.bytesLeft() < 1) return -1;
        int first = data.readUnsignedByte();
        // Counts the leading 1 bits of the first byte by moving the inverted byte to the top:
        // 0xxxxxxx gives 0, 110xxxxx gives 2, 1111110x gives 6, and 0xFF gives 32.
        int length = Integer.numberOfLeadingZeros(~first << 24);
        // Length 1 marks a lone continuation byte and is refused, as is anything longer than 7.
        if (length == 1 || length > 7) return -1;
        // For length 0 the byte is itself the value; otherwise 0x7F >> length keeps the bits after
        // the length marker, so 0xC5 with length 2 keeps 5.
        long value = length == 0 ? first : first & (0x7F >> length);
        for (int i = 1; i < length; i++) {
            if (data.bytesLeft() < 1) return -1;
            int next = data.readUnsignedByte();
            // Each following byte must have the form 10xxxxxx and adds its low 6 bits, so 0xC5
            // 0x81 gives 5 << 6 | 1 = 321.
            if ((next & 0xC0) != 0x80) return -1;
            value = value << 6 | (next & 0x3F);
        }
        return value;
    }
}
