// Stand-in for the shrunk banner adapter step (com.facebook.appevents.a.adapter.AdAdapterBanner): the static b runs it, counted in runs.
package com.facebook.appevents.a.adapter;

public class AdAdapterBanner {
    public int runs;

    public static void b(AdAdapterBanner target) {
        target.runs++;
    }
}
