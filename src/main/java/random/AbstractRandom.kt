/*
 * Builds random ints and longs, whether bounded or in a range, from one primitive, nextBits, that
 * subclasses supply. The range methods reduce every case to nextBits, nextInt or nextLong and use
 * rejection so that results stay uniform. The companion picks one platform source when the class
 * loads, and SerializedRandom forwards every call to it, so every user of defaultSource shares
 * that choice. Serialising defaultSource writes a holder that resolves back to the same shared
 * instance.
 */
package random

import bounds.RangeErrors
import java.io.Serializable
import platform.FallbackRandom
import sdk.VersionInfo

abstract class AbstractRandom {
    companion object {
        /**
         * Built before platformSource is assigned, which works because SerializedRandom reads
         * platformSource on each call and not in its constructor.
         */
        val defaultSource: SerializedRandom = SerializedRandom()
        /**
         * Chosen once at class initialisation: a known SDK level below 34 gets
         * ThreadLocalJavaRandom, a null or higher level gets FallbackRandom.
         */
        val platformSource: JavaRandomBase = run {
            val sdkLevel: Int? = VersionInfo.Holder.sdkVersion
            if (sdkLevel != null && sdkLevel < 34) {
                ThreadLocalJavaRandom()
            } else {
                FallbackRandom()
            }
        }
    }
    
    /**
     * Must return a value in [0, 2^bitCount); the power-of-two paths add it straight to from, so
     * any higher bit would push the result out of range. The range methods call it with 0 to 31
     * bits.
     */
    abstract fun nextBits(bitCount: Int): Int
    
    /**
     * Uses all 32 bits, so negative results are as likely as positive ones.
     */
    open fun nextInt(): Int = nextBits(32)
    
    /**
     * bound must be positive; 0 or a negative bound fails the range check in nextIntInRange.
     */
    open fun nextIntBounded(bound: Int): Int = nextIntInRange(0, bound)
    
    /**
     * Adding the sign-extended low int borrows one from the high half when it is negative; the sum
     * still covers all 64-bit values.
     */
    open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()
    
    open fun nextIntInRange(from: Int, until: Int): Int {
        // An empty or reversed range, such as from 5 until 5, throws IllegalArgumentException with
        // the RangeErrors message.
        require(until > from) {
            RangeErrors.rangeMessage(from, until)
        }
        // Wraps for wide ranges: from -2 until Int.MAX_VALUE has a width of 2147483649, which
        // becomes -2147483647 and so goes to the retry loop.
        val n = until - from
        // n <= 0 means until - from overflowed, so full ints are drawn and rejected until in
        // range; Int.MIN_VALUE is the exact width 2^31 and takes the power-of-two path with 31
        // bits.
        return if (n <= 0 && n != Int.MIN_VALUE) {
            var r = nextInt()
            // The width here exceeds 2^31, so more than half of all ints land in range and the
            // expected number of retries stays below one.
            while (from > r || r >= until) {
                // retries until the value falls into [from, until)
                r = nextInt()
            }
            r
        } else {
            // For from -1 until Int.MAX_VALUE, n is Int.MIN_VALUE and nextBits(31) plus -1 spans
            // -1 to Int.MAX_VALUE - 1.
            from + if (n and -n == n) { // n is a power of 2
                // For n = 8, numberOfLeadingZeros is 28, so 3 bits give 0..7.
                nextBits(31 - Integer.numberOfLeadingZeros(n))
            } else {
                var r: Int
                // Rejects draws from the last, incomplete block of n values so that every
                // remainder is equally likely. For n = 3, bits 2147483646 gives r = 0, and 2 +
                // 2147483646 overflows to a negative number, so the value is drawn again.
                do {
                    // ushr 1 keeps bits between 0 and Int.MAX_VALUE, so the remainder is never
                    // negative.
                    val bits = nextInt() ushr 1
                    r = bits % n
                } while (n - 1 + bits - r < 0)
                r
            }
        }
    }
    
    open fun nextLongInRange(from: Long, until: Long): Long {
        require(until > from) {
            RangeErrors.rangeMessage(from, until)
        }
        val n = until - from
        return if (n > 0) {
            from + if (n and -n == n) { // n is a power of 2
                val minorBits = n.toInt()
                // A power of two has its single set bit in exactly one of the two words. When that
                // bit sits above 2^32, the high part draws log2 of majorBits bits shifted up by
                // 32, and a full unsigned int fills the low part; for n = 2^33 that is one high
                // bit, giving 0 to 2^33 - 1.
                val majorBits = (n ushr 32).toInt()
                // n fits in the low word, so log2(n) bits suffice.
                if (minorBits != 0) {
                    nextBits(31 - Integer.numberOfLeadingZeros(minorBits)).toLong() and 0xFFFFFFFFL
                } else if (majorBits != 1) {
                    (nextBits(31 - Integer.numberOfLeadingZeros(majorBits)).toLong() shl 32) +
                            (nextInt().toLong() and 0xFFFFFFFFL)
                } else {
                    // Here n is exactly 2^32, so one unsigned int covers the range.
                    nextInt().toLong() and 0xFFFFFFFFL
                }
            } else {
                var r: Long
                do {
                    // ushr 1 yields 0 to Long.MAX_VALUE, and the loop check drops the last
                    // incomplete block of n, as nextIntInRange does.
                    val bits = nextLong() ushr 1
                    r = bits % n
                } while (n - 1 + bits - r < 0)
                r
            }
        } else {
            // n <= 0 means the width overflowed Long, so full longs are drawn until one lands in
            // range.
            var r = nextLong()
            // Unlike the int version, a width of exactly 2^63, where n is Long.MIN_VALUE, also
            // lands here; because the width exceeds 2^63, more than half of all longs are accepted
            // on each draw.
            while (from > r || r >= until) {
                // retries until the value falls into [from, until)
                r = nextLong()
            }
            r
        }
    }

    /**
     * Holds no state of its own: every call goes to platformSource, and serialising it writes only
     * the holder object.
     */
    class SerializedRandom : AbstractRandom(), Serializable {
        /**
         * Serialises as the holder, whose readResolve hands back the shared defaultSource instead
         * of a new instance.
         */
        private fun writeReplace(): Any = SerializedRandomHolder
        
        override fun nextBits(bitCount: Int): Int = platformSource.nextBits(bitCount)
        
        override fun nextInt(): Int = platformSource.nextInt()
        
        override fun nextIntBounded(bound: Int): Int = platformSource.nextIntBounded(bound)
        
        override fun nextLong(): Long = platformSource.nextLong()
        
        override fun nextIntInRange(from: Int, until: Int): Int = platformSource.nextIntInRange(from, until)
        
        override fun nextLongInRange(from: Long, until: Long): Long = platformSource.nextLongInRange(from, until)
        
        /**
         * Being a Kotlin object, one holder instance is written for every SerializedRandom, and
         * its fixed serialVersionUID of 0 is the class's stream identity.
         */
        object SerializedRandomHolder : Serializable {
            private const val serialVersionUID = 0L
            
            private fun readResolve(): Any = defaultSource
        }
    }
}
