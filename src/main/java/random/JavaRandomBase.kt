package random

import java.util.Random

/**
 * Subclasses supply the java.util.Random that every draw below is forwarded to.
 */
abstract class JavaRandomBase : AbstractRandom() {
    abstract fun javaRandom(): Random
    
    final override fun nextInt(): Int = javaRandom().nextInt()
    
    final override fun nextIntBounded(bound: Int): Int = javaRandom().nextInt(bound)
    
    final override fun nextLong(): Long = javaRandom().nextLong()
    
    // upper bitCount bits of a random int, or 0 when bitCount is 0
    final override fun nextBits(bitCount: Int): Int {
        // JVM shifts use only the low five bits, so ushr 32 leaves the value unchanged; the mask
        // (-bitCount shr 31) forces the result to 0 when bitCount is 0.
        return javaRandom().nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
    }
}
