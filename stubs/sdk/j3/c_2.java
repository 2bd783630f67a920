// Stand-in for a shrunk saved-game helper (j3): c_3 is the result of a save, b_2 the callback that gets it.
package j3;

public class c_2 {
    public static class c_3 {
        public boolean a;
        public String b;
        public long c;
    }

    public static class b_2 {
        public c_3 result;

        public void c(c_3 result) {
            this.result = result;
        }
    }
}
