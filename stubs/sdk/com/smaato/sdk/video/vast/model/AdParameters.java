// Stand-in for the Smaato SDK's VAST model (com.smaato.sdk.video.vast.model): the builder keeps
// what is set.
package com.smaato.sdk.video.vast.model;

public final class AdParameters {
    public static final class Builder {
        public String parameters;

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
