/*
 * Defines two plain mutable holders, one for loading and one for saving a game snapshot; @JvmField
 * exposes their properties to Java as public fields rather than getters and setters.
 */
package snapshot

/**
 * What a saved-game load or save reports to the game through common.platform.
 */
class SnapshotResults {
    class LoadResult {
        @JvmField var success = false
        @JvmField var message: String? = null
        @JvmField var snapshotName: String? = null
        @JvmField var dungeonIndex = 0L
        @JvmField var chapterIndex = 0L
        @JvmField var wakeTime = 0L
        @JvmField var description: String? = null
        @JvmField var data: ByteArray? = null
    }

    class SaveResult {
        @JvmField var success = false
        @JvmField var snapshotName: String? = null
        @JvmField var description: String? = null
        @JvmField var wakeTime = 0L
        @JvmField var dungeonIndex = 0L
        @JvmField var chapterIndex = 0L
        @JvmField var data: ByteArray? = null
        /**
         * Stays 0 unless a failure sets it; SaveSnapshotListener writes -1 on both of its failure
         * paths.
         */
        @JvmField var errorCode = 0
        @JvmField var errorMessage: String? = null
    }
}
