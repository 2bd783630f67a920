// Stand-in for a shrunk Yandex Mobile Ads listener (com.yandex.mobile.ads.impl.a40): a_2 counts its events.
package com.yandex.mobile.ads.impl;

public class a40 {
    public static class a_2 {
        public int aCount;
        public int cCount;
        public int bCount;

        public void a() {
            aCount++;
        }

        public void b() {
            bCount++;
        }

        public void c() {
            cCount++;
        }

        public a40 last;

        public static void d(a_2 listener, a40 event) {
            listener.last = event;
            listener.a();
        }
    }
}
