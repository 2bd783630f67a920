package callbacks

import androidx.fragment.app.a_2
import androidx.media3.exoplayer.analytics.w_2
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.c_2
import common.CallNative
import common.platform
import snapshot.SnapshotResults
import utils.Logger2
import java.io.IOException

// The callbacks that common.platform hands to Play Games and Remote Config tasks.

/** Tells the game whether the player is signed in. */
class AuthStatusListener(val kind: Int) : OnCompleteListener<AuthenticationResult> {
    override fun onComplete(task: Task<AuthenticationResult>) {
        CallNative.nativeGameServiceLoginStatus(task.isSuccessful && task.result.isAuthenticated, "")
    }
}

/** As a failure listener: a failed sign-in, told to the game. As a continuation: a fetch needs no further step. */
class TaskCallbacks(val kind: Int) : OnFailureListener, SuccessContinuation<c_2.a_2?, Void?> {
    override fun onFailure(e: Exception) {
        CallNative.nativeGameServiceLoginStatus(false, e.message)
    }

    override fun then(result: c_2.a_2?): Task<Void?> = Tasks.forResult(null)
}

/** Tells the game that a remote config fetch has ended, successful or not. */
class RemoteConfigCompleteListener<T>(val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        CallNative.nativeRemoteConfigFetchComplete()
    }
}

/** Reads the opened snapshot and sends it to the game; see snapshot.SaveSnapshotListener for the fields. */
class LoadSnapshotSuccessListener(val callback: a_2) : OnSuccessListener<SnapshotsClient.DataOrConflict<Snapshot>> {
    override fun onSuccess(result: SnapshotsClient.DataOrConflict<Snapshot>?) {
        val load = SnapshotResults.LoadResult()
        val snapshot = result?.data
        if (snapshot != null) {
            try {
                val metadata = snapshot.metadata
                load.snapshotName = metadata.uniqueName
                load.description = metadata.description
                load.wakeTime = metadata.playedTime
                load.dungeonIndex = metadata.progressValue shr 32
                load.chapterIndex = metadata.progressValue and 0xffffffffL
                load.data = snapshot.snapshotContents.readFully()
                load.success = true
            } catch (e: IOException) {
                Logger2.logInfo("Error while reading snapshot data: " + e.message)
            }
        }
        platform.loadSnapshotResult(load)
    }
}

/** A snapshot that could not be opened: a failed load for the game. */
class LoadSnapshotFailureListener(val callback: a_2) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger2.logInfo("Error while opening Snapshot: " + e.message)
        platform.loadSnapshotResult(SnapshotResults.LoadResult())
    }
}

/** Hands a save's outcome to the game. */
class SaveSnapshotCallback(val kind: Int) {
    fun onResult(result: SnapshotResults.SaveResult) {
        platform.saveSnapshotResult(result)
    }
}

private fun openFailure(e: Exception) = SnapshotResults.SaveResult().apply {
    errorCode = -1
    errorMessage = "Error while opening snapshot: " + e.message
}

/** A snapshot that could not be opened for saving. */
class SaveFailureListener(val callback: SaveSnapshotCallback) : OnFailureListener {
    override fun onFailure(e: Exception) = callback.onResult(openFailure(e))
}

/** A snapshot that could not be opened for a forced save. */
class ForceSaveFailureListener(val callback: w_2) : OnFailureListener {
    override fun onFailure(e: Exception) = callback.onEvent(openFailure(e))
}

/** The saved-game picker could not be shown. */
class SnapshotUiFailureListener(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Logger2.logInfo(e.message)
    }
}
