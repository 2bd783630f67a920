// Stand-in for media3's default track selector (m1, shrunk): f describes one track of a group.
package m1;

import V1.M_2;
import a1.Q_2;

public class h {
    public static class c_2 {
    }

    public interface g_2 {
        interface a_2 {
            M_2 a(int rendererIndex, Q_2 group, int[] support);
        }
    }

    public static class f {
        public final int rendererIndex;
        public final Q_2 group;
        public final int trackIndex;
        public final c_2 parameters;
        public final int support;
        public final String language;

        public f(int rendererIndex, Q_2 group, int trackIndex, c_2 parameters, int support, String language) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.language = language;
        }
    }
}
