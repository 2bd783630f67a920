// Stand-in for the Smaato SDK's function (com.smaato.sdk.core.util.fi).
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T input);
}
