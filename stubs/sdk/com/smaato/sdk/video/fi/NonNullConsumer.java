// Stand-in for the Smaato SDK's consumer (com.smaato.sdk.video.fi).
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
