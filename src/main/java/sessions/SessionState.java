/*
 * Starts with a random UUID as the session id and refreshedAtMs at 0; refresh replaces both with a
 * new UUID and the current wall-clock time.
 */
package sessions;

import java.util.UUID;

/** The current session: its id and when it was last refreshed. */
public class SessionState {
    public String sessionId = UUID.randomUUID().toString();
    public long refreshedAtMs;

    public void refresh() {
        sessionId = UUID.randomUUID().toString();
        refreshedAtMs = System.currentTimeMillis();
    }
}
