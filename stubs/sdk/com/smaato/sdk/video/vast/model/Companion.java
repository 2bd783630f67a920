// Stand-in for the Smaato SDK's VAST model (com.smaato.sdk.video.vast.model): the builder keeps the
// parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Companion {
    public static final class Builder {
        public Float expandedWidth;
        public String companionClickThrough;
        public String altText;
        public String adSlotID;
        public final List<Object> parts = new ArrayList<>();
        public Float assetHeight;

        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }

        public Builder setExpandedWidth(Float expandedWidth) {
            this.expandedWidth = expandedWidth;
            return this;
        }

        public Builder setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
            return this;
        }

        public Builder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public Builder setAdSlotID(String adSlotID) {
            this.adSlotID = adSlotID;
            return this;
        }
    }
}
