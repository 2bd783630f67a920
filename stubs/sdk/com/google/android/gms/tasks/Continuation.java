// Stand-in for Play services tasks (com.google.android.gms.tasks): a callback interface.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
