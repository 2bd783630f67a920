/*
 * Stores the connectivity of SessionState.context into SessionState.connected. update must have
 * set that context first, or reading it throws.
 */
package app.network

/** Reads the network state once at start-up, off the UI thread. */
class NetworkCheckTask : Runnable {
    override fun run() {
        SessionState.connected = SessionState.isConnected(SessionState.context)
    }
}
