// Stand-in for Material's text input layout (com.google.android.material.textfield): its shrunk listener type e.
package com.google.android.material.textfield;

/**
 * Material's TextInputLayout extends LinearLayout; this stub extends nothing.
 */
public class TextInputLayout {
    public interface e {
    }
}
