/*
 * Generic in both input type A and result type B, with one abstract method, so a lambda can
 * implement it.
 */
package transforms;

/** Maps one value to another. */
public interface ErrorSink<A, B> {
    B apply(A input);
}
