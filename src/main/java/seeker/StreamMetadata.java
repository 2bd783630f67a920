/*
 * Holds the stream-wide values that FrameHeaderReader checks each frame header against: channel
 * count, bit depth, sample rate and maximum block size, the last of which also scales frame
 * numbers into sample numbers.
 */
package seeker;

/** What a FLAC stream's header tells about its frames. */
public final class StreamMetadata {
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final long totalSamples;

    public StreamMetadata(int sampleRate, int channels, int bitsPerSample, int maxBlockSizeSamples, int minFrameSize, long totalSamples) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.totalSamples = totalSamples;
    }
}
