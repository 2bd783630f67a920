/*
 * A process-wide flag that starts false; any thread can read it or set it atomically.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the Open Measurement SDK has been activated. */
public final class OmSdkState {
    public static final AtomicBoolean activated = new AtomicBoolean();
}
