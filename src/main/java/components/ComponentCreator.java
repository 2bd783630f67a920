/*
 * Creates one component as an untyped Object, using a ComponentLookup to find the others.
 */
package components;

public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
