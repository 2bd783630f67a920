// Stand-in for a shrunk ironSource SDK callback holder (com.ironsource.j4).
package com.ironsource;

public class j4 {
    public interface d_2 {
        void a(b7_2 value);
    }
}
