// Stand-in for BidMachine's placement config (io.bidmachine): the ad format a request asks for.
package io.bidmachine;

public final class AdPlacementConfig {
    public final AdsFormat format;

    AdPlacementConfig(AdsFormat format) {
        this.format = format;
    }

    public static final class Builder {
        private final AdsFormat format;

        public Builder(AdsFormat format) {
            this.format = format;
        }

        public AdPlacementConfig build() {
            return new AdPlacementConfig(format);
        }
    }
}
