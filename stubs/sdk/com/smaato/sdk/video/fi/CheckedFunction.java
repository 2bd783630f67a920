// Stand-in for the Smaato SDK's function that may throw (com.smaato.sdk.video.fi).
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value) throws Exception;
}
