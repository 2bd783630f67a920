/*
 * Declares the receiver that is handed each SaveResult when a saved-game write finishes.
 */
package snapshot

/** Where the outcome of a saved-game write is handed. */
interface SnapshotChannel {
    interface Receiver {
        fun onResult(result: SnapshotResults.SaveResult)
    }
}
