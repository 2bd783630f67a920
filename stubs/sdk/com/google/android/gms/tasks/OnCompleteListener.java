// Stand-in for Play services tasks (com.google.android.gms.tasks): a callback interface.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
