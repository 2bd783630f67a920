// Stand-in for a shrunk ironSource object (com.ironsource.Yd): handled by he.h, counted in handled.
package com.ironsource;

public class Yd {
    public int handled;
}
