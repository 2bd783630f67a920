// Stand-in for a shrunk ironSource SDK listener (com.ironsource.c7_2).
package com.ironsource;

public interface c7_2 {
    void a(Y6_2 event);
}
