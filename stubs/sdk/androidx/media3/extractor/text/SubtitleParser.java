// Stand-in for AndroidX Media3's subtitle parser (androidx.media3.extractor.text), shrunk names:
// c parses data and hands each group of timed cues to the output; OutputOptions.c asks for all cues.
package androidx.media3.extractor.text;

import androidx.media3.common.util.Consumer;

public interface SubtitleParser {
    final class OutputOptions {
        public static final OutputOptions c = new OutputOptions();
    }

    void c(byte[] data, int offset, int length, OutputOptions options, Consumer<CuesWithTiming> output);
}
