// Stand-in for Guava's immutable list builder (V1, shrunk).
package V1;

public class u_2 {
    public static final b_2 c = new b_2();

    public static final class b_2 {
    }

    public static final class a_2<E> {
        private final M_2<E> list = new M_2<>();

        public a_2<E> c(E element) {
            list.add(element);
            return this;
        }

        /**
         * Later c calls still change this list, unlike a list Guava's builder has built.
         */
        public M_2<E> g() {
            return list;
        }
    }
}
