package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import common.CallNative

/** Tells the game that a remote config fetch has ended, successful or not. */
class RemoteConfigCompleteListener<T>(val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        CallNative.nativeRemoteConfigFetchComplete()
    }
}
