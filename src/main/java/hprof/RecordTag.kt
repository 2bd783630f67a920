/*
 * Names the HPROF record and heap-dump sub-record tags the readers handle; for fixed sub-records
 * the body size is ids times the id size plus extra, e.g. ROOT_JAVA_FRAME with 4-byte ids is 4 + 8
 * = 12 bytes.
 */
package hprof

/** Record and heap dump sub-record tags; [ids] and [extra] give a fixed body's size. */
enum class RecordTag(val code: Int, val ids: Int = 0, val extra: Int = 0) {
    /**
     * The two top-level tags must stay first: their codes 0x01 and 0x02 recur in ROOT_JNI_GLOBAL
     * and ROOT_JNI_LOCAL, and sub skips them by ordinal.
     */
    STRING_IN_UTF8(0x01),
    LOAD_CLASS(0x02),
    ROOT_UNKNOWN(0xff, 1),
    ROOT_JNI_GLOBAL(0x01, 2),
    ROOT_JNI_LOCAL(0x02, 1, 8),
    ROOT_JAVA_FRAME(0x03, 1, 8),
    ROOT_NATIVE_STACK(0x04, 1, 4),
    ROOT_STICKY_CLASS(0x05, 1),
    ROOT_THREAD_BLOCK(0x06, 1, 4),
    ROOT_MONITOR_USED(0x07, 1),
    ROOT_THREAD_OBJECT(0x08, 1, 8),
    ROOT_INTERNED_STRING(0x89, 1),
    ROOT_FINALIZING(0x8a, 1),
    ROOT_DEBUGGER(0x8b, 1),
    ROOT_REFERENCE_CLEANUP(0x8c, 1),
    ROOT_VM_INTERNAL(0x8d, 1),
    ROOT_JNI_MONITOR(0x8e, 1, 8),
    ROOT_UNREACHABLE(0x90, 1),
    HEAP_DUMP_INFO(0xfe, 1, 4),
    CLASS_DUMP(0x20),
    INSTANCE_DUMP(0x21),
    OBJECT_ARRAY_DUMP(0x22),
    PRIMITIVE_ARRAY_DUMP(0x23);

    companion object {
        /**
         * Chosen by name prefix, so HEAP_DUMP_INFO is not a root.
         */
        val rootTags: Set<RecordTag> = values().filter { it.name.startsWith("ROOT_") }.toSet()

        /**
         * Any other top-level code gives null, and the reader then skips that record.
         */
        fun top(code: Int): RecordTag? = if (code == 1) STRING_IN_UTF8 else if (code == 2) LOAD_CLASS else null

        fun sub(code: Int): RecordTag? = values().find { it.code == code && it.ordinal > 1 }
    }
}

sealed class GcRoot {
    object Unknown : GcRoot()
    object JniGlobal : GcRoot()
    object JniLocal : GcRoot()
    object JavaFrame : GcRoot()
    object NativeStack : GcRoot()
    object StickyClass : GcRoot()
    object ThreadBlock : GcRoot()
    object MonitorUsed : GcRoot()
    object ThreadObject : GcRoot()
    object InternedString : GcRoot()
    object Finalizing : GcRoot()
    object Debugger : GcRoot()
    object ReferenceCleanup : GcRoot()
    object VmInternal : GcRoot()
    object JniMonitor : GcRoot()
    object Unreachable : GcRoot()
}
