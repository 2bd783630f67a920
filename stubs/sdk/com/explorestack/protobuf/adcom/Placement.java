// Stand-in for BidMachine's AdCOM placement model (com.explorestack.protobuf.adcom).
package com.explorestack.protobuf.adcom;

/**
 * These types are built by plain constructors here, while the protobuf placement types are built
 * through their builders.
 */
public final class Placement {
    private final DisplayPlacement display;

    public Placement(DisplayPlacement display) {
        this.display = display;
    }

    public DisplayPlacement getDisplay() {
        return display;
    }

    public static final class DisplayPlacement {
        private final boolean instl;
        private final int w;
        private final int h;

        public DisplayPlacement(boolean instl, int w, int h) {
            this.instl = instl;
            this.w = w;
            this.h = h;
        }

        public boolean getInstl() {
            return instl;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }
    }
}
