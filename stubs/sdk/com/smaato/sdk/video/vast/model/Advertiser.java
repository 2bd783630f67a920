// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): the builder keeps what is set.
package com.smaato.sdk.video.vast.model;

public final class Advertiser {
    public static final class Builder {
        public String id;
        public String name;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
