// Stand-in for Kotlin's one-argument function type under its shrunk name (C8.l).
package C8;

public interface l {
    Object invoke(Object value);
}
