// Stand-in for BidMachine's ad cache (x5, shrunk): the ads kept under each key.
package x5;

import java.util.HashMap;
import java.util.List;

public class b_2 {
    public final HashMap<String, List<n>> ads = new HashMap<>();

    public int c(String key) {
        List<n> list = ads.get(key);
        return list == null ? 0 : list.size();
    }
}
