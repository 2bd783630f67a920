/*
 * Starts an ACTION_VIEW activity for a URL and reports through the callback: onSuccess(true) once
 * startActivity returns, onError otherwise. browserHandler also adds the BROWSABLE category;
 * webHandler and openDirect do not.
 */
package urls;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import callbacks.ResultCallback;

/**
 * Opens an ad's click URL in another app and reports whether it started.
 */
public final class UrlOpener {
    public interface Handler {
        void open(Context context, String url, ResultCallback<Boolean> callback);
    }

    public static final Handler browserHandler = (context, url, callback) -> start(context, url, true, callback);
    public static final Handler webHandler = UrlOpener::openDirect;

    public static void openDirect(Context context, String url, ResultCallback<Boolean> callback) {
        start(context, url, false, callback);
    }

    private static void start(Context context, String url, boolean browser, ResultCallback<Boolean> callback) {
        // A null or empty url reports an IllegalArgumentException and starts nothing.
        if (TextUtils.isEmpty(url)) {
            callback.onError(new IllegalArgumentException("Url is empty"));
            return;
        }
        try {
            // NEW_TASK lets a context that is not an Activity start the activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (browser) {
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
            }
            context.startActivity(intent);
            callback.onSuccess(true);
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
