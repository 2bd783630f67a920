// Stand-in for Amazon Publisher Services' registration (com.amazon.device.ads).
package com.amazon.device.ads;

public class AdRegistration {
}
