/*
 * Mutable holder exposing a single public, reassignable session target reference.
 */
package app.holder;

import app.session.SessionTarget;

public final class SessionHolder {
    public SessionTarget target;
}
