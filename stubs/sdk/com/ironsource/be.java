// Stand-in for a shrunk ironSource event (com.ironsource.be).
package com.ironsource;

public class be {
    public boolean handled;
}
