/*
 * Keeps the CaptionOutput array it is given; varargs lets callers pass any number of outputs,
 * including none.
 */
package text;

import captions.CaptionOutput;

/** Reads the caption data of SEI samples into its outputs. */
public class SeiSampleReader {
    public final CaptionOutput[] outputs;

    public SeiSampleReader(CaptionOutput... outputs) {
        this.outputs = outputs;
    }
}
