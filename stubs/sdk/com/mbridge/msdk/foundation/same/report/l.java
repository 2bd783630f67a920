// Stand-in for a Mintegral SDK report (com.mbridge.msdk.foundation.same.report.l): b_2 builds one for a key.
package com.mbridge.msdk.foundation.same.report;

public final class l {
    public final String key;

    l(String key) {
        this.key = key;
    }

    public static final class b_2 {
        private final String key;

        public b_2(String key) {
            this.key = key;
        }

        public l a() {
            return new l(key);
        }
    }
}
