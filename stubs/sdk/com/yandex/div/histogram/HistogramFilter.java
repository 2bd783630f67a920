// Stand-in for Yandex DivKit's histogram filter (com.yandex.div.histogram): Companion.b reports every histogram.
package com.yandex.div.histogram;

public interface HistogramFilter {
    Companion Companion = new Companion();

    boolean report(String histogramName);

    final class Companion {
        public boolean b(String histogramName) {
            return true;
        }
    }

    static boolean a(String histogramName) {
        return true;
    }
}
