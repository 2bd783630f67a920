// Stand-in for a shrunk supplier (i8): gives a value when asked.
package i8;

public interface b_2 {
    Object get();
}
