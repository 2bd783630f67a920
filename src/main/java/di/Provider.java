/*
 * Produces one untyped object from a given di Container.
 */
package di;

public interface Provider {
    Object provide(Container container);
}
