/*
 * Declares a marker interface and an empty nested Builder interface, neither with methods.
 */
package playeranalytics;

public interface CallbackHolder {
    interface Builder {
    }
}
