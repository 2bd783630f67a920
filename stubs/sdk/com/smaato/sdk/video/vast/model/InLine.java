// Stand-in for the Smaato SDK's VAST model (com.smaato.sdk.video.vast.model): the builder keeps the
// parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class InLine {
    public static final class Builder {
        public String adTitle;
        public String description;
        public String adServingId;
        public final List<Object> parts = new ArrayList<>();

        public Builder setAdTitle(String adTitle) {
            this.adTitle = adTitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAdServingId(String adServingId) {
            this.adServingId = adServingId;
            return this;
        }
    }
}
