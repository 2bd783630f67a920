package adobjects;

/**
 * One loaded ad of a network, as the mediation holds it.
 */
public abstract class AdObject {
}
