// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): the builder keeps what is set.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class Creative {
    public static final class Builder {
        public final List<Object> parts = new ArrayList<>();
        public String id;
        public Integer sequence;
        public String adId;
        public String apiFramework;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }
    }
}
