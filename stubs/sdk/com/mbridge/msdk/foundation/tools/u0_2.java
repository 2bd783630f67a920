// Stand-in for the Mintegral SDK's size tools (com.mbridge.msdk.foundation.tools.u0_2): a turns dp into rounded pixels.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class u0_2 {
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
