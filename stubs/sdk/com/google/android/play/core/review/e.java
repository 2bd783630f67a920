// Stand-in for Play In-App Review's request (com.google.android.play.core.review, shrunk name):
// the review service answers with a ReviewInfo.
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e implements Runnable {
    private final g_2 service;
    private final TaskCompletionSource<ReviewInfo> result;

    public e(g_2 service, TaskCompletionSource<ReviewInfo> result, TaskCompletionSource<ReviewInfo> unused) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        g_2.c.a("requestInAppReview answered (%s)", service.b);
        result.trySetResult(new ReviewInfo());
    }
}
