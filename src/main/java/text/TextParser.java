/*
 * Declares parsing of the bytes data[offset, offset+length), with options choosing which cues go
 * to the ValueSink; ALL is one shared instance.
 */
package text;

import callbacks.ValueSink;

/** Parses subtitle data and hands each group of timed cues to the sink. */
public interface TextParser {
    void parse(byte[] data, int offset, int length, OutputOptions options, ValueSink output);

    /** Which cues to output; ALL asks for every cue. */
    final class OutputOptions {
        public static final OutputOptions ALL = new OutputOptions();
    }
}
