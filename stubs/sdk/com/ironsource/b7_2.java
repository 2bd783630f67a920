// Stand-in for a shrunk ironSource SDK value (com.ironsource.b7_2).
package com.ironsource;

public class b7_2 {
}
