// Stand-in for BidMachine's context provider (io.bidmachine): the contexts an ad is loaded and shown with.
package io.bidmachine;

import android.content.Context;

public interface ContextProvider {
    Context getContext();

    Context getApplicationContext();
}
