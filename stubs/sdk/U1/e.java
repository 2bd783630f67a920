// Stand-in for Guava's function (R8-renamed U1.e).
package U1;

public interface e<F, T> {
    T apply(F input);
}
