// Stand-in for the Smaato SDK's DNS resource cache (com.smaato.sdk.core.dnsbasedresource): b tells whether a cached record holds entries.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public final class ExpirationBasedDnsResourceCache {
    public static boolean b(Map<?, ?> record) {
        return !record.isEmpty();
    }
}
