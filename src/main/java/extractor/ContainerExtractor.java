/*
 * Empty interface with no declared methods.
 */
package extractor;

public interface ContainerExtractor {
}
