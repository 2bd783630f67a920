// Stand-in for Material Components' attributes (com.google.android.material): the app's own attrs.
package com.google.android.material;

public final class R$attr {
    public static final int theme = com.cyvebex.all.R.attr.theme;
    public static final int materialThemeOverlay = com.cyvebex.all.R.attr.materialThemeOverlay;
}
