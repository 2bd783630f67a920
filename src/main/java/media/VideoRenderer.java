/*
 * Records the latest rendered frame time. The time arrives either through a direct call or as a
 * message on a handler bound to a chosen looper, and both paths end in handleFrameRendered.
 */
package media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class VideoRenderer {
    /** Takes the codec's rendered-frame reports, directly or as messages on its handler. */
    public static final class FrameRenderHandler implements Handler.Callback {
        public final Handler handler;
        /**
         * Stays Long.MIN_VALUE until the first report arrives.
         */
        public long renderedTimeUs = Long.MIN_VALUE;

        public FrameRenderHandler(Looper looper) {
            // The handler runs handleMessage on this object on the given looper's thread.
            this.handler = new Handler(looper, this);
        }

        /** Message 0 carries the presentation time split into its high (arg1) and low (arg2) 32 bits. */
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != 0) {
                return false;
            }
            // Example: arg1 = 1 and arg2 = -1 give (1 << 32) | 0xFFFFFFFF = 8589934591. The mask
            // stops a negative low half from sign-extending over the high bits.
            handleFrameRendered(((long) msg.arg1 << 32) | (msg.arg2 & 0xFFFFFFFFL));
            return true;
        }

        public void handleFrameRendered(long presentationTimeUs) {
            renderedTimeUs = presentationTimeUs;
        }
    }
}
