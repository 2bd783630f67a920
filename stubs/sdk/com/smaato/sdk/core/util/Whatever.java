// Stand-in for the Smaato SDK (com.smaato.sdk.core.util): the no-value value.
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
