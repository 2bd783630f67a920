/*
 * Names a supplier of Object values in the supply package; it adds no members of its own.
 */
package supply;

public interface ValueSupplier extends functions.Supplier<Object> {
}
