// Stand-in for Play In-App Review's manager (com.google.android.play.core.review, shrunk name):
// the review flow completes once it is launched; nothing is shown.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 implements ReviewManager {
    public final g_2 a;

    public d_2(g_2 service) {
        a = service;
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        g_2.c.a("launchReviewFlow (%s)", a.b);
        // Completes at once, where Play's task completes only once the review flow has ended.
        return Tasks.forResult(null);
    }
}
