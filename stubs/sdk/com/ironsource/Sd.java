// Stand-in for a shrunk ironSource network ad (com.ironsource.Sd): ge.b.d marks it handled.
package com.ironsource;

public class Sd {
    public boolean handled;
}
