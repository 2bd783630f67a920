// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model): the builder keeps the parsed parts.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicks {
    public static final class Builder {
        public final List<Object> parts = new ArrayList<>();
    }
}
