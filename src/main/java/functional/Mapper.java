/*
 * Maps one input of type A to a result of type B.
 */
package functional;

public interface Mapper<A, B> {
    B apply(A input);
}
