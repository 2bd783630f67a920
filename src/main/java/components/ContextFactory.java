/*
 * Builds one untyped component, resolving each dependency by type from a Container.
 */
package components;

/** Makes a component from the ones it depends on. */
public interface ContextFactory {
    Object create(Container container);
}
