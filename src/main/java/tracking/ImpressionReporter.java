/*
 * Writes each impression to the info log as the context's simple class name followed by the
 * impression's JSON; a null context throws NullPointerException.
 */
package tracking;

import android.content.Context;
import android.util.Log;

import impression.ImpressionData;

public final class ImpressionReporter {
    public static void report(Context context, ImpressionData impression) {
        Log.i("ImpressionReporter", context.getClass().getSimpleName() + " impression " + impression.json);
    }
}
