/*
 * Declares only an empty nested callback interface and holds no state or behavior.
 */
package app.core.errors;

public final class ResultHolder {

    public interface ResultCallback {
    }
}
