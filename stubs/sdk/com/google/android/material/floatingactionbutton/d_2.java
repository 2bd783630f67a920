// Stand-in for Material Components' FAB implementation (com.google.android.material.floatingactionbutton): follows its view's rotation.
package com.google.android.material.floatingactionbutton;

import android.view.View;

public class d_2 {
    public View view;
    public float rotation;

    public void onPreDraw() {
        if (view != null) rotation = view.getRotation();
    }
}
