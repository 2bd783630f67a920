/*
 * An immutable value holding a session id string; the constructor does not reject null.
 */
package app.session;

/** What a session is held for: its id. */
public final class SessionTarget {
    public final String id;

    public SessionTarget(String id) {
        this.id = id;
    }
}
