// Stand-in for the Smaato SDK's VAST model (com.smaato.sdk.video.vast.model): the builder keeps
// what is set.
package com.smaato.sdk.video.vast.model;

public final class MediaFile {
    public static final class Builder {
        public Boolean maintainAspectRatio;
        public String apiFramework;
        public String codec;

        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            this.maintainAspectRatio = maintainAspectRatio;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setCodec(String codec) {
            this.codec = codec;
            return this;
        }
    }
}
