// Stand-in for the Smaato SDK's predicate (com.smaato.sdk.core.util.fi).
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
