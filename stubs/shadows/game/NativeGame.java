// Stand-in for the game's native (C++) side: the shadows beside this file implement the native
// methods of the bridge classes by printing each call and recording it here.
package game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NativeGame {
    public static final List<String> calls = new ArrayList<>();

    static void record(String method, Object... args) {
        String call = method + Arrays.deepToString(args);
        calls.add(call);
        System.out.println("[game] " + call);
    }
}
