// Stand-in for a BidMachine ad configuration (s5, shrunk).
package s5;

public class k_2 {
    public final String name;

    public k_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
