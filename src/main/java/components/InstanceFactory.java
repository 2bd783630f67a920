/*
 * Narrows ComponentCreator's create so that it returns T rather than Object.
 */
package components;

/** Makes one component from the others that it looks up. */
public interface InstanceFactory<T> extends ComponentCreator {
    @Override
    T create(ComponentLookup lookup);
}
