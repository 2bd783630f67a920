// Stand-in for Amazon Publisher Services' init config (com.amazon.aps.ads.model).
package com.amazon.aps.ads.model;

public final class ApsInitConfig {
}
