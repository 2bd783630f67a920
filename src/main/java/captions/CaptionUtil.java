/*
 * Walks the SEI messages of one sample, where each message starts with a payload type and a
 * payload size, each written as a run of 0xFF bytes plus a final byte. A payload of type 4 with at
 * least 8 bytes has its country code, provider code, user identifier and user data type code
 * checked. Only when these match does consumeCcData copy the cc_data bytes and hand them to every
 * output. After each payload the position jumps to the payload's end, whatever was read inside it,
 * so an unknown or short payload never shifts the next one.
 */
package captions;

import util.ParsableBytes;

/** Reads the CEA-608/708 caption data of SEI messages. */
public final class CaptionUtil {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 181;
    private static final int PROVIDER_CODE_ATSC = 49;
    private static final int PROVIDER_CODE_DIRECTV = 47;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE = 3;

    /** Hands the cc_data of each caption message in the SEI data to every output. */
    public static void consume(long timeUs, ParsableBytes sei, CaptionOutput[] outputs) {
        // One leftover byte cannot hold both a type and a size, so the loop stops there.
        while (sei.bytesLeft() > 1) {
            int payloadType = readNon255TerminatedValue(sei);
            int payloadSize = readNon255TerminatedValue(sei);
            int next = sei.position + payloadSize;
            // A size that ran out of data (-1) or that overruns the bytes left ends the walk: next
            // becomes limit, so the loop exits without reading this payload.
            if (payloadSize == -1 || payloadSize > sei.bytesLeft()) {
                next = sei.limit;
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = sei.readUnsignedByte();
                int providerCode = sei.readUnsignedShort();
                // For provider 49 a 32-bit identifier follows as two unsigned shorts, high half
                // first; e.g. 0x4741 and 0x3934 give 0x47413934. Other providers get 0.
                int userIdentifier = providerCode == PROVIDER_CODE_ATSC ? sei.readUnsignedShort() << 16 | sei.readUnsignedShort() : 0;
                // For provider 47 one byte sits before the user data type code and is stepped
                // over.
                if (providerCode == PROVIDER_CODE_DIRECTV) sei.position++;
                int userDataTypeCode = sei.readUnsignedByte();
                boolean isCaption = countryCode == COUNTRY_CODE && (providerCode == PROVIDER_CODE_ATSC || providerCode == PROVIDER_CODE_DIRECTV) && userDataTypeCode == USER_DATA_TYPE_CODE;
                // For provider 49 the identifier must match as well, so a message from that
                // provider with any other identifier is skipped.
                if (providerCode == PROVIDER_CODE_ATSC) isCaption &= userIdentifier == USER_ID_GA94;
                if (isCaption) consumeCcData(timeUs, sei, outputs);
            }
            sei.position = next;
        }
    }

    /**
     * The first byte's 0x40 bit must be set, or nothing is output; its low five bits count
     * three-byte constructs, e.g. 0x42 gives 2 constructs and a length of 6 bytes, and the maximum
     * is 31 × 3 = 93.
     */
    private static void consumeCcData(long timeUs, ParsableBytes sei, CaptionOutput[] outputs) {
        int first = sei.readUnsignedByte();
        if ((first & 0x40) == 0) return;
        int length = (first & 0x1F) * 3;
        // Skips em_data.
        sei.position++;
        byte[] data = new byte[length];
        // The copy does not move position; consume moves it to the payload's end afterwards.
        System.arraycopy(sei.data, sei.position, data, 0, length);
        // Every output receives the same array instance, so an output that writes into it changes
        // what later outputs see.
        for (CaptionOutput output : outputs) output.sampleData(timeUs, data);
    }

    /**
     * Adds up bytes while each one is 0xFF and stops after the first other byte, e.g. FF FF 05
     * gives 255 + 255 + 5 = 515; it returns -1 if the data ends before that final byte.
     */
    private static int readNon255TerminatedValue(ParsableBytes sei) {
        int value = 0;
        int b;
        do {
            if (sei.bytesLeft() == 0) return -1;
            b = sei.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }
}
