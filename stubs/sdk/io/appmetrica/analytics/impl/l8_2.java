// Stand-in for an AppMetrica SDK helper (io.appmetrica.analytics.impl.l8_2): a gives the UI mode type.
package io.appmetrica.analytics.impl;

import android.app.UiModeManager;

public final class l8_2 {
    public static Object a(UiModeManager uiModeManager) {
        return uiModeManager.getCurrentModeType();
    }
}
