/*
 * Backs the random base with the current thread's ThreadLocalRandom, fetched again on each call.
 */
package platform

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.JavaRandomBase

class FallbackRandom : JavaRandomBase() {
    override fun javaRandom(): Random = ThreadLocalRandom.current()
}
