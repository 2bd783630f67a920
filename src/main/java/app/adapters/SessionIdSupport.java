/*
 * Because prepared is volatile, a prepare call on one thread is seen by reads on other threads.
 */
package app.adapters;

/** Whether the API 31 session id support has been made ready; SessionIdWrapper readies it once. */
public final class SessionIdSupport {
    public static volatile boolean prepared;

    public static void prepare() {
        prepared = true;
    }
}
