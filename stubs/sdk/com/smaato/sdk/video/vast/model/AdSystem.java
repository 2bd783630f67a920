// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): the builder keeps what is set.
package com.smaato.sdk.video.vast.model;

public final class AdSystem {
    public static final class Builder {
        public String version;
        public String serverName;

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }
    }
}
