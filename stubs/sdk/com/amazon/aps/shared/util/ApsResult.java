// Stand-in for Amazon Publisher Services' task result (com.amazon.aps.shared.util).
package com.amazon.aps.shared.util;

public class ApsResult {
}
