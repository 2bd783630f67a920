/*
 * Declares an empty final class that has no members and holds no state.
 */
package playerutil;

public final class BundleHelper {
}
