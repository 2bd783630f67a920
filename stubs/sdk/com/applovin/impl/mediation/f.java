// Stand-in for AppLovin's mediation service (com.applovin.impl.mediation.f): b records an adapter's
// initialization status.
package com.applovin.impl.mediation;

import com.applovin.impl.q4_2;
import com.applovin.mediation.adapter.MaxAdapter;

public final class f {
    public static void b(q4_2 adapter, MaxAdapter.InitializationStatus status, String message) {
        adapter.status = status;
        adapter.statusMessage = message;
    }
}
