/*
 * Pairs an hprof file and its header with a growing list of graphs.
 */
package hprof

import java.io.File

class DumpFile(val file: File, val header: DumpHeader) {
    val graphs: MutableList<HeapGraph> = ArrayList()
}
