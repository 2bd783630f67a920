// Stand-in for Play services tasks (com.google.android.gms.tasks): a callback interface.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
