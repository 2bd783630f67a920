/*
 * A xorwow generator: five words of xorshift state, plus a counter that is added to each output.
 * The constructor splits the seed and discards 64 outputs before first use.
 */
package random

import java.io.Serializable

class XorWowRandom(seed: Long = System.nanoTime()) : AbstractRandom(), Serializable {
    var seed1: Int = 0
    var seed2: Int = 0
    var seed3: Int = 0
    var seed4: Int = 0
    var seed5: Int = 0

    var counter: Int = 0

    // seed5 = ~seed1 keeps the state from being all zero
    init {
        seed1 = seed.toInt()
        seed2 = (seed ushr 32).toInt()
        seed5 = seed1.inv()
        counter = (seed1 shl 10) xor (seed2 ushr 4)
        // Running 64 steps first mixes seeds whose bits are mostly zero.
        repeat(64) { nextInt() }
    }
    
    // upper bitCount bits of the next value, or 0 when bitCount is 0
    override fun nextBits(bitCount: Int): Int {
        // With bitCount 8, shifting by 24 leaves 0..255; with 0, shifting an Int by 32 changes
        // nothing, so the zero mask gives 0.
        return nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
    }

    override fun nextInt(): Int {
        var t = seed1
        t = t xor (t ushr 2)
        seed1 = seed2
        seed2 = seed3
        seed3 = seed4
        val v = seed5
        t = (t xor (t shl 1)) xor v xor (v shl 4)
        seed4 = v
        seed5 = t
        // The counter wraps on overflow, and the sum with t wraps too.
        counter += 362437
        return t + counter
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
