// Stand-in for Amazon Publisher Services' initialization status (com.amazon.aps.ads.model).
package com.amazon.aps.ads.model;

public final class ApsInitializationStatus {
}
