// Stand-in for a shrunk ironSource banner load task (com.ironsource.jb).
package com.ironsource;

public class jb {
    public boolean loaded;
}
