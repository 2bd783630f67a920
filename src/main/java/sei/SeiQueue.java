/*
 * Declares the consumer that receives each sample's SEI bytes together with its timestamp.
 */
package sei;

import util.ParsableBytes;

public final class SeiQueue {
    /** Takes the SEI data of a sample at its time. */
    public interface SampleConsumer {
        void consume(long timeUs, ParsableBytes sei);
    }
}
