// Stand-in for BidMachine's native video player screen (io.bidmachine.nativead.view): b is the position.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity {
    public int b;
}
