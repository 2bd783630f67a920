// Stand-in for media3's listener set (R8-renamed c6.p_2): an event is handed each listener.
package c6;

import Z5.l;

public class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }

    public interface b_2 {
        void a(Object listener, l flags);
    }
}
