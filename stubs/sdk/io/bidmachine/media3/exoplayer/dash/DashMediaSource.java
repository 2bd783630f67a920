// Stand-in for BidMachine's Media3 DASH source (io.bidmachine.media3.exoplayer.dash): z starts a manifest refresh, counted in refreshes.
package io.bidmachine.media3.exoplayer.dash;

public class DashMediaSource {
    public int refreshes;

    public void z() {
        refreshes++;
    }
}
