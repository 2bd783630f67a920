// Stand-in for the Smaato SDK's consumer (com.smaato.sdk.core.util.fi).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
