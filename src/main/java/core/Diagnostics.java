/*
 * Sends debug messages and warnings to Android's log under one tag. report reads Logger.debug on
 * every call, so a change to it takes effect on the next message. String.valueOf turns a null
 * message into the text "null".
 */
package core;

import android.util.Log;

import app.logging.Logger;

import functions.Supplier;

/**
 * The tracking log: a message is built (get()) only while debug logging is on; errors always go out.
 */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    public static void report(Supplier<?> message) {
        if (Logger.debug) {
            Log.d(TAG, String.valueOf(message.get()));
        }
    }

    public static void reportError(Throwable error) {
        Log.w(TAG, error);
    }
}
