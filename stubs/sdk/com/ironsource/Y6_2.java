// Stand-in for a shrunk ironSource SDK event (com.ironsource.Y6_2).
package com.ironsource;

public class Y6_2 {
}
