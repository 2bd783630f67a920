/*
 * Handles the result of opening a Play Games snapshot. onSuccess fills a SaveResult from the
 * constructor values, writes the data into the snapshot, builds a metadata change, and commits and
 * closes the snapshot through SnapshotsClient. The report function gets the result once:
 * immediately when no snapshot came back, and otherwise from the commit's success or failure
 * listener. The secondary constructor and ForceSaveSnapshotListener differ only in the function
 * they pass as report.
 */
package snapshot

import android.app.Activity
import androidx.media3.exoplayer.analytics.w_2
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Writes the game's data into the opened snapshot and commits it. The snapshot keeps wakeTime as
 * its played time and dungeonIndex (high 32 bits) with chapterIndex (low 32 bits) as its progress
 * value. The outcome goes to [report].
 */
open class SaveSnapshotListener protected constructor(
    private val activity: Activity,
    private val desc: String?,
    private val wakeTime: Long,
    private val data: ByteArray?,
    private val dungeonIndex: Long,
    private val chapterIndex: Long,
    private val report: (SnapshotResults.SaveResult) -> Unit
) : OnSuccessListener<SnapshotsClient.DataOrConflict<Snapshot>> {

    /**
     * Adapts a SnapshotChannel.Receiver into the report function through a bound reference to
     * onResult.
     */
    constructor(activity: Activity, desc: String?, wakeTime: Long, data: ByteArray?, dungeonIndex: Long,
                chapterIndex: Long, callback: SnapshotChannel.Receiver) :
            this(activity, desc, wakeTime, data, dungeonIndex, chapterIndex, callback::onResult)

    override fun onSuccess(result: SnapshotsClient.DataOrConflict<Snapshot>?) {
        // The result is filled with the inputs before any check, so both failure paths report them
        // as well.
        val save = SnapshotResults.SaveResult().apply {
            description = desc
            wakeTime = this@SaveSnapshotListener.wakeTime
            dungeonIndex = this@SaveSnapshotListener.dungeonIndex
            chapterIndex = this@SaveSnapshotListener.chapterIndex
            data = this@SaveSnapshotListener.data
        }
        // A null result, or a DataOrConflict that holds a conflict instead of data, is reported as
        // error -1 and nothing is written.
        val snapshot = result?.data
        if (snapshot == null) {
            save.errorCode = -1
            save.errorMessage = "Snapshot is in conflict."
            report(save)
            return
        }
        // Read before the commit so that the name is in the result whether the commit succeeds or
        // fails.
        save.snapshotName = snapshot.metadata.uniqueName
        // Null data is written as an empty byte array.
        snapshot.snapshotContents.writeBytes(data ?: ByteArray(0))
        // Packs both indices into one long: dungeonIndex 3 and chapterIndex 5 give (3 shl 32) or 5
        // = 12884901893. Only the low 32 bits of chapterIndex survive, and the top 32 bits of
        // dungeonIndex are shifted out.
        val change = SnapshotMetadataChange.Builder()
            .setDescription(desc)
            .setPlayedTimeMillis(wakeTime)
            .setProgressValue((dungeonIndex shl 32) or (chapterIndex and 0xffffffffL))
            .build()
        // commitAndClose returns a Task; onSuccess returns at once, and report runs later from
        // whichever listener fires.
        PlayGames.getSnapshotsClient(activity).commitAndClose(snapshot, change)
            .addOnSuccessListener {
                // errorCode stays 0 on success.
                save.success = true
                report(save)
            }
            .addOnFailureListener { e ->
                save.errorCode = -1
                // e.message may be null, and string concatenation then writes "null".
                save.errorMessage = "Error while saving snapshot: " + e.message
                report(save)
            }
    }
}

/** The forced save: the same write, reported through [callback] as a forced save. */
class ForceSaveSnapshotListener(activity: Activity, desc: String?, wakeTime: Long, data: ByteArray?,
                                dungeonIndex: Long, chapterIndex: Long, callback: w_2) :
    SaveSnapshotListener(activity, desc, wakeTime, data, dungeonIndex, chapterIndex, callback::onEvent)
