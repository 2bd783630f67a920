// Stand-in for the Smaato SDK's two-argument function (com.smaato.sdk.core.util.fi).
package com.smaato.sdk.core.util.fi;

public interface BiFunction<T, U, R> {
    R apply(T first, U second);
}
