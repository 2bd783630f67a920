// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): the builder keeps what is set.
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public enum CreativeType {
        IMAGE, JAVASCRIPT, UNKNOWN
    }

    public static final class Builder {
        public CreativeType creativeType;
        public String uri;

        public Builder setCreativeType(CreativeType creativeType) {
            this.creativeType = creativeType;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
