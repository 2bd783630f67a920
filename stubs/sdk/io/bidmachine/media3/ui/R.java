// Stand-in for BidMachine's Media3 UI resources (io.bidmachine.media3.ui.R): ids of the app's merged resources.
package io.bidmachine.media3.ui;

public final class R {
    public static final class dimen {
        public static final int exo_styled_progress_margin_bottom = com.cyvebex.all.R.dimen.exo_styled_progress_margin_bottom;
    }
}
