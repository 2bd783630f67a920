/*
 * Scans the platform's MediaCodecList for codecs that are not encoders and that list the given
 * mime type, compared ignoring case. It then filters them by the secure and tunneled playback
 * features. Each match becomes a CodecInfo holding only the codec name. Any RuntimeException from
 * the platform query is wrapped in the checked LookupException.
 */
package codecs;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/** Looks up the device's decoders. */
public final class CodecLookup {
    /**
     * Checked, so callers such as ParseHandler.loadList must handle a failed platform query.
     */
    public static final class LookupException extends Exception {
        public LookupException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    /**
     * The decoders of mimeType, as CodecInfo, in the device's order; secure and tunneling keep only
     * decoders with that feature. A null mime type has none.
     */
    public static List<Object> query(String mimeType, boolean secure, boolean tunneling) throws LookupException {
        // A new list on every call, so the caller owns it and may change it.
        List<Object> decoders = new ArrayList<>();
        if (mimeType == null) {
            return decoders;
        }
        try {
            // ALL_CODECS is used so that codecs outside the regular set are scanned as well.
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                // A codec is added once for each of its types that matches; the list is never
                // deduplicated.
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                        // When a flag is false its test passes for every decoder, so a decoder
                        // with or without the feature qualifies; e.g. secure true and tunneling
                        // false keeps only decoders that support FEATURE_SecurePlayback.
                        if ((!secure || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                                && (!tunneling || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                            decoders.add(new CodecInfo(info.getName()));
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // Only unchecked exceptions are wrapped, and the original is kept as the cause.
            throw new LookupException(e);
        }
        return decoders;
    }
}
