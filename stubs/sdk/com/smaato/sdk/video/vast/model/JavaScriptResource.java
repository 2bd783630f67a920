// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): the builder keeps what is set.
package com.smaato.sdk.video.vast.model;

public final class JavaScriptResource {
    public static final class Builder {
        public String apiFramework;
        public String browserOptional;
        public String uri;

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setBrowserOptional(String browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
