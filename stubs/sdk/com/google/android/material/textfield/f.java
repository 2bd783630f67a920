// Stand-in for a shrunk Material Components end-icon delegate (com.google.android.material.textfield.f): s keeps the state set.
package com.google.android.material.textfield;

public class f {
    public boolean state;

    public void s(boolean value) {
        state = value;
    }
}
