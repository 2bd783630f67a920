// Stand-in for Tencent Bugly's parsed heap dump (com.tencent.bugly.proguard): the dump file with its graph.
package com.tencent.bugly.proguard;

import hprof.DumpFile;
import hprof.HeapGraph;

public class x5_2 {
    public final DumpFile file;
    public final HeapGraph graph;

    public x5_2(DumpFile file, HeapGraph graph) {
        this.file = file;
        this.graph = graph;
    }
}
