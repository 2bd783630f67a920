/*
 * Receives one of two outcomes: a typed result or the error that failed it.
 */
package callbacks;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(Throwable error);
}
