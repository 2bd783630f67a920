/*
 * Reads media through two cursors: the read position, and a peek position that peek and
 * advancePeekPosition move ahead without consuming bytes and that resetPeekPosition brings back.
 */
package seeker;

import java.io.IOException;

/** Media input with a read position and a peek position that may run ahead of it. */
public interface SeekableInput {
    long getPosition();

    long getPeekPosition();

    long getLength();

    /** Peeks up to length bytes into target at offset; -1 at the end of the input. */
    int peek(int offset, int length, byte[] target) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void resetPeekPosition();

    void advancePeekPosition(int length) throws IOException;
}
